/*
 * Checks, on a Robolectric application, that AppDB's dictionaries DAO stores interests and that
 * inserting an interest whose id already exists replaces the stored row.
 */
package com.dravanex.model.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.dravanex.model.data.dictionaries.Interest;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDBTest {

  @Test
  public void storesInterestsAndReplacesByPrimaryKey() {
    AppDB db = AppDB.Companion.getAppDB(RuntimeEnvironment.getApplication());
    db.dictionariesDao().insertAllInterests(Arrays.asList(
        new Interest(1, "Music", "s1", "m1"), new Interest(2, "Travel", "s2", "m2"))).blockingAwait();
    // Id 2 is already stored, so the expected result is Hiking in place of Travel, with still only
    // two rows.
    db.dictionariesDao().insertAllInterests(Arrays.asList(new Interest(2, "Hiking", "s3", "m3"))).blockingAwait();

    List<Interest> stored = db.dictionariesDao().getAllInterests().blockingGet();
    // List equality depends on order, so this expects the row with id 1 before the row with id 2.
    assertEquals(Arrays.asList(new Interest(1, "Music", "s1", "m1"), new Interest(2, "Hiking", "s3", "m3")), stored);
  }
}
