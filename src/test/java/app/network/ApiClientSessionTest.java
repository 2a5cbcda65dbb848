/*
 * Each test starts from a launched MainActivity and a settled stub server, then drives the
 * ApiClient taken from AuthManager directly. The registration test expects
 * SessionTransformerDelegate to store the new session in PreferencesStore before a token-bound
 * sync call. The expiry test injects an unknown session and checks the cleared session, logout
 * flag, NO_SESSION state and toast. await joins the asynchronous calls to the test thread.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.chat.AuthManager;
import app.chat.PreferencesStore;
import app.errors.NetworkException;
import app.notifications.swipe.DeviceInfo;

import com.dravanex.R;
import com.dravanex.StubServer;
import com.dravanex.view.activities.MainActivity;
import com.dravanex.model.data.Session;
import com.dravanex.model.server.model.AccountType;
import com.dravanex.model.server.model.auth.RegistrationBody;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.model.server.responses.AuthResponse;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.ShadowMediaDrm;

/**
 * The app's ApiClient and SessionManager against stubs/server: a guest registers and gets a
 * session, a token-bound call returns the profile, and a session the server no longer holds ends
 * in a 401 and a logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ApiClientSessionTest {
    @ClassRule
    public static final StubServer server = new StubServer();

    private Context context;
    private ApiClient apiClient;

    @Before
    public void setUp() {
        // The app's own start (App, MainActivity, splash): a new device reaches the start screen.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the start's background work and the main looper run for 3 s before the client is
        // used.
        StubServer.settle(3000);
        context = RuntimeEnvironment.getApplication();
        apiClient = AuthManager.INSTANCE.getRequestManager();
    }

    @Test
    public void guestRegistersGetsSessionAndSyncsProfile() {
        RegistrationBody body = new RegistrationBody(DeviceInfo.INSTANCE.deviceId(), AccountType.GUEST, "", "", null);
        // await returns Object, so the cast is needed. If the call failed, it surfaces here as a
        // ClassCastException on the error object.
        AuthResponse auth = (AuthResponse) await(apiClient.service.register(body).compose(new SessionTransformerDelegate(apiClient)));
        assertFalse(auth.getSessionId().isEmpty());
        assertEquals(auth.getSessionId(), PreferencesStore.INSTANCE.getSession().getSessionId());

        Profile profile = (Profile) await(apiClient.requestWithToken(apiClient.service.requestSync()));
        assertEquals(auth.getProfile().getId(), profile.getId());
        assertEquals(200, profile.getResponseCode());
    }

    @Test
    public void expiredSessionAnswers401AndLogsOut() {
        // The main looper is idled so the subject's observer has stored this id in the preferences
        // before the next assert.
        apiClient.sessionManager.sessionSubject.onNext(new Session("expired-session", System.currentTimeMillis()));
        ShadowLooper.idleMainLooper();
        assertEquals("expired-session", PreferencesStore.INSTANCE.getSession().getSessionId());

        Object error = await(apiClient.requestWithToken(apiClient.service.requestSync()));
        assertTrue(String.valueOf(error), error instanceof NetworkException);
        assertEquals("", PreferencesStore.INSTANCE.getSession().getSessionId());
        assertTrue(PreferencesStore.INSTANCE.getLogout());
        assertEquals(AuthManager.AuthEvent.NO_SESSION, AuthManager.INSTANCE.getAuthSubject().getValue());
        assertEquals(context.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast());
    }

    /** The value or the error of single; the call runs on real threads and ends on the main looper. */
    private static Object await(Single<?> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        // The value and the error share one reference, so callers tell them apart by type, as the
        // expiry test does with instanceof.
        single.subscribe(result::set, result::set);
        // Up to 300 rounds of 50 ms is about 15 s, matching the failure message below.
        for (int i = 0; i < 300 && result.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle, so main-thread work queued with the answer, such as the logout toast, has
        // run before the caller asserts.
        ShadowLooper.idleMainLooper();
        assertTrue("no answer within 15 s", result.get() != null);
        return result.get();
    }
}
