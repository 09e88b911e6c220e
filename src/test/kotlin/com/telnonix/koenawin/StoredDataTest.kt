/*
 * Checks with Robolectric how the app stores its data: preference defaults and saved progress, the
 * database built on a first launch, no second load of steps on a later launch, and the upgrade of
 * a version-1 database. The steps sit in one test because each needs the one before it: openMain
 * creates drugs.db, which queryInt and the second Splash launch then read. Both data sources wrap
 * the same default SharedPreferences that the app uses.
 */
package com.telnonix.koenawin

import android.database.sqlite.SQLiteDatabase
import android.preference.PreferenceManager
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.telnonix.koenawin.cache.datasource.OnGoingDetailCacheDataSourceRealImpl
import com.telnonix.koenawin.cache.datasource.UserCacheDataSourceRealImpl
import com.telnonix.koenawin.feature.splash.SplashActivity
import com.telnonix.koenawin.models.OnGoingDetail
import com.telnonix.koenawin.models.TimeVO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoredDataTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun preferenceDefaultsFirstLaunchLoadingAndMigration() {
        // defaults before anything is stored, and progress reads back as saved
        val user = UserCacheDataSourceRealImpl(prefs)
        // Comparing one list shows every wrong default in a single failure; the order of the
        // values follows the getters listed after it.
        assertEquals(listOf(true, false, TimeVO(20, 0), TimeVO(0, 0), 2, 3, ""), listOf(user.isFirstTime(),
            user.getIsContinue(), user.dailyNotiTime, user.vegeNotiTime, user.currentViberateMode, user.currentTheme, user.currentLanguage))
        val onGoing = OnGoingDetailCacheDataSourceRealImpl(prefs)
        assertEquals(OnGoingDetail(5, 3, 42), runBlocking { onGoing.saveOnGoingDetail(5, 3, 42); onGoing.getOnGoingDetail() })

        // a fresh install is created at version 5 with its three tables; steps 19 and 67 hold the fixed counts
        openMain()
        // The same prefs object now reads false, because openMain ran the app's first-launch flow,
        // which writes to these preferences.
        assertEquals(false, user.isFirstTime())
        assertEquals(5, queryInt("PRAGMA user_version"))
        assertEquals(3, queryInt("SELECT count(*) FROM sqlite_master WHERE name IN ('step', 'detail', 'history')"))
        // Multiplying the two countLoop values lets a single queryInt call check both steps.
        assertEquals(4 * 5, queryInt("SELECT (SELECT countLoop FROM step WHERE id = 19) * (SELECT countLoop FROM step WHERE id = 67)"))

        // a later launch loads the steps no second time
        SQLiteDatabase.openDatabase(app.getDatabasePath("drugs.db").path, null, 0).use {
            // A fresh load of the step rows would overwrite this marker title, so the check after
            // the relaunch shows whether they were loaded again.
            it.execSQL("UPDATE step SET title = 'kept' WHERE id = 1")
        }
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits until Splash starts its next activity, which happens once its background work has
        // finished.
        settle { shadowOf(again).nextStartedActivity != null }
        assertEquals(1, queryInt("SELECT count(*) FROM step WHERE title = 'kept'"))

        // an install at version 1 upgrades: the three columns are added and steps 19 and 67 rewritten
        val old = app.getDatabasePath("old.db")
        SQLiteDatabase.openOrCreateDatabase(old, null).use { db ->
            db.execSQL("CREATE TABLE step(id INTEGER NOT NULL PRIMARY KEY, title TEXT NOT NULL, countLoop INTEGER NOT NULL, " +
                "isVegetarianDay INTEGER NOT NULL, dayString INTEGER NOT NULL, dayOrder INTEGER NOT NULL, stepOrder INTEGER NOT NULL, stepString TEXT NOT NULL)")
            db.execSQL("INSERT INTO step VALUES (19, 't', 3, 1, 4, 0, 2, 's'), (67, 't', 2, 0, 3, 3, 7, 's')")
            // Setting version 1 makes the driver below run its migrations when it opens the file.
            db.version = 1
        }
        AndroidSqliteDriver(Database.schema, app, "old.db").use { driver ->
            val steps = Database(driver).stepQueries
            // The rows were inserted with countLoop 3 and 2, so reading 4 and 5 shows that the
            // migration rewrote them.
            assertEquals(listOf(4L, 5L), listOf(19L, 67L).map { steps.select_by_id(it).executeAsOne().countLoop })
        }
        SQLiteDatabase.openDatabase(old.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(5, db.version)
            // Column 1 of each table_info row is the column name, and the new columns come last.
            val columns = db.rawQuery("PRAGMA table_info(step)", null).use { c -> List(c.count) { c.moveToNext(); c.getString(1) } }
            assertEquals(listOf("test", "test4", "test5"), columns.takeLast(3))
        }
    }
}
