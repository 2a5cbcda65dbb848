package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.AuthManager;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.AccountRegistrationFragment;
import app.ui.fragments.MainFragment;
import app.ui.fragments.SplashFragment;
import app.ui.fragments.StartFragment;

import com.dravanex.view.activities.MainActivity;

import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * The app's start (App, MainActivity, splash) against stubs/server. One start per class: the app's
 * managers are singletons, so each start needs a fresh JVM (surefire reuseForks=false).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class AppStartTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Before
    public void newDevice() {
        ShadowMediaDrm.deviceUniqueId = UUID.randomUUID().toString().getBytes();
    }

    /** Launches MainActivity and answers the screen the splash leads to. */
    static Fragment screenAfterSplash(FragmentActivity[] launched) {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (launched != null) launched[0] = activity;
        // A known device's sign-in ends in AUTH off the main thread. The splash hears the stale
        // NO_SESSION just before it, two seconds late, and the start screen that NO_SESSION opens
        // would drop AUTH if it came first: both are let through before the main thread goes on.
        long signIn = System.currentTimeMillis() + 6000;
        while (AuthManager.INSTANCE.getAuthSubject().getValue() != AuthManager.AuthEvent.AUTH
                && System.currentTimeMillis() < signIn) sleep(20);
        if (AuthManager.INSTANCE.getAuthSubject().getValue() == AuthManager.AuthEvent.AUTH) sleep(2300);
        StubServer.settleUntil(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
            return shown != null && !(shown instanceof SplashFragment);
        }, 15000);
        // The screen that AUTH leads to follows the start screen within that time.
        StubServer.settle(2500);
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Waits until the screen shown in R.id.content is of type, and answers it. */
    static <T extends Fragment> T awaitScreen(FragmentActivity activity, Class<T> type) {
        StubServer.settleUntil(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.content)), 15000);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        if (!type.isInstance(shown)) throw new AssertionError("expected " + type.getSimpleName() + ", shown " + shown);
        return type.cast(shown);
    }

    /** The first TextView under root whose text is text. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of type under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void newDeviceReachesStartScreen() {
        Fragment shown = screenAfterSplash(null);
        assertTrue(String.valueOf(shown), shown instanceof StartFragment);
    }

}
