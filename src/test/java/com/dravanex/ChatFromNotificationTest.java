/*
 * Registers the app user and launches to the main screen. Anna then posts a message through the
 * stub server, so it arrives while the app is running. The banner must show the received-message
 * text and Anna's name. Clicking its first row must open a ChatPrivateFragment that shows the
 * message.
 */
package com.dravanex;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.ChatPrivateFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Private chat: tapping the in-app banner of another user's message opens the private chat
 * with that message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ChatFromNotificationTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void tapOnMessageBannerOpensChat() throws Exception {
        String myId = JobScreens.registerAppUser().profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        FragmentActivity activity = JobScreens.launchToMain();
        RecyclerView banner = activity.findViewById(R.id.notificationView);

        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));
        // The description comes from the app's resources, so the wait matches whatever that string
        // holds.
        JobScreens.awaitText(activity, banner, activity.getString(R.string.inapp_received_message_description));
        assertNotNull(JobScreens.shownText(banner, "Anna"));
        banner.getChildAt(0).performClick();

        View chat = JobScreens.await(activity, ChatPrivateFragment.class).requireView();
        JobScreens.awaitText(activity, chat, "Hello there");
    }
}
