/*
 * Posts the app's reminder notification and schedules two independent daily repeating alarms that
 * broadcast to AlarmNotificationReceiver. showTodayNotification first ensures the channel exists,
 * then builds a notification whose tap opens MainActivity. Each start method tags its broadcast
 * intent with ARG_NOTI_TYPE and gives it its own request code. It then works out the next trigger
 * time and replaces any earlier alarm of the same type. startAllNoti feeds both start methods from
 * the times stored in UserCacheDataSource.
 */
package com.telnonix.koenawin.dataplatform

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.telnonix.koenawin.R
import com.telnonix.koenawin.data.datasource.UserCacheDataSource
import com.telnonix.koenawin.feature.main.MainActivity
import com.telnonix.koenawin.feature.notification.AlarmNotificationReceiver

import java.util.Calendar

import javax.inject.Inject

class BackgroundNotificationMangagerRealImpl @Inject constructor(
    private val context: Context,
    private val userCacheDataSource: UserCacheDataSource
) : BackgroundNotificationManager {

    companion object {
        /**
         * Extra key and type values put on each alarm broadcast so the receiver can tell which
         * reminder fired; the two values must stay distinct.
         */
        const val ARG_NOTI_TYPE = "koe_na_win_noti"
        const val PARAM_VEGE_NOTI = 1
        const val PARAM_DAILY_NOTI = 2

        private const val NOTIFICATION_CHANNEL_KOE_NA_WIN = "koe_na_win"
        /**
         * Used both as the notify id and as the request code of the tap PendingIntent; posting
         * again with the same id replaces the notification already shown instead of adding
         * another.
         */
        private const val NOTIFICATION_ID = 1
    }

    /**
     * Create notification channel
     */

    protected fun createNotificationChannel() {
        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // change its importance or vibration, so calling this before each notification leaves the
        // user's channel settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val name = "Koe Na Win"
            val description = "Receives notification about reminder of koe na win"
            val importance = NotificationManager.IMPORTANCE_HIGH

            val channel =
                NotificationChannel(NOTIFICATION_CHANNEL_KOE_NA_WIN, name, importance).apply {
                    this.description = description
                    enableLights(true)
                    enableVibration(true)
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Create and show the notification
     */
    override fun showTodayNotification() {
        Log.e("Koe Na Win", "show today noti")
        createNotificationChannel()
        val resultIntent = Intent(
            context,
            MainActivity::class.java
        )

        // FLAG_ONE_SHOT lets this tap intent be sent only once.
        val resultPendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            resultIntent,
            PendingIntent.FLAG_ONE_SHOT
        )


        // Create Notification
        val builder =
            NotificationCompat.Builder(
                context,
                NOTIFICATION_CHANNEL_KOE_NA_WIN
            )
                .setSmallIcon(R.drawable.ic_stat_name)


        // Set sound for pre Oreo devices
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder
            .setContentTitle(
                context.getString(R.string.noti_time_for_koe_na_win)
            )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setChannelId(NOTIFICATION_CHANNEL_KOE_NA_WIN)
            .setSound(defaultSoundUri)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build().flags = builder.build().flags or Notification.FLAG_AUTO_CANCEL

        builder.setContentIntent(resultPendingIntent)
        val notification: Notification = builder.build()

        with(NotificationManagerCompat.from(context)) {

            // notificationId is a unique int for each notification that you must define
            notify(
                NOTIFICATION_ID,
                notification
            )
        }
    }

    override fun startDailyNoti(hour: Int, min: Int) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmNotificationReceiver::class.java).apply {
            putExtra(ARG_NOTI_TYPE, PARAM_DAILY_NOTI)
        }
        // Request code 101 marks the daily alarm and 102 the vege alarm. Extras are not part of
        // PendingIntent equality, so the request code is what keeps the two alarms apart.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context, 101, alarmIntent, 0)
        // Only hour and minute are set and the date stays today. If that time has already passed,
        // the first trigger moves to tomorrow, so AlarmManager does not fire it at once.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, min)
            // For example, called at 09:00 with 7 and 30, the calendar becomes today 07:30, which
            // is not after now, so the first trigger is tomorrow 07:30; called with 21 and 0, it
            // stays today 21:00.
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        // Cancelling first drops any alarm already registered with this PendingIntent, so
        // rescheduling after a time change leaves one repeating alarm per type.
        alarmMgr.cancel(pendingIntent)
        // RTC_WAKEUP fires at wall-clock time even while the device sleeps, then repeats every
        // INTERVAL_DAY after the first trigger.
        alarmMgr.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent
        )


    }

    override fun startVegeNoti(hour: Int, min: Int) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmNotificationReceiver::class.java).apply {
            putExtra(ARG_NOTI_TYPE, PARAM_VEGE_NOTI)
        }
        // Separate request code so this alarm does not replace the daily one
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context, 102, alarmIntent, 0)
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, min)
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        alarmMgr.cancel(pendingIntent)
        alarmMgr.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent
        )
    }

    /**
     * Reads both saved times from the cache and reschedules them; since each start method cancels
     * before setting, calling this again does not stack alarms.
     */
    override fun startAllNoti() {
        val dailyNoti = userCacheDataSource.dailyNotiTime
        val vegeNoti = userCacheDataSource.vegeNotiTime
        startDailyNoti(dailyNoti.hourOfDay,dailyNoti.minute)
        startVegeNoti(vegeNoti.hourOfDay,vegeNoti.minute)
    }
}
