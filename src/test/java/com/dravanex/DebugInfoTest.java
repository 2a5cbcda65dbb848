/*
 * Writes a crash log into logs/file.txt under the activity's cache directory and then requests the
 * debug_info screen twice. With test mode off, no DebugInfoFragment may appear. After
 * TestConfig.INSTANCE.setTestMode(true), the screen must open and its text must hold the user id,
 * the screen, version and Android facts, and the crash text exactly as written.
 */
package com.dravanex;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.databinding.DebugInfoFragmentBinding;
import app.notifications.swipe.TestConfig;
import app.ui.fragments.DebugInfoFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Debug info: the debug info screen (ActionReceiver SHOW_SCREEN debug_info) opens only in test
 * mode (TestConfig.testMode, which App.onCreate turns off) and shows the screen, build, Android and
 * profile facts and the crash log left in the cache directory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class DebugInfoTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void debugInfoShowsInTestModeOnly() throws Exception {
        String userId = ProfileSteps.knownUser("Mira").profile.getString("userId");
        // launchToMain fills this one-element array so the test can reach the launched activity.
        FragmentActivity[] launched = new FragmentActivity[1];
        ProfileSteps.launchToMain(launched);
        File logs = new File(launched[0].getCacheDir(), "logs");
        // mkdirs creates the logs directory when it is missing, so the write below does not fail.
        logs.mkdirs();
        Files.write(new File(logs, "file.txt").toPath(), "IllegalStateException in CallFragment\n\tat CallFragment.onResume".getBytes(StandardCharsets.UTF_8));

        OnboardingSteps.showScreen(launched[0], "debug_info");
        // Test mode is still off at this point, so the request must leave no debug screen shown.
        assertNull(ProfileSteps.shown(launched[0], DebugInfoFragment.class));

        TestConfig.INSTANCE.setTestMode(true);
        OnboardingSteps.showScreen(launched[0], "debug_info");
        DebugInfoFragmentBinding info = ProfileSteps.binding(AppStartTest.awaitScreen(launched[0], DebugInfoFragment.class));
        // The profile facts arrive asynchronously, so the test waits for the user id before it
        // reads the whole text.
        StubServer.settleUntil(() -> info.infoText.getText().toString().contains("User id: " + userId), 5000);
        String text = info.infoText.getText().toString();
        // Screen width and density are matched by label only; the version name and code are fixed
        // values; the last crash must repeat the log written above, tab included.
        for (String fact : new String[] {"User id: " + userId, "Screen width: ", "Screen density: ", "Version name: 1.0.4",
                "Version code: 6", "Android version: " + Build.VERSION.RELEASE, "Last crash: IllegalStateException in CallFragment\n\tat CallFragment.onResume"}) {
            assertTrue(fact + " in " + text, text.contains(fact));
        }
    }
}
