/*
 * Makes Bob and the user friends on the stub server, then deletes Bob's profile before the app
 * launches. It then opens the messenger tab, clicks Bob's row and waits for the confirm dialog
 * that reports the removal.
 */
package com.dravanex;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MessengerBinding2;
import app.dialog.ConfirmDialogFragment;
import app.ui.fragments.MessengerFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/** Messenger (rule): opening a friend whose account was removed shows the user-removed dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class RemovedFriendTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void removedFriendShowsUserRemovedDialog() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        SecondClient bob = JobScreens.otherUser("Bob");
        // A friend request from Bob followed by the user's accept; the accept needs the pending
        // request to exist, so the order matters.
        bob.call("POST", "friends/" + me.profile.getString("userId"), new JSONObject());
        me.call("POST", "friends/" + bob.profile.getString("userId") + "/accept", new JSONObject());
        // The deletion comes after the friendship exists, and the test still expects Bob's row in
        // the messenger list.
        bob.call("DELETE", "profile", new JSONObject().put("id", 1));

        FragmentActivity activity = JobScreens.launchToMain();
        activity.findViewById(R.id.menuMessenger).performClick();
        MessengerBinding2 messenger = DataBindingUtil.getBinding(JobScreens.await(activity, MessengerFragment.class).requireView());
        // The match is a text view nested inside the row. The loop climbs its parents until it
        // reaches the direct child of the message list, which is the row that receives the click.
        View row = JobScreens.awaitText(activity, messenger.getMessageList(), "Bob");
        while (row.getParent() != messenger.getMessageList()) row = (View) row.getParent();
        row.performClick();

        View dialog = JobScreens.await(activity, ConfirmDialogFragment.class).requireView();
        JobScreens.awaitText(activity, dialog, "Bob has removed you from friends.");
    }
}
