/*
 * Flattens a StepVO into a ListStepViewItem, copying its fields and replacing the numeric
 * dayString index with a fixed day label.
 */
package com.telnonix.koenawin.mapper

import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.models.ListStepViewItem
import com.telnonix.koenawin.models.StepVO

import javax.inject.Inject

class StepViewItemMapper @Inject constructor(){
    fun map(stepVO: StepVO) : ListStepViewItem{
        // Stays empty when dayString matches none of the seven Const day values, so the item
        // carries a blank day label.
        var day = ""
        when(stepVO.dayString){
            Const.DAY_MONDAY -> day = "တနင်္လာ"
            Const.DAY_TUESDAY -> day = "အင်္ဂါ"
            Const.DAY_WEDNESDY -> day = "ဗုဒ္ဓဟူး"
            Const.DAY_THURSDAY -> day = "ကြာသပတေး"
            Const.DAY_FRIDAY -> day = "သောကြာ"
            Const.DAY_SATURDAY -> day = "စနေ"
            Const.DAY_SUNDAY -> day = "တနင်္ဂနွေ"
        }
       return ListStepViewItem(stepVO.id,stepVO.title,stepVO.countLoop,stepVO.isVegetarianDay,
            day,stepVO.dayOrder,stepVO.stepOrder,stepVO.stepString)
    }
}
