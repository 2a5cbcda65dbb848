/*
 * Has the partner end the call with a report, through a DELETE on the call session. It then checks
 * the app user's side: the call screen leaves the content frame within 8000 ms, the block dialog
 * that comes up is dismissed, and the notice asking the user to keep to the community guidelines
 * appears. The partner's own CallDisrupted event must say it was not because of them.
 */
package com.dravanex;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.dialog.BlockAction;
import app.dialog.NewDialog;
import app.ui.fragments.CallFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Video call (CallDisrupted): the partner closes the call with a report; the call is
 * disrupted because of the user, whose call closes and who gets the disruption's notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CallDisruptedTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void callClosedByThePartnersReportShowsTheNotice() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragment call = CallJobs.openCall(activity, partner);
        // The report type and reasonId 1 travel in the query string of the session's DELETE.
        partner[0].call("DELETE", "call-sessions/" + call.getCallInfo().getCallSessionId() + "?type=report&reasonId=1", null);

        assertTrue("call still shown", StubServer.settleUntil(() -> !(activity[0].getSupportFragmentManager().findFragmentById(R.id.content) instanceof CallFragment), 8000));
        // The block dialog is awaited and closed first, and only then is the notice dialog looked
        // for.
        InCallSteps.dialog(activity[0], BlockAction.class).dismiss();
        NewDialog notice = InCallSteps.dialog(activity[0], NewDialog.class);
        JobScreens.awaitText(activity[0], notice.requireView(), "Your call partner complained about you. Please keep to the community guidelines.");
        assertTrue(!InCallSteps.lastEvent(partner[0], "CallDisrupted").getBoolean("becauseOfYou"));
    }
}
