/*
 * Starts the app by building MainActivity, then checks what the managers leave behind. The first
 * test fetches the init data from the stub server itself and polls until the stored filter and
 * dictionaries match it. The second test sets a session, user id and filter by hand, logs out, and
 * checks that each value is back to its empty form and that the auth subject holds NO_SESSION.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import app.notifications.swipe.NetworkReceiver;
import com.dravanex.model.data.Session;
import com.dravanex.model.db.AppDB;
import com.dravanex.model.server.model.InitData;
import com.dravanex.model.server.model.SearchFilter;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ShadowMediaDrm;
import com.dravanex.view.activities.MainActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.dravanex.StubServer;
import org.junit.ClassRule;

/**
 * The managers as App.onCreate and MainActivity join them, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ManagersStartTest {

  @ClassRule
  public static final StubServer server = new StubServer();

  /** The app's own start: App.onCreate joins the managers, MainActivity shows the splash. */
  private static AppDB start() {
    Robolectric.buildActivity(MainActivity.class).setup();
    return AppDatabaseHolder.INSTANCE.getDatabase();
  }

  /**
   * Polls up to 150 times, idling the main looper and then sleeping 100 ms, for about 15 s. It
   * returns without failing, so the asserts that follow report a timeout.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
  }

  @Test
  public void startStoresInitData() throws Exception {
    AppDB db = start();
    // This is fetched apart from the app's own request, so the test relies on the stub server
    // giving the same init data each time.
    InitData init = UserManager.INSTANCE.getRequestManager().service.requestInit().blockingGet().body();
    PreferencesStore prefs = PreferencesStore.INSTANCE;
    // Waits until the filter leaves EMPTY_FILTER and the genders table reaches the init count. The
    // other tables are then asserted with no further waiting.
    await(() -> !prefs.getSearchFilter().equals(SearchFilter.Companion.getEMPTY_FILTER())
        && db.dictionariesDao().getAllGenders().blockingGet().size() == init.getFilters().getGenders().size());

    assertEquals(init.getInterests().size(), db.dictionariesDao().getAllInterests().blockingGet().size());
    assertEquals(init.getGifts().size(), db.dictionariesDao().getAllGifts().blockingGet().size());
    assertEquals(init.getFilters().getLocations().size(), db.dictionariesDao().getAllLocations().blockingGet().size());
    assertEquals(init.getFilters().getGenders().size(), db.dictionariesDao().getAllGenders().blockingGet().size());
    SearchFilter filter = prefs.getSearchFilter();
    assertEquals(init.getFilters().getLocations().get(0).getValue(), filter.getLocation());
    assertEquals(init.getFilters().getGenders().get(0).getValue(), filter.getGender());
    assertEquals(init.getWcsUrl(), prefs.getVideoServerUrl());
    assertEquals(init.getDirectCallPrice(), prefs.getDirectCallPrice());
  }

  @Test
  public void logoutClearsSessionAndPreferences() {
    start();
    PreferencesStore prefs = PreferencesStore.INSTANCE;
    prefs.setSession(new Session("s-1", 1L));
    prefs.setCurrentUserId("u-1");
    prefs.setSearchFilter(new SearchFilter("US", "female", Collections.singletonList(3)));

    // The asserts follow with no waiting, so these effects must be in place when logout returns.
    AuthManager.INSTANCE.logout(false, false);

    assertEquals("", prefs.getSession().getSessionId());
    assertEquals("", prefs.getCurrentUserId());
    assertEquals(SearchFilter.Companion.getEMPTY_FILTER(), prefs.getSearchFilter());
    assertTrue(prefs.getLogout());
    assertEquals(AuthManager.AuthEvent.NO_SESSION, AuthManager.INSTANCE.getAuthSubject().getValue());
  }
}
