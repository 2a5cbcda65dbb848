/*
 * Seeds a talk from Anna, opens the messenger from the bottom menu, long-presses the entry that
 * shows "Anna" and picks "Delete" in ConfirmDialogFragment. The entry must then vanish from the
 * list, and my talk list on the server must be empty.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

/**
 * Managing talks: deleting a talk from the messenger (long press, confirm) removes it from the
 * list and from stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class DeleteTalkTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void deleteTalkAfterConfirming() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        SecondClient anna = JobScreens.otherUser("Anna");
        anna.call("POST", "talks/" + me.profile.getString("userId") + "/messages", new JSONObject().put("text", "Hello there"));

        FragmentActivity activity = JobScreens.launchToMain();
        activity.findViewById(R.id.menuMessenger).performClick();
        MessengerBinding2 messenger = DataBindingUtil.getBinding(JobScreens.await(activity, MessengerFragment.class).requireView());
        ((View) JobScreens.awaitText(activity, messenger.mMessageList, "Anna").getParent()).performLongClick();
        View confirm = JobScreens.await(activity, ConfirmDialogFragment.class).requireView();
        JobScreens.awaitText(activity, confirm, "Delete this conversation?");
        // The button is found by its text only after the dialog's question is shown, so the click
        // hits the confirm dialog and not an earlier screen.
        JobScreens.awaitText(activity, confirm, "Delete").performClick();

        // The list updates asynchronously, so the test waits up to 5 seconds for the name to
        // disappear.
        StubServer.settleUntil(() -> JobScreens.shownText(messenger.mMessageList, "Anna") == null, 5000);
        assertNull(JobScreens.shownText(messenger.mMessageList, "Anna"));
        // Anna's was my only talk, so the server list must be empty.
        assertEquals(0, me.call("GET", "talks", null).getJSONArray("talks").length());
    }
}
