package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.databinding.CallFragmentBinding;
import app.ui.fragments.CallFragment;

import com.dravanex.viewmodel.CallVM;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.ShadowMediaDrm;

/**
 * Issue 14 job 5: the call's video session connects through the SDK stand-ins and publishes; the
 * microphone mutes; leaving a young call is refused with its message; the partner ending the call closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CallScreenTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void callConnectsMutesRefusesEarlyLeaveAndClosesWhenThePartnerEnds() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragment call = CallJobs.openCall(activity, partner);
        CallFragmentBinding screen = ProfileSteps.binding(call);
        CallVM vm = screen.viewModel;
        assertTrue("no local stream", StubServer.settleUntil(() -> vm.localStream != null, 8000));
        assertTrue("no call time shown", StubServer.settleUntil(() -> String.valueOf(screen.timerText.getText()).matches("\\d\\d:\\d\\d"), 5000));

        screen.microphoneCard.performClick();
        assertTrue(vm.localStream.isAudioMuted());

        screen.chatCard.performClick();
        StubServer.settle(200);
        assertEquals("Please stay a few seconds before leaving the call.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity[0].getSupportFragmentManager().findFragmentById(R.id.content) instanceof CallFragment);

        partner[0].call("PUT", "calls/" + call.getCallInfo().getCallSessionId() + "/status", new JSONObject().put("status", "completed"));
        assertTrue(StubServer.settleUntil(() -> !(activity[0].getSupportFragmentManager().findFragmentById(R.id.content) instanceof CallFragment), 8000));
    }
}
