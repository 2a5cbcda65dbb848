package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ChatPrivateBinding7;
import app.databinding.ChatPrivateInputBinding;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Private chat and messages: a private chat opens from the messenger with its history and marks it
 * read; an empty message is ignored, a typed one shows at once and reaches the partner.
 */
/**
 * Chat gifts: a gift sent from the chat's gift strip reaches the partner's talk and the
 * balance drops by its cost (the welcome reward covers the cheapest gift, 10 coins).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ChatGiftTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void giftFromChatReachesPartnerAndCostsCoins() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        int balance = me.call("GET", "profile", null).getInt("balance");
        SecondClient anna = JobScreens.otherUser("Anna");
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));

        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");

        ChatPrivateInputBinding input = JobScreens.bindingAbove(AppStartTest.find(chat, EditText.class));
        input.sendIcon.performClick();
        ChatPrivateBinding7 gifts = JobScreens.bindingAbove(JobScreens.awaitText(activity, chat, String.valueOf(balance)));
        StubServer.settleUntil(() -> gifts.messageList.getChildCount() == 4, 5000);
        gifts.messageList.getChildAt(0).performClick();

        StubServer.settleUntil(() -> history(anna, myId).length() == 2, 5000);
        JSONObject gift = history(anna, myId).getJSONObject(0);
        assertEquals("giftReceived", gift.getString("type"));
        assertEquals(1, gift.getInt("giftId"));
        assertEquals(balance - 10, me.call("GET", "profile", null).getInt("balance"));
    }

    /** The talk as the partner sees it, newest first. */
    private static JSONArray history(SecondClient partner, String myId) {
        try {
            return partner.call("GET", "talks/" + myId + "/messages", null).getJSONArray("messages");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
