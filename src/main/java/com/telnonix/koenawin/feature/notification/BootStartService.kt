/*
 * Service started by BootReceiver that does all its work in onCreate: it injects
 * BackgroundNotificationManager and calls startAllNoti, so the work runs once each time the
 * service is created.
 */
package com.telnonix.koenawin.feature.notification

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.telnonix.koenawin.dataplatform.BackgroundNotificationManager

import dagger.android.AndroidInjection

import javax.inject.Inject

class BootStartService : Service() {

    @Inject lateinit var backgroundNotificationManager: BackgroundNotificationManager

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY means the system will not recreate this service after killing it.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        backgroundNotificationManager.startAllNoti()
    }
}
