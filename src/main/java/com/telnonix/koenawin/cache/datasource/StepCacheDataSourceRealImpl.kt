/*
 * Implements StepCacheDataSource on the SQLDelight Database. loadStepIntoDatabase fills the step
 * table from DataLoader, and the getters read it back, turning each row into a StepVO with
 * StepMapper. Seeding has to come first, or the reads find no rows.
 */
package com.telnonix.koenawin.cache.datasource

import com.telnonix.koenawin.Database
import com.telnonix.koenawin.cache.mapper.StepMapper
import com.telnonix.koenawin.data.datasource.StepCacheDataSource
import com.telnonix.koenawin.helper.DataLoader
import com.telnonix.koenawin.models.StepVO

import javax.inject.Inject

class StepCacheDataSourceRealImpl @Inject constructor(
    private val database: Database,
    private val stepMapper: StepMapper
) : StepCacheDataSource {

    override suspend fun loadStepIntoDatabase() {

        // Int fields are widened to Long for the generated query, and running this again sends the
        // same ids through insert_or_replace.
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
        // Throws through executeAsOne when no step has this id.
        return stepMapper.map(database.stepQueries.select_by_id(id.toLong()).executeAsOne())
    }

    override suspend fun getStepListByStepOrder(order: Int): ArrayList<StepVO> {
        // Maps rows one by one into a fresh ArrayList in query order. No match gives an empty
        // list, and two rows with this step order give a list of two StepVO.
        return database.stepQueries.select_by_step_order(order.toLong()).executeAsList().let { stepList ->
            val list = ArrayList<StepVO>()
            for (step in stepList) {
                list.add(stepMapper.map(step))
            }
            list
        }
    }

    override suspend fun getAllStep(): ArrayList<StepVO> {
        return database.stepQueries.select_all().executeAsList().let { stepList ->
            val list = ArrayList<StepVO>()
            for (step in stepList) {
                list.add(stepMapper.map(step))
            }
            list
        }
    }
}
