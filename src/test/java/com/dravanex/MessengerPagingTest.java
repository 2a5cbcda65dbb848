/*
 * Seeds 21 talks, one more than the first page of 20, then opens the messenger. It scrolls to the
 * end of the first page so the list asks for the next page. The talk from "User 1", the oldest,
 * must then be appended as the list's last row.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
 * Messenger: the messenger's talk list pages on with nextUrl: binding rows near the end of
 * the first page (20 talks) loads the older ones, which show at the end of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class MessengerPagingTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void olderTalksLoadOnScroll() throws Exception {
        String myId = JobScreens.registerAppUser().profile.getString("userId");
        // Each sender is a fresh user, giving 21 separate talks; "User 21" writes last.
        for (int i = 1; i <= 21; i++) {
            JobScreens.otherUser("User " + i).call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hi from " + i));
        }
        FragmentActivity activity = JobScreens.launchToMain();
        activity.findViewById(R.id.menuMessenger).performClick();
        MessengerBinding2 messenger = DataBindingUtil.getBinding(JobScreens.await(activity, MessengerFragment.class).requireView());
        RecyclerView talks = messenger.mMessageList;
        // The newest sender shows on the first page, while "User 1", the oldest, is left for the
        // next one.
        JobScreens.awaitText(activity, talks, "User 21");

        // Position 19 is the last of the first 20 rows; binding it is what triggers loading the
        // older page.
        talks.scrollToPosition(19);
        StubServer.settleUntil(() -> talks.getAdapter().getItemCount() == 21, 5000);
        assertEquals(21, talks.getAdapter().getItemCount());
        // Position 20 is the newly added last row; scrolling there lets it be laid out before its
        // text is looked for.
        talks.scrollToPosition(20);
        JobScreens.awaitText(activity, talks, "User 1");
    }
}
