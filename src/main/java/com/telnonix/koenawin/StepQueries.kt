package com.telnonix.koenawin

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Queries on the step table. Every select returns a Query that re-runs when a write here notifies
 * it; the mapper overloads let callers build their own row type.
 */
interface StepQueries : Transacter {
  fun <T : Any> select_all(mapper: (
    id: Long,
    title: String,
    countLoop: Long,
    isVegetarianDay: Long,
    dayString: Long,
    dayOrder: Long,
    stepOrder: Long,
    stepString: String
  ) -> T): Query<T>

  fun select_all(): Query<Step>

  fun <T : Any> select_by_id(id: Long, mapper: (
    id: Long,
    title: String,
    countLoop: Long,
    isVegetarianDay: Long,
    dayString: Long,
    dayOrder: Long,
    stepOrder: Long,
    stepString: String
  ) -> T): Query<T>

  fun select_by_id(id: Long): Query<Step>

  fun <T : Any> select_by_step_order(stepOrder: Long, mapper: (
    id: Long,
    title: String,
    countLoop: Long,
    isVegetarianDay: Long,
    dayString: Long,
    dayOrder: Long,
    stepOrder: Long,
    stepString: String
  ) -> T): Query<T>

  fun select_by_step_order(stepOrder: Long): Query<Step>

  /**
   * Parameters follow the column order id, title, countLoop, isVegetarianDay, dayString, dayOrder,
   * stepOrder, stepString; a row with the same id is replaced.
   */
  fun insert_or_replace(
    id: Long?,
    title: String,
    count_loop: Long,
    day_vege_status: Long,
    day_string: Long,
    day_order: Long,
    step_order: Long,
    step_string: String
  )

  fun delete_all()

  fun delete(id: Long)
}
