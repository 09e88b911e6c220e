/*
 * Suspending contract for step data: loadStepIntoDatabase populates the store, and the other calls
 * read all steps, those of one order, or one by id.
 */
package com.telnonix.koenawin.data.datasource

import com.telnonix.koenawin.models.StepVO
import java.io.IOException

interface StepCacheDataSource {

    suspend fun loadStepIntoDatabase()

    @Throws(IOException::class)
    suspend fun getAllStep(): ArrayList<StepVO>

    @Throws(IOException::class)
    suspend fun getStepListByStepOrder(order: Int): ArrayList<StepVO>

    @Throws(IOException::class)
    suspend fun getStepById(id: Int): StepVO

}
