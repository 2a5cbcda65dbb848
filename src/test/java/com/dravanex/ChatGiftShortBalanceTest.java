/*
 * Spends welcome coins on two gifts through the stub server, which leaves a balance of 30. The
 * test then opens the chat with Anna and taps the gift item at position 2 in the gift list.
 * Afterwards the coins dialog must be open, and the balance and the server's message count must be
 * as before.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ChatPrivateBinding7;
import app.databinding.ChatPrivateInputBinding;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Chat gifts (the mistake): a gift from the chat that costs more than the balance sends
 * nothing and opens the coins dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ChatGiftShortBalanceTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void giftOverTheBalanceOpensCoinsDialog() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        // A Teddy bear (50) and a Heart (20) from the welcome coins leave 30, less than a Teddy bear.
        me.call("POST", "talks/" + annaId + "/gifts", new JSONObject().put("giftId", 3));
        assertEquals(30, me.call("POST", "talks/" + annaId + "/gifts", new JSONObject().put("giftId", 2)).getInt("balance"));
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));

        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");

        // The input binding is reached from the chat's EditText. Tapping its send icon brings up
        // the gift list, which is then found below by its balance text "30".
        ChatPrivateInputBinding input = JobScreens.bindingAbove(AppStartTest.find(chat, EditText.class));
        input.sendIcon.performClick();
        ChatPrivateBinding7 gifts = JobScreens.bindingAbove(JobScreens.awaitText(activity, chat, "30"));
        // Scrolled first because a RecyclerView has view holders only for laid-out positions;
        // findViewHolderForAdapterPosition returns null for the others.
        gifts.messageList.scrollToPosition(2);
        StubServer.settleUntil(() -> gifts.messageList.findViewHolderForAdapterPosition(2) != null, 5000);
        gifts.messageList.findViewHolderForAdapterPosition(2).itemView.performClick();

        StubServer.settleUntil(() -> CallJobs.coinsDialog(activity) != null, 5000);
        assertNotNull(CallJobs.coinsDialog(activity));
        // An unchanged balance of 30 shows that the gift that cost too much was not charged.
        assertEquals(30, me.call("GET", "profile", null).getInt("balance"));
        // Three messages: the two earlier gifts and Anna's text. No third gift was stored by the
        // failed tap.
        assertEquals(3, anna.call("GET", "talks/" + myId + "/messages", null).getJSONArray("messages").length());
    }
}
