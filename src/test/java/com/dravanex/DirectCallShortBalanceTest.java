/*
 * Spends the whole balance on gift 4 through the API, grants microphone and camera, opens the chat
 * with Anna and taps the call button and then the dialog's action. A coins dialog must appear and
 * PrivateCallFragment must not. Anna's notifications must hold no DirectCallCreated, so no call
 * was placed.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ChatPrivateBinding9;
import app.databinding.PrivateCallDialogBinding;
import app.dialog.PrivateCallDialog;
import app.ui.fragments.PrivateCallFragment;

import org.json.JSONArray;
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
 * Direct call (rule): a direct call with a balance below the price per minute places no call
 * and opens the coins dialog instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class DirectCallShortBalanceTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void directCallWithShortBalanceOpensCoinsDialog() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));
        // The welcome coins go on a Diamond (100): the balance is 0.
        assertEquals(0, me.call("POST", "talks/" + annaId + "/gifts", new JSONObject().put("giftId", 4)).getInt("balance"));

        // Both permissions are granted as in the normal direct-call case, so the only difference
        // in the outcome comes from the zero balance.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");

        ChatPrivateBinding9 header = JobScreens.chatHeader(activity, chat, "Anna");
        header.callButton.performClick();
        PrivateCallDialogBinding dialog = DataBindingUtil.getBinding(JobScreens.await(activity, PrivateCallDialog.class).requireView());
        UserTap.tap(dialog.actionButton);

        // The coins dialog appears asynchronously and is awaited for up to 5 seconds.
        StubServer.settleUntil(() -> CallJobs.coinsDialog(activity) != null, 5000);
        assertNotNull(CallJobs.coinsDialog(activity));
        // The outgoing call screen must not be shown next to the coins dialog.
        assertNull(JobScreens.shown(activity, PrivateCallFragment.class));
        JSONArray events = anna.call("GET", "notifications", null).getJSONArray("notificationList");
        // Every notification is checked, and none may be DirectCallCreated; an empty list passes
        // as well.
        for (int n = 0; n < events.length(); n++) {
            assertEquals(false, "DirectCallCreated".equals(events.getJSONObject(n).getString("type")));
        }
    }
}
