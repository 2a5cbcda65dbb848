/*
 * Tests gifts inside a call against the balance the server reports. The mute image opens the gifts
 * dialog, whose price text shows that balance. Tapping the 10 gift must reach the partner as
 * giftId 1, take 10 off the balance, add a row with a picture and close the dialog. A gift the
 * partner sends, giftId 2, must add a second row with its own picture. Tapping the 100 gift then
 * opens the coins dialog and leaves the balance unchanged.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.CallFragmentBinding;
import app.databinding.ChatGiftItemBindingImpl;
import app.databinding.ChatGiftsBinding2;
import app.databinding.GiftMessageItemBinding;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.CallFragment;
import app.ui.fragments.ChatGiftsDialog;

import com.dravanex.view.views.GlideImageView;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Call gifts: in a call, the gifts dialog sends a gift the balance covers (the partner gets
 * it, the call shows it); a gift over the balance opens the coins dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CallGiftTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void giftWithinBalanceIsSentElseCoinsDialog() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragment call = CallJobs.openCall(activity, partner);
        CallFragmentBinding screen = ProfileSteps.binding(call);
        // Registering with this device's id again gives the app user's client, which is used to
        // read the balance.
        SecondClient me = SecondClient.register(DeviceInfo.INSTANCE.deviceId());
        // Every later balance check is relative to this value, so the test holds whatever balance
        // the server starts with.
        int balance = me.call("GET", "profile", null).getInt("balance");

        // In this layout the mute image is the control that opens the gifts dialog.
        screen.muteImage.performClick();
        ChatGiftsBinding2 gifts = ProfileSteps.binding(InCallSteps.dialog(activity[0], ChatGiftsDialog.class));
        JobScreens.awaitText(activity[0], gifts.priceText, String.valueOf(balance));
        // The text found is the gift's price label; its parent view is the whole item, which takes
        // the tap.
        UserTap.tap((android.view.View) JobScreens.awaitText(activity[0], gifts.giftsList, "10").getParent());
        assertTrue("partner got no gift", StubServer.settleUntil(() -> InCallSteps.lastEvent(partner[0], "GiftSent") != null, 5000));
        assertEquals(1, InCallSteps.lastEvent(partner[0], "GiftSent").getInt("giftId"));
        // The price is taken off once: with a starting balance of 50, the server must now hold 40.
        assertEquals(balance - 10, me.call("GET", "profile", null).getInt("balance"));
        assertTrue("gift not shown in the call", StubServer.settleUntil(() -> screen.messagesList.getChildCount() == 1, 5000));
        // The dialog is expected to close by itself after the send, so the test waits for it
        // instead of dismissing it.
        assertTrue(StubServer.settleUntil(() -> InCallSteps.shownDialog(activity[0], ChatGiftsDialog.class) == null, 5000));
        // A sent gift is drawn with ChatGiftItemBindingImpl, while the received one below uses
        // GiftMessageItemBinding.
        assertPictureShown(((ChatGiftItemBindingImpl) DataBindingUtil.getBinding(screen.messagesList.getChildAt(0))).giftImage);
        // The partner's gift shows in the call too, with its picture.
        partner[0].call("POST", "call-sessions/" + call.getCallInfo().getCallSessionId() + "/gifts", new JSONObject().put("giftId", 2));
        assertTrue("received gift not shown", StubServer.settleUntil(() -> screen.messagesList.getChildCount() == 2, 5000));
        assertPictureShown(((GiftMessageItemBinding) DataBindingUtil.getBinding(screen.messagesList.getChildAt(1))).giftImage);

        screen.muteImage.performClick();
        ChatGiftsBinding2 again = ProfileSteps.binding(InCallSteps.dialog(activity[0], ChatGiftsDialog.class));
        // Scrolling to position 3 lets the list bind the row holding the 100 gift, so that its
        // label can be found.
        again.giftsList.scrollToPosition(3);
        UserTap.tap((android.view.View) JobScreens.awaitText(activity[0], again.giftsList, "100").getParent());
        assertTrue("no coins dialog", StubServer.settleUntil(() -> CallJobs.coinsDialog(activity[0]) != null, 5000));
        // An unchanged balance shows that the gift over the balance was not charged.
        assertEquals(balance - 10, me.call("GET", "profile", null).getInt("balance"));
    }

    /** The server names gift pictures by its own paths, which the app loads from it. */
    private static void assertPictureShown(GlideImageView picture) {
        // Glide loads pictures asynchronously, so the drawable is awaited for up to 5000 ms.
        assertTrue("gift picture not shown", StubServer.settleUntil(() -> picture.getDrawable() != null, 5000));
    }
}
