/*
 * Runs one call through two actions on the same partner. First comes the report: tapping the local
 * video card opens the block/report menu, its second item opens the reasons, and choosing Abuse
 * shows the thanks dialog. The partner then gets CompanionReportedYou with reasonId 2 while the
 * call stays up. Then comes the block: the menu's first item shows thanks and sends
 * CompanionBlockedYou with type block, plus CallEnded. The block is stored at the server, and the
 * call screen leaves the content frame.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.BlockReportDialogBinding;
import app.databinding.ReportReasonDialogBinding;
import app.dialog.BlockReportDialog;
import app.dialog.ReportReasonDialog;
import app.dialog.ThanksReportDialog;
import app.databinding.CallFragmentBinding;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.CallFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Report and block: in a call, report the partner (the call session's reasons, the chosen one is
 * sent, thanks), then block the partner (the session ends with type block, thanks, the call closes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class BlockReportInCallTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void reportThenBlockThePartner() throws Exception {
        // openCall fills these one-element arrays with the launched activity and the partner's
        // client for the steps below.
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragment call = CallJobs.openCall(activity, partner);
        CallFragmentBinding screen = ProfileSteps.binding(call);

        screen.localVideoCard.performClick();
        BlockReportDialogBinding menu = ProfileSteps.binding(InCallSteps.dialog(activity[0], BlockReportDialog.class));
        menu.secondText.performClick();
        ReportReasonDialogBinding reasons = ProfileSteps.binding(InCallSteps.dialog(activity[0], ReportReasonDialog.class));
        View abuse = JobScreens.awaitText(activity[0], reasons.recyclerView, "Abuse");
        abuse.performClick();
        ThanksReportDialog thanks = InCallSteps.dialog(activity[0], ThanksReportDialog.class);
        // Registering with this device's id again is how the test reads the app user's screen
        // name, which the thanks text quotes.
        String me = SecondClient.register(DeviceInfo.INSTANCE.deviceId()).profile.getString("screenName");
        JobScreens.awaitText(activity[0], thanks.requireView(), "Thank you, " + me + ". We will look into it.");
        JSONObject reported = InCallSteps.lastEvent(partner[0], "CompanionReportedYou");
        assertNotNull("partner not told of the report", reported);
        // Choosing Abuse must reach the partner as reasonId 2.
        assertEquals(2, reported.getInt("reasonId"));
        // A report on its own must not end the call.
        assertNull(InCallSteps.lastEvent(partner[0], "CallEnded"));
        // The thanks dialog is closed, and 300 ms are let pass, before the same menu is opened a
        // second time.
        thanks.dismiss();
        StubServer.settle(300);

        screen.localVideoCard.performClick();
        menu = ProfileSteps.binding(InCallSteps.dialog(activity[0], BlockReportDialog.class));
        menu.firstText.performClick();
        InCallSteps.dialog(activity[0], ThanksReportDialog.class);
        assertEquals("block", InCallSteps.lastEvent(partner[0], "CompanionBlockedYou").getString("type"));
        assertNotNull(InCallSteps.lastEvent(partner[0], "CallEnded"));
        assertEquals(partner[0].profile.getString("userId"),
                SecondClient.register(DeviceInfo.INSTANCE.deviceId()).call("GET", "blocks", null).getJSONArray("blockedUserList").getJSONObject(0).getString("blockedId"));
        // The call closing shows as some other fragment in R.id.content; up to 8000 ms are allowed
        // for that.
        assertTrue("call still shown", StubServer.settleUntil(() -> !(activity[0].getSupportFragmentManager().findFragmentById(R.id.content) instanceof CallFragment), 8000));
    }
}
