/*
 * Translates between day representations: map turns the app's day index from Const into a
 * localized day name from string resources, and checkTodayIsGivenDay compares a java.util.Calendar
 * day-of-week value against such an index. The two numbering schemes differ, so the comparison
 * goes through one explicit case per day rather than arithmetic.
 */
package com.telnonix.koenawin.mapper

import android.content.Context

import com.telnonix.koenawin.R
import com.telnonix.koenawin.helper.Const

import java.util.Calendar

import javax.inject.Inject

class DayMapper @Inject constructor(val context: Context) {
    // Day index: 0 = Monday ... 6 = Sunday
    fun map(day : Int) : String{
        // An index outside the seven Const values matches no branch and yields an empty string.
        var dayText =""
        when(day){
            Const.DAY_MONDAY -> dayText = context.getString(R.string.DAY_STRING_MONDAY)
            Const.DAY_TUESDAY -> dayText = context.getString(R.string.DAY_STRING_TUESDAY)
            Const.DAY_WEDNESDY -> dayText = context.getString(R.string.DAY_STRING_WEDNESDY)
            Const.DAY_THURSDAY -> dayText = context.getString(R.string.DAY_STRING_THURSDAY)
            Const.DAY_FRIDAY -> dayText = context.getString(R.string.DAY_STRING_FRIDAY)
            Const.DAY_SATURDAY -> dayText = context.getString(R.string.DAY_STRING_SATURDAY)
            Const.DAY_SUNDAY -> dayText = context.getString(R.string.DAY_STRING_SUNDAY)
        }

        return dayText
    }
    // today is a Calendar day of week, givenDay a day index (0 = Monday)
    fun checkTodayIsGivenDay(today : Int, givenDay : Int ) : Boolean{
        when(today){
            Calendar.SUNDAY -> if(givenDay == Const.DAY_SUNDAY){return true}
            Calendar.MONDAY -> if(givenDay == Const.DAY_MONDAY){return true}
            Calendar.TUESDAY -> if(givenDay == Const.DAY_TUESDAY){return true}
            Calendar.WEDNESDAY -> if(givenDay == Const.DAY_WEDNESDY){return true}
            Calendar.THURSDAY -> if(givenDay == Const.DAY_THURSDAY){return true}
            Calendar.FRIDAY -> if(givenDay == Const.DAY_FRIDAY){return true}
            Calendar.SATURDAY -> if(givenDay == Const.DAY_SATURDAY){return true}
        }
        // Reached when today matches a branch but givenDay differs, or when today is not one of
        // the Calendar day constants.
        return false
    }
}
