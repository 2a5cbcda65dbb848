/*
 * Opens the notifications list from the own profile's avatar. It then has Anna send a friend
 * request and a message while the list shows. Both must arrive as rows, with the message above the
 * request and the request carrying Anna's name.
 */
package com.dravanex;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseOwnProfileBinding;
import app.ui.fragments.NotificationsFragment;
import app.ui.fragments.OwnProfileFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Notifications list: the notifications list (FragmentNavigator.showNotifications, which the own
 * profile's avatar opens) lists the in-app notifications that arrive while it shows: here another
 * user's friend request and then message, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class NotificationsListTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void friendRequestAndMessageAreListed() throws Exception {
        String myId = JobScreens.registerAppUser().profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        FragmentActivity[] launched = new FragmentActivity[1];
        // openProfileTab launches the app and fills launched with the activity.
        OwnProfileFragment profile = ProfileSteps.openProfileTab(launched);
        FragmentActivity activity = launched[0];
        ((BaseOwnProfileBinding) ProfileSteps.binding(profile)).avatarImage.performClick();
        // The fragment's root view is the RecyclerView itself, so it is cast directly.
        RecyclerView list = (RecyclerView) JobScreens.await(activity, NotificationsFragment.class).requireView();

        // Sent only after the list shows, since this list takes notifications that arrive while it
        // is open.
        anna.call("POST", "friends/" + myId, new JSONObject());
        JobScreens.awaitText(activity, list, activity.getString(R.string.inapp_invite_friend_request_description));
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));
        // Waits for both items in the adapter before touching the layout.
        StubServer.settleUntil(() -> list.getAdapter().getItemCount() == 2, 5000);
        // Scrolling to the top makes the first two children adapter positions 0 and 1.
        list.scrollToPosition(0);
        // Both rows must be laid out before getChildAt can be read.
        StubServer.settleUntil(() -> list.getChildCount() == 2, 5000);
        // Newest first: the message, sent last, is the top row.
        assertNotNull(JobScreens.shownText(list.getChildAt(0), activity.getString(R.string.inapp_received_message_description)));
        assertNotNull(JobScreens.shownText(list.getChildAt(1), activity.getString(R.string.inapp_invite_friend_request_description)));
        // The request row names its sender, Anna.
        assertNotNull(JobScreens.shownText(list.getChildAt(1), "Anna"));
    }
}
