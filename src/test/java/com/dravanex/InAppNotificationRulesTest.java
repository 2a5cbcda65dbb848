/*
 * Checks two in-app notification rules against the banner view. While a static page is resumed,
 * Bob's message must not show within 2000 ms; after back to help, it must show. Anna's chat is
 * muted from the start, so her later message must never appear, while Bob's friend request must.
 * The chats are made and the mute is set before the help screen opens.
 */
package com.dravanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.fragments.HelpAndFeedbackFragment;
import app.ui.fragments.StaticPageFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * In-app notification rules: a message arriving on an excluded screen (a static page) waits and shows
 * once the user is back; a muted chat's message shows nothing, while a friend request does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class InAppNotificationRulesTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void excludedScreenAndMutedChat() throws Exception {
        SecondClient me = ProfileSteps.knownUser("Mira");
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        // Anna's message creates the chat, and the mute is then set on it through the user's own
        // client.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hi"));
        me.call("PUT", "talks/" + anna.profile.getString("userId") + "/mute", new JSONObject().put("isMuted", true));
        SecondClient bob = JobScreens.otherUser("Bob");
        FragmentActivity[] launched = new FragmentActivity[1];
        HelpAndFeedbackFragment help = ProfileSteps.openHelp(launched);
        View banner = launched[0].findViewById(R.id.notificationView);
        // The message notification's description, used later to check the kind of notification
        // shown.
        String message = launched[0].getString(R.string.inapp_received_message_description);

        ProfileSteps.clickRow(help, launched[0].getString(R.string.help_and_feedback_terms));
        StaticPageFragment terms = AppStartTest.awaitScreen(launched[0], StaticPageFragment.class);
        // The message is sent only once the static page is resumed, so it arrives while that
        // screen is in front.
        StubServer.settleUntil(terms::isResumed, 5000);
        bob.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello"));
        // settleUntil returns whether the condition held; false means Bob never showed within 2000
        // ms.
        assertFalse(StubServer.settleUntil(() -> JobScreens.shownText(banner, "Bob") != null, 2000));
        launched[0].getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.awaitScreen(launched[0], HelpAndFeedbackFragment.class);
        // The held notification must appear once help is back in front.
        JobScreens.awaitText(launched[0], banner, "Bob");
        assertNotNull(JobScreens.shownText(banner, message));

        // Both events are sent together, so Anna's muted message would have its chance to show
        // before the request does.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Muted hello"));
        bob.call("POST", "friends/" + myId, new JSONObject());
        String request = launched[0].getString(R.string.inapp_invite_friend_request_description);
        boolean[] annaShown = new boolean[1];
        // annaShown is set with |= on every poll, so a brief appearance of Anna is remembered even
        // if the banner changes afterwards; the wait ends when the request shows or after 10000
        // ms.
        StubServer.settleUntil(() -> (annaShown[0] |= JobScreens.shownText(banner, "Anna") != null) || JobScreens.shownText(banner, request) != null, 10000);
        assertFalse("the muted chat's message was shown", annaShown[0]);
        assertNotNull(JobScreens.shownText(banner, request));
    }
}
