/*
 * Robolectric tests for the reminders and the Zawgyi display mode. A delivered alarm broadcast
 * must post one auto-cancelling notification that opens MainActivity. A boot broadcast must start
 * BootStartService, which schedules both daily alarms again: request code 101 at the stored daily
 * time and 102 at the vegetarian time. Zawgyi mode must show today's level name in Zawgyi
 * encoding.
 */
package com.telnonix.koenawin

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.preference.PreferenceManager
import com.telnonix.koenawin.cache.datasource.UserCacheDataSourceRealImpl
import com.telnonix.koenawin.feature.main.MainActivity
import com.telnonix.koenawin.feature.notification.AlarmNotificationReceiver
import com.telnonix.koenawin.feature.notification.BootStartService
import com.telnonix.koenawin.models.TimeVO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun deliveredAlarmPostsTheReminder() {
        app.sendBroadcast(Intent(app, AlarmNotificationReceiver::class.java)) // what the alarm's PendingIntent sends
        // Shadow of the notification manager, so posted notifications can be read back.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        settle { posted.allNotifications.isNotEmpty() }
        // single() also checks that exactly one notification was posted.
        val n = posted.allNotifications.single()
        assertEquals(app.getString(R.string.noti_time_for_koe_na_win), shadowOf(n).contentTitle)
        assertEquals("koe_na_win", n.channelId)
        // The auto-cancel bit removes the notification when it is tapped.
        assertTrue(n.flags and Notification.FLAG_AUTO_CANCEL != 0)
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun bootReschedulesBothReminders() {
        // Stores 6:45 before the boot, so the rescheduling must read it; the vegetarian time keeps
        // its default 00:00.
        UserCacheDataSourceRealImpl(PreferenceManager.getDefaultSharedPreferences(app)).dailyNotiTime = TimeVO(6, 45)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        settle(300)
        // The boot receiver is expected to start the service rather than schedule directly.
        val started = shadowOf(app).nextStartedService
        assertEquals(BootStartService::class.java.name, started.component!!.className)
        // create() runs the service's work so the alarms are scheduled.
        Robolectric.buildService(BootStartService::class.java, started).create()
        assertRepeatsDailyAt(101, 6, 45)
        assertRepeatsDailyAt(102, 0, 0)
    }

    @Test
    fun zawgyiModeShowsTheStepInZawgyi() {
        // openMain is given a lambda returning the btnZawgyi view, and the test keeps the built
        // MainActivity.
        val main = openMain { it.findViewById(R.id.btnZawgyi) }.get()
        continueToday(main)
        val texts = visibleTexts(main)
        // today's level name ပထမအဆင့် in Zawgyi: the asat U+103A becomes U+1039
        assertTrue(texts.toString(), texts.any { "\u1015\u1011\u1019\u1021\u1006\u1004\u1039\u1037" in it })
        // The standard Unicode spelling of the same name must not appear anywhere.
        assertFalse(texts.any { "ပထမအဆင့်" in it })
    }
}
