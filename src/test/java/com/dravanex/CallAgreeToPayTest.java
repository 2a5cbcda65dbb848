package com.dravanex;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.ui.fragments.CallFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.ShadowMediaDrm;

/**
 * Out of coins, the partner's side: the partner agrees to pay for the call going on
 * (CompanionAgreedToPay); the call screen names them in its toast and the call goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CallAgreeToPayTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void partnerAgreesToPay() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragment call = CallJobs.openCall(activity, partner);
        String sessionId = call.getCallInfo().getCallSessionId();
        partner[0].call("GET", "call-sessions/" + sessionId, null);

        partner[0].call("POST", "call-sessions/" + sessionId + "/agreement", new JSONObject().put("agreeToPay", true));
        assertTrue(StubServer.settleUntil(() -> "Sam agreed to pay to go on with the call".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(call.isAdded());
    }
}
