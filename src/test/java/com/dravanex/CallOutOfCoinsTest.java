package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.chat.CallManager;
import app.databinding.CallFragmentBinding;
import app.databinding.ChatPrivateBinding9;
import app.databinding.PrivateCallDialogBinding;
import app.dialog.CoinsDialog;
import app.dialog.PrivateCallDialog;
import app.ui.fragments.CallFragment;
import app.ui.fragments.PrivateCallFragment;

import com.dravanex.model.sockets.SocketResponse;
import com.dravanex.view.views.TimerNoCoinsView;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Out of coins: a paid (direct) call whose first minute leaves too few coins for the next
 * (LackOfFundsDetected): the out-of-coins timer shows; get coins (PayAgreementHandler) agrees to
 * pay (the partner hears CompanionAgreedToPay) and puts it away, its coin then opens payment,
 * where a purchase extends the call (CallTimeExtended).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CallOutOfCoinsTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void outOfCoinsInAPaidCallShowsTheTimer() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        // Gifts sent earlier leave 10 coins, one minute of a direct call.
        for (int gift : new int[] {3, 2, 2}) me.call("POST", "talks/" + annaId + "/gifts", new JSONObject().put("giftId", gift));
        assertEquals(10, me.call("GET", "profile", null).getInt("balance"));
        // Anna's message is the newest, so the chat shows it at its end below the gifts.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");
        ChatPrivateBinding9 header = JobScreens.chatHeader(activity, chat, "Anna");
        header.callButton.performClick();
        PrivateCallDialogBinding dialog = DataBindingUtil.getBinding(JobScreens.await(activity, PrivateCallDialog.class).requireView());
        dialog.actionButton.performClick();
        JobScreens.await(activity, PrivateCallFragment.class);
        JSONObject offer = InCallSteps.lastEvent(anna, "DirectCallCreated");
        anna.call("PUT", "direct-calls/" + offer.getString("callId") + "/status", new JSONObject().put("status", "accepted"));
        CallFragment call = JobScreens.await(activity, CallFragment.class);
        anna.call("GET", "call-sessions/" + call.getCallInfo().getCallSessionId(), null);

        CallFragmentBinding screen = ProfileSteps.binding(call);
        assertTrue("no out-of-coins timer", StubServer.settleUntil(() -> screen.viewModel.timerState.get() == TimerNoCoinsView.TimerState.OPEN, 8000));
        JobScreens.awaitText(activity, screen.timerView, "Each minute costs 10 coins");
        assertEquals(0, me.call("GET", "profile", null).getInt("balance"));

        BillingSteps.price(BillingSteps.servedPackages(me), "coins_100", "$0.99");
        screen.timerView.findViewById(R.id.getCoinTV).performClick();
        assertTrue(StubServer.settleUntil(() -> screen.viewModel.timerState.get() == TimerNoCoinsView.TimerState.CLOSE, 5000));
        assertTrue("Anna not told", StubServer.settleUntil(() -> InCallSteps.lastEvent(anna, "CompanionAgreedToPay") != null, 5000));

        // With the timer closed its coin opens the payment dialog; coins bought there cover the
        // next minute, so the server extends the call (CallTimeExtended) with the new balance.
        screen.timerView.findViewById(R.id.coinIV).performClick();
        JobScreens.await(activity, CoinsDialog.class);
        BillingSteps.startFirebase(activity);
        BillingSteps.buy("coins_100", "token-1");
        assertTrue("call not extended", StubServer.settleUntil(() -> CallManager.INSTANCE.getCallEventsSubject().getValue()
                .getType() == SocketResponse.SocketType.CALL_TIME_EXTENDED, 8000));
        assertEquals(100, CallManager.INSTANCE.getCallEventsSubject().getValue().getData().getBalance());
        assertNull(CallJobs.coinsDialog(activity));
        assertTrue(call.isAdded());
    }
}
