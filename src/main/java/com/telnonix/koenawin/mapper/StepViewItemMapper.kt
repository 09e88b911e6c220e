package com.telnonix.koenawin.mapper

import com.telnonix.koenawin.models.ListStepViewItem
import com.telnonix.koenawin.models.StepVO

import javax.inject.Inject

class StepViewItemMapper @Inject constructor(){
    fun map(stepVO: StepVO) : ListStepViewItem{
        var day = ""
        // dayString uses DayMapper's index, where 0 is Monday. Names are fixed Unicode text, not
        // string resources. Other values leave day empty.
        when(stepVO.dayString){
            0 -> day = "တနင်္လာ"
            1 -> day = "အင်္ဂါ"
            2 -> day = "ဗုဒ္ဓဟူး"
            3 -> day = "ကြာသပတေး"
            4 -> day = "သောကြာ"
            5 -> day = "စနေ"
            6 -> day = "တနင်္ဂနွေ"
        }
       return ListStepViewItem(stepVO.id,stepVO.title,stepVO.countLoop,stepVO.isVegetarianDay,
            day,stepVO.dayOrder,stepVO.stepOrder,stepVO.stepString)
    }
}
