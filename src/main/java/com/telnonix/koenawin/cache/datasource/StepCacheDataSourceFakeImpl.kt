/*
 * Implements StepCacheDataSource on the SQLDelight Database. It seeds the step table from
 * DataLoader and reads single steps back as StepVO through StepMapper.
 */
package com.telnonix.koenawin.cache.datasource

import com.telnonix.koenawin.Database
import com.telnonix.koenawin.cache.mapper.StepMapper
import com.telnonix.koenawin.data.datasource.StepCacheDataSource
import com.telnonix.koenawin.helper.DataLoader
import com.telnonix.koenawin.models.StepVO

import javax.inject.Inject

class StepCacheDataSourceFakeImpl @Inject constructor(
    private val database: Database,
    private val stepMapper: StepMapper
) : StepCacheDataSource {

    override suspend fun loadStepIntoDatabase() {

        // Each call sends every item from DataLoader.getData through insert_or_replace, with Int
        // fields widened to the Long the generated query takes, so a repeat call passes the same
        // ids again.
        for (step in DataLoader.getData()) {
            database.stepQueries.insert_or_replace(
                id = step.id.toLong(),
                title = step.title,
                count_loop = step.countLoop.toLong(),
                day_vege_status = step.isVegetarianDay.toLong(),
                day_string = step.dayString,
                day_order = step.dayOrder.toLong(),
                step_order = step.stepOrder.toLong(),
                step_string = step.stepString
            )
        }

    }

    override suspend fun getStepById(id: Int): StepVO {
        // executeAsOne throws when no step has this id or when more than one row matches.
        return stepMapper.map(database.stepQueries.select_by_id(id.toLong()).executeAsOne())
    }

    override suspend fun getStepListByStepOrder(order: Int): ArrayList<StepVO> {
        TODO("not implemented")
    }

    override suspend fun getAllStep(): ArrayList<StepVO> {
        TODO("not implemented")
    }
}
