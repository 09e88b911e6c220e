package com.telnonix.koenawin.mapper

import android.content.Context

import com.telnonix.koenawin.R

import java.util.Calendar

import javax.inject.Inject

class DayMapper @Inject constructor(val context: Context) {
    // Day index: 0 = Monday ... 6 = Sunday
    fun map(day : Int) : String{
        // Any day outside 0..6 returns this empty string.
        var dayText =""
        when(day){
            0 -> dayText = context.getString(R.string.DAY_STRING_MONDAY)
            1 -> dayText = context.getString(R.string.DAY_STRING_TUESDAY)
            2 -> dayText = context.getString(R.string.DAY_STRING_WEDNESDY)
            3 -> dayText = context.getString(R.string.DAY_STRING_THURSDAY)
            4 -> dayText = context.getString(R.string.DAY_STRING_FRIDAY)
            5 -> dayText = context.getString(R.string.DAY_STRING_SATURDAY)
            6 -> dayText = context.getString(R.string.DAY_STRING_SUNDAY)
        }

        return dayText
    }
    // today is a Calendar day of week, givenDay a day index (0 = Monday)
    fun checkTodayIsGivenDay(today : Int, givenDay : Int ) : Boolean{
        // Calendar numbers days from SUNDAY (1) to SATURDAY (7), but givenDay starts at Monday. So
        // Calendar.SUNDAY pairs with 6 and Calendar.MONDAY (2) with 0. An unknown today gives
        // false.
        when(today){
            Calendar.SUNDAY -> if(givenDay == 6){return true}
            Calendar.MONDAY -> if(givenDay == 0){return true}
            Calendar.TUESDAY -> if(givenDay == 1){return true}
            Calendar.WEDNESDAY -> if(givenDay == 2){return true}
            Calendar.THURSDAY -> if(givenDay == 3){return true}
            Calendar.FRIDAY -> if(givenDay == 4){return true}
            Calendar.SATURDAY -> if(givenDay == 5){return true}
        }
        return false
    }
}
