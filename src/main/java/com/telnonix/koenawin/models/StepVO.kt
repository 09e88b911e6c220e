/*
 * Holds one step's fields. The companion stores them in an Android Bundle under fixed string keys
 * and rebuilds a StepVO from such a Bundle, so both methods must use the same keys and value
 * types.
 */
package com.telnonix.koenawin.models

import android.os.Bundle

data class StepVO (
    val id: Int,
    var title: String,
    val countLoop: Int,
    val isVegetarianDay: Int,
    val dayString: Int,
    val dayOrder: Int,
    val stepOrder: Int,
    var stepString: String
){
    companion object{
        /**
         * Both companion methods look up values by these key strings, so renaming one changes what
         * existing bundles yield when read back.
         */
        const  val ARG_ID = "id"
        const  val ARG_TITLT = "title"
        const  val ARG_COUNT_LOOP = "countloop"
        const  val ARG_IS_VEGETARIAN  = "vegetarian_day"
        const  val ARG_DAY_STRING = "day_string"
        const  val ARG_DAY_ORDER = "day_order"
        const  val ARG_STEP_ORDER = "step_order"
        const  val ARG_STEP_STRING = "step_string"

        /**
         * Puts every property into a new Bundle: title and stepString with putString, the other
         * six with putInt.
         */
        fun setInBundle(stepVO: StepVO) : Bundle {
            val bundle = Bundle()

            bundle.putInt(ARG_ID, stepVO.id)
            bundle.putString(ARG_TITLT, stepVO.title)
            bundle.putInt(ARG_COUNT_LOOP, stepVO.countLoop)
            bundle.putInt(ARG_IS_VEGETARIAN, stepVO.isVegetarianDay)
            bundle.putInt(ARG_DAY_STRING, stepVO.dayString)
            bundle.putInt(ARG_DAY_ORDER, stepVO.dayOrder)
            bundle.putInt(ARG_STEP_ORDER, stepVO.stepOrder)
            bundle.putString(ARG_STEP_STRING, stepVO.stepString)

            return bundle
        }

        /**
         * Absent Int keys come back as 0, and absent String keys fall back to the given default.
         */
        fun reterieveFromBundle(bundle: Bundle) : StepVO{

            val id =  bundle.getInt(ARG_ID)
            val title = bundle.getString(ARG_TITLT, "")
            val countLoop = bundle.getInt(ARG_COUNT_LOOP)
            val isVegetarianDay = bundle.getInt(ARG_IS_VEGETARIAN)
            val dayString = bundle.getInt(ARG_DAY_STRING)
            val dayOrder = bundle.getInt(ARG_DAY_ORDER)
            val stepOrder = bundle.getInt(ARG_STEP_ORDER)
            val stepString = bundle.getString(ARG_STEP_STRING, "")

            return StepVO( id, title , countLoop, isVegetarianDay,
                dayString, dayOrder , stepOrder, stepString)
        }
    }
}
