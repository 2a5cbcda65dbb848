/*
 * Seeds a talk from Anna and an accepted friendship with Bob before launch. It then checks that
 * the messenger shows both, and that a second message from Anna shows while the tab is open.
 * Finally it checks that the all-friends list opened from the messenger shows Bob.
 */
package com.dravanex;

import static org.junit.Assert.assertNotNull;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MessengerBinding2;
import app.ui.fragments.MessengerFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Messenger: the messenger tab lists the user's friends and talks from stubs/server, takes a
 * new message live (TalkMessage), and "all friends" opens the full list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class MessengerTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void messengerListsFriendsAndTalksAndTakesNewMessages() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        // A message sent before launch creates the talk the messenger loads first.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));
        SecondClient bob = JobScreens.otherUser("Bob");
        // Bob asks and the app user accepts, the same two calls JobScreens.friendOf makes.
        bob.call("POST", "friends/" + myId, new JSONObject());
        me.call("POST", "friends/" + bob.profile.getString("userId") + "/accept", new JSONObject());

        FragmentActivity activity = JobScreens.launchToMain();
        activity.findViewById(R.id.menuMessenger).performClick();
        MessengerBinding2 messenger = DataBindingUtil.getBinding(JobScreens.await(activity, MessengerFragment.class).requireView());
        JobScreens.awaitText(activity, messenger.mMessageList, "Hello there");
        // No wait is needed here, since Anna's name sits in the row whose message was just
        // awaited.
        assertNotNull(JobScreens.shownText(messenger.mMessageList, "Anna"));
        // Bob sent no message, so his name in this list can only come from the friendship.
        JobScreens.awaitText(activity, messenger.getMessageList(), "Bob");

        // Posted while the tab shows, so this text must arrive without the tab being reopened.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Still there?"));
        JobScreens.awaitText(activity, messenger.mMessageList, "Still there?");

        JobScreens.awaitText(activity, JobScreens.openAllFriends(activity), "Bob");
    }
}
