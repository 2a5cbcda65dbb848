/*
 * A single test walks through the broadcasts in order on one launched main screen, after
 * JobScreens registers a user. Each broadcast goes through send, and the test then waits for the
 * banner texts or the dialog. CLEAR_APP is sent twice. With test mode off, the session must
 * survive. Once TestConfig's test mode is on, the start screen appears and the session id is
 * empty.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.chat.PreferencesStore;
import app.dialog.RateUsDialog;
import app.notifications.swipe.TestConfig;
import app.ui.fragments.SettingsFragment;
import app.ui.fragments.StartFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Action broadcasts: the app's ActionReceiver broadcasts open a screen (SHOW_SCREEN), a dialog
 * (SHOW_DIALOG) and an in-app notification (SHOW_TEST_NOTIFICATION, with the user's own profile);
 * CLEAR_APP logs out in test mode only. (SHOW_TEST_PUSH has no handling in the app.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ActionReceiverTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void broadcastsOpenScreenDialogNotificationAndClearApp() throws Exception {
        JobScreens.registerAppUser();
        FragmentActivity activity = JobScreens.launchToMain();

        OnboardingSteps.showScreen(activity, "settings");
        JobScreens.await(activity, SettingsFragment.class);
        send(activity, new Intent("SHOW_TEST_NOTIFICATION").putExtra("notification_key", "received_message"));
        View banner = activity.findViewById(R.id.notificationView);
        JobScreens.awaitText(activity, banner, "Me");
        JobScreens.awaitText(activity, banner, activity.getString(R.string.inapp_received_message_description));
        send(activity, new Intent("SHOW_DIALOG").putExtra("dialog_key", "rate_us"));
        ProfileSteps.awaitShown(activity, RateUsDialog.class);

        send(activity, new Intent("CLEAR_APP"));
        assertNotEquals("", PreferencesStore.INSTANCE.getSession().getSessionId());
        // Test mode is set on the shared TestConfig singleton and not reset, so it stays on for
        // the rest of this JVM.
        TestConfig.INSTANCE.setTestMode(true);
        send(activity, new Intent("CLEAR_APP"));
        AppStartTest.awaitScreen(activity, StartFragment.class);
        assertEquals("", PreferencesStore.INSTANCE.getSession().getSessionId());
    }

    private static void send(FragmentActivity activity, Intent intent) {
        // The 200 ms settle runs the main looper so the broadcast is delivered before the next
        // step.
        activity.sendBroadcast(intent);
        StubServer.settle(200);
    }
}
