package com.telnonix.koenawin

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Queries on the detail table, one row per day of a run.
 */
interface DetailQueries : Transacter {
  fun <T : Any> select_all(mapper: (
    id: Long,
    historyId: Long,
    stepId: Long,
    date: String,
    time: String,
    isFinish: Long,
    dateInMilli: Long
  ) -> T): Query<T>

  fun select_all(): Query<Detail>

  fun <T : Any> select_by_id(id: Long, mapper: (
    id: Long,
    historyId: Long,
    stepId: Long,
    date: String,
    time: String,
    isFinish: Long,
    dateInMilli: Long
  ) -> T): Query<T>

  fun select_by_id(id: Long): Query<Detail>

  /**
   * Matches on historyId and stepId.
   */
  fun <T : Any> select_by_id_and_step_id(
    historyId: Long,
    stepId: Long,
    mapper: (
      id: Long,
      historyId: Long,
      stepId: Long,
      date: String,
      time: String,
      isFinish: Long,
      dateInMilli: Long
    ) -> T
  ): Query<T>

  fun select_by_id_and_step_id(historyId: Long, stepId: Long): Query<Detail>

  fun <T : Any> select_by_history_id_and_date(
    historyId: Long,
    date: String,
    mapper: (
      id: Long,
      historyId: Long,
      stepId: Long,
      date: String,
      time: String,
      isFinish: Long,
      dateInMilli: Long
    ) -> T
  ): Query<T>

  fun select_by_history_id_and_date(historyId: Long, date: String): Query<Detail>

  fun <T : Any> select_by_history_id(historyId: Long, mapper: (
    id: Long,
    historyId: Long,
    stepId: Long,
    date: String,
    time: String,
    isFinish: Long,
    dateInMilli: Long
  ) -> T): Query<T>

  fun select_by_history_id(historyId: Long): Query<Detail>

  /**
   * Parameters follow the columns historyId, stepId, date, time, isFinish, dateInMilli; the id is
   * assigned by the table.
   */
  fun insert(
    history_id: Long,
    step_id: Long,
    detail_date: String,
    detail_time: String,
    isFinish: Long,
    detail_date_in_milli: Long
  )

  /**
   * Sets isFinish and time of the row with this id.
   */
  fun update_finish(
    isFinish: Long,
    time: String,
    id: Long
  )

  fun delete_all()

  fun delete(id: Long)
}
