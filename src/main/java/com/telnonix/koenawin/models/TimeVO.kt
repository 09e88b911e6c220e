package com.telnonix.koenawin.models

//  ? ժամայնցքի hh:mm օբյեկտ
data class TimeVO(val hourOfDay : Int,val minute : Int)
