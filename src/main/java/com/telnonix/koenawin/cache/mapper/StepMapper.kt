/*
 * Converts one Step row into a StepVO, narrowing numeric columns with toInt and copying title and
 * stepString unchanged.
 */
package com.telnonix.koenawin.cache.mapper

import com.telnonix.koenawin.Step
import com.telnonix.koenawin.models.StepVO
import javax.inject.Inject

class StepMapper @Inject constructor() {
    /**
     * Values beyond the Int range wrap silently.
     */
    fun map(step: Step) = StepVO(id = step.id.toInt(),
            title = step.title,
            countLoop = step.countLoop.toInt(),
            isVegetarianDay = step.isVegetarianDay.toInt(),
            dayString = step.dayString.toInt(),
            dayOrder = step.dayOrder.toInt(),
            stepOrder = step.stepOrder.toInt(),
            stepString = step.stepString)

}
