/*
 * Plays the call partner's side through a second client against the app's open call, in three
 * steps: a report, then a block, then a locally sent broadcast. Each step waits for its dialog and
 * its text before the next one. The warning must be closed first so that the next dialog lookup
 * finds the NewDialog, not the old BlockAction. The expected ban wording is built from whatever
 * period the ban dialog carries, so the check holds for any period.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.databinding.WarningBanBinding;
import app.dialog.BlockAction;
import app.dialog.NewDialog;
import app.dialog.PeriodBannedDialogFragment;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.CallFragment;

import com.dravanex.model.data.BanPeriod;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Partner's complaints: the call partner reports the user (CompanionReportedYou: the warning-ban
 * notice), then blocks the user (CompanionBlockedYou: the reported-on-call notice, the call ends);
 * a ban shows its screen with the ban's length.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class PartnerComplaintTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void partnersReportAndBlockShowTheirNotices() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragment call = CallJobs.openCall(activity, partner);
        String session = call.getCallInfo().getCallSessionId();

        // One report with reason 1 is enough for the warning notice to be checked below.
        partner[0].call("POST", "call-sessions/" + session + "/reports", new JSONObject().put("type", "report").put("reasonId", 1));
        BlockAction warning = InCallSteps.dialog(activity[0], BlockAction.class);
        JobScreens.awaitText(activity[0], warning.requireView(), "Warning: you were reported during a call. More reports can get your account banned.");
        ((WarningBanBinding) ProfileSteps.binding(warning)).mboundView2.performClick();
        // Clicking the bound view must dismiss the warning, so the test waits until no BlockAction
        // is shown.
        assertTrue(StubServer.settleUntil(() -> InCallSteps.shownDialog(activity[0], BlockAction.class) == null, 5000));

        // The block is sent as a DELETE on the session, with type=block in the query and no body.
        partner[0].call("DELETE", "call-sessions/" + session + "?type=block", null);
        NewDialog notice = InCallSteps.dialog(activity[0], NewDialog.class);
        JobScreens.awaitText(activity[0], notice.requireView(), "Your call partner complained about you. Please keep to the community guidelines.");
        // The block ends the call: the content container must stop holding a CallFragment. This
        // wait is allowed longer than the others.
        assertTrue("call still shown", StubServer.settleUntil(() -> !(activity[0].getSupportFragmentManager().findFragmentById(R.id.content) instanceof CallFragment), 8000));
        // Registering again with the app's device id yields the app's own userId, which must be
        // the first entry in the partner's block list.
        assertEquals(SecondClient.register(DeviceInfo.INSTANCE.deviceId()).profile.getString("userId"),
                partner[0].call("GET", "blocks", null).getJSONArray("blockedUserList").getJSONObject(0).getString("blockedId"));

        // A ban: no server event leads to its screen; the app's SHOW_DIALOG broadcast shows it with a period.
        activity[0].sendBroadcast(new Intent("SHOW_DIALOG").putExtra("dialog_key", "period_ban"));
        PeriodBannedDialogFragment ban = JobScreens.await(activity[0], PeriodBannedDialogFragment.class);
        BanPeriod period = ban.getPeriod();
        // Expected length: PERMANENT gives "ever", MONTH gives "1 month", and any other period
        // gives its value with a singular or plural word. A value of 1 gives "1 day", 7 gives "7
        // days", so the text is "Your account is blocked for 7 days".
        String length = period == BanPeriod.PERMANENT ? "ever" : period == BanPeriod.MONTH ? "1 month"
                : period.getValue() + (period.getValue() == 1 ? " day" : " days");
        JobScreens.awaitText(activity[0], ban.requireView(), "Your account is blocked for " + length);
    }
}
