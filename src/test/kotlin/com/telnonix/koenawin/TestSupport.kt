package com.telnonix.koenawin

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnonix.koenawin.feature.home.HomeFragment
import com.telnonix.koenawin.feature.main.MainActivity
import com.telnonix.koenawin.feature.splash.SplashActivity
import com.telnonix.koenawin.feature.start.StartFragment
import com.telnonix.koenawin.feature.stepselect.StepSelectDialogFragment
import com.telnonix.koenawin.mapper.DayMapper
import org.robolectric.Robolectric
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.telnonix.koenawin.cache.datasource.DetailCacheDataSourceRealImpl
import com.telnonix.koenawin.cache.datasource.HistoryCacheDataSourceRealImpl
import com.telnonix.koenawin.cache.datasource.OnGoingDetailCacheDataSourceRealImpl
import com.telnonix.koenawin.cache.datasource.StepCacheDataSourceRealImpl
import com.telnonix.koenawin.cache.datasource.UserCacheDataSourceRealImpl
import com.telnonix.koenawin.cache.mapper.DetailMapper
import com.telnonix.koenawin.cache.mapper.HistoryMapper
import com.telnonix.koenawin.cache.mapper.StepMapper
import com.telnonix.koenawin.data.repositoryrealimpl.StepRepoRealImpl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking

/**
 * Lets the presenters' background work finish and runs what it posts to the main thread, frames
 * (layout, a spinner's selection) included, until [done] holds or the time runs out.
 */
fun settle(timeoutMs: Long = 5000, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts a person sees on the screen: every shown, non-empty TextView of the tree. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

/** Reads the app's own database file, the one CacheModule opens. */
fun queryInt(sql: String, vararg args: String): Int {
    val path = RuntimeEnvironment.getApplication().getDatabasePath("drugs.db").path
    SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery(sql, args).use { c -> c.moveToFirst(); return c.getInt(0) }
    }
}

/** The activity [activity] starts next, once the background work that starts it has run. */
fun nextStarted(activity: Activity): Intent? {
    var next: Intent? = null
    settle { next = shadowOf(activity).nextStartedActivity; next != null }
    return next
}

/** A first launch: Splash, the language button [pick] (English unless given), then MainActivity. */
fun openMain(pick: (SplashActivity) -> View = { it.findViewById(R.id.btnEnglish) }): ActivityController<MainActivity> {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    settle { pick(splash).isShown }
    pick(splash).performClick()
    val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup()
    settle { main.get().supportFragmentManager.findFragmentById(R.id.frame_main) != null }
    return main
}

/** The day of [level] (0..8) that falls on today's weekday: step id - 1 = level * 9 + day, weekday (id - 1) % 7. */
fun todayIn(level: Int) = (0..8).first { (level * 9 + it) % 7 == todayIndex() }

/** Dashboard -> Continue -> [level], the step whose weekday is today's -> Continue: a running course. */
fun continueToday(main: MainActivity, level: Int = 0) {
    fun frame() = main.supportFragmentManager.findFragmentById(R.id.frame_main)
    settle { frame() is StartFragment }
    main.findViewById<View>(R.id.btnStartContinue).performClick()
    var dialog: StepSelectDialogFragment? = null
    settle { dialog = main.supportFragmentManager.findFragmentByTag("Step Select") as StepSelectDialogFragment?; dialog?.view != null }
    val orders = dialog!!.requireView().findViewById<Spinner>(R.id.spinnerStepSelectOrder)
    settle { orders.adapter?.count == 9 }
    orders.setSelection(level, false)
    val steps = dialog!!.requireView().findViewById<Spinner>(R.id.spinnerStepSelectTodayStep)
    settle { steps.adapter?.getItem(todayIn(level))?.toString()?.startsWith(DayMapper(main).map(todayIndex())) == true }
    steps.setSelection(todayIn(level), false)
    shadowOf(Looper.getMainLooper()).idle()
    dialog!!.requireView().findViewById<View>(R.id.btnStepSelectContinue).performClick()
    settle { (frame() as? HomeFragment)?.view?.findViewById<TextView>(R.id.tvHomeTodaySpell)?.text?.isNotEmpty() == true }
}

/** Asserts the alarm under [requestCode] repeats daily at [hour]:[min]. */
fun assertRepeatsDailyAt(requestCode: Int, hour: Int, min: Int) {
    val alarm = scheduledAlarm(requestCode)
    val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
    org.junit.Assert.assertEquals(listOf(hour, min, AlarmManager.INTERVAL_DAY),
        listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], alarm.intervalMs))
}

/** The repeating alarm the app scheduled under [requestCode]. */
fun scheduledAlarm(requestCode: Int) =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).scheduledAlarms
        .single { shadowOf(it.operation).requestCode == requestCode }

/** Scrolls the list to [position], lays it out and returns that row's view. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(left, top, right, bottom)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Today's weekday as the steps store it: 0 = Monday .. 6 = Sunday. */
fun todayIndex(): Int = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7

/** Runs [block] on the app's own repository over its database file and preferences, to set up a course. */
fun <T> withAppRepo(block: suspend StepRepoRealImpl.() -> T): T {
    val app = RuntimeEnvironment.getApplication()
    val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    AndroidSqliteDriver(Database.schema, app, "drugs.db").use { driver ->
        val db = Database(driver)
        return runBlocking {
            StepRepoRealImpl(StepCacheDataSourceRealImpl(db, StepMapper()), UserCacheDataSourceRealImpl(prefs),
                HistoryCacheDataSourceRealImpl(db, HistoryMapper()), DetailCacheDataSourceRealImpl(db, DetailMapper()),
                OnGoingDetailCacheDataSourceRealImpl(prefs)).block()
        }
    }
}
