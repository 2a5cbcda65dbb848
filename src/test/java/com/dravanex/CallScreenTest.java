package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.databinding.CallFragmentBinding;
import app.ui.fragments.CallFragment;

import com.dravanex.viewmodel.CallVM;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.ShadowMediaDrm;

/**
 * Video call: the call's video session connects through the SDK stand-ins and publishes; the
 * microphone mutes; leaving is refused with its message until the call time, which runs once the partner's
 * stream plays, reaches ten seconds; then leaving closes the call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CallScreenTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void callConnectsMutesRefusesEarlyLeaveThenLeavesAfterTenSeconds() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragment call = CallJobs.openCall(activity, partner);
        CallFragmentBinding screen = ProfileSteps.binding(call);
        CallVM vm = screen.viewModel;
        assertTrue("no local stream", StubServer.settleUntil(() -> vm.localStream != null, 8000));
        // The partner's app opens the call too, so it begins and the partner's stream plays.
        partner[0].call("GET", "call-sessions/" + call.getCallInfo().getCallSessionId(), null);

        screen.microphoneCard.performClick();
        assertTrue(vm.localStream.isAudioMuted());

        screen.chatCard.performClick();
        StubServer.settle(200);
        assertEquals("Please stay a few seconds before leaving the call.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity[0].getSupportFragmentManager().findFragmentById(R.id.content) instanceof CallFragment);

        assertTrue("the call time does not run", StubServer.settleUntil(() -> "00:10".compareTo(String.valueOf(screen.timerText.getText())) <= 0, 20000));
        assertTrue(String.valueOf(screen.timerText.getText()).matches("00:\\d\\d"));
        screen.chatCard.performClick();
        assertTrue(StubServer.settleUntil(() -> !(activity[0].getSupportFragmentManager().findFragmentById(R.id.content) instanceof CallFragment), 8000));
    }
}
