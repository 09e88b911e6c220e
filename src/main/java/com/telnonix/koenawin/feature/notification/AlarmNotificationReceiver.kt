/*
 * Shows today's notification whenever this alarm broadcast arrives. AndroidInjection.inject must
 * run before the lateinit backgroundNotificationManager field is read, or the call to
 * showTodayNotification throws.
 */
package com.telnonix.koenawin.feature.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.telnonix.koenawin.dataplatform.BackgroundNotificationManager

import dagger.android.AndroidInjection

import javax.inject.Inject

class AlarmNotificationReceiver : BroadcastReceiver() {

    @Inject
    lateinit var backgroundNotificationManager: BackgroundNotificationManager

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("Koe Na Win", "alarm noti receive")
        AndroidInjection.inject(this, context)
        backgroundNotificationManager.showTodayNotification()
    }

}
