/*
 * Registers the app user and a partner called Anna through SecondClient calls on the stub server,
 * seeds 24 messages from Anna plus one of mine, and then drives the private chat screen through
 * the JobScreens helpers. The test checks that the first page holds 20 rows, that scrolling up
 * grows the adapter to all 25, and that a read call from Anna makes the reader avatar on my row
 * visible. Each asynchronous change is awaited with StubServer.settleUntil before it is asserted.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MessageItemBinding;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Private chat: the private chat's history pages on (nextUrl), scrolling up loads the older
 * messages, and the partner reading the talk (TalkRead) shows the read mark on my message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ChatHistoryPagingTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void olderMessagesLoadOnScrollAndReadMarkShows() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        // With my message added, the talk holds 25 messages; 20 fit the first page, so the 5
        // oldest, Anna 1 among them, are not loaded yet.
        for (int i = 1; i <= 24; i++) anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Anna " + i));
        // The id of my message is kept because Anna's read call later names it as lastReadId.
        String mine = me.call("POST", "talks/" + annaId + "/messages", new JSONObject().put("text", "Mine")).getJSONObject("message").getString("id");

        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Mine");
        RecyclerView list = chat.findViewById(R.id.chatPrivateRecyclerView);
        assertEquals(20, list.getAdapter().getItemCount());
        assertNull(JobScreens.shownText(chat, "Anna 1"));
        // Until Anna reads the talk, the reader avatar on my row stays hidden.
        assertEquals(View.GONE, row(chat, "Mine").readerAvatarImage.getVisibility());

        // The user scrolls up to the oldest shown message: each row on the way is bound.
        list.scrollBy(0, -list.computeVerticalScrollRange());
        // Scrolling past the top loads the older page; the wait ends once all 25 messages are in
        // the adapter.
        StubServer.settleUntil(() -> list.getAdapter().getItemCount() == 25, 5000);
        assertEquals(25, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        JobScreens.awaitText(activity, chat, "Anna 1");

        // Scroll back to the newest message so my row is bound again, because row() fails when
        // "Mine" is not shown.
        list.scrollToPosition(24);
        JobScreens.awaitText(activity, chat, "Mine");
        anna.call("PUT", "talks/" + myId + "/read", new JSONObject().put("lastReadId", mine));
        StubServer.settleUntil(() -> row(chat, "Mine").readerAvatarImage.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, row(chat, "Mine").readerAvatarImage.getVisibility());
    }

    /** The shown row of my message with text. */
    private static MessageItemBinding row(View chat, String text) {
        // shownText gives null when no bound view shows the text, so null becomes a failure that
        // names the text; otherwise the binding is looked up from that text view upward.
        TextView shown = JobScreens.shownText(chat, text);
        if (shown == null) throw new AssertionError("\"" + text + "\" not shown");
        return JobScreens.bindingAbove(shown);
    }
}
