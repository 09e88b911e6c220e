/*
 * Contract for posting the reminder notification and scheduling daily reminder alarms.
 */
package com.telnonix.koenawin.dataplatform

interface BackgroundNotificationManager {

    fun showTodayNotification()

    fun startDailyNoti(hour: Int, min: Int)

    fun startVegeNoti(hour: Int, min: Int)

    fun startAllNoti()

}
