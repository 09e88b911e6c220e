/*
 * Starts BootStartService for any broadcast received, without checking the intent action. If
 * context is null, nothing is started.
 */
package com.telnonix.koenawin.feature.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootReceiver: BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        val serviceIntent = Intent(context, BootStartService::class.java)
        context?.startService(serviceIntent)
    }

}
