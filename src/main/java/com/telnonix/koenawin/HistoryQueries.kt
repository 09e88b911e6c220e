package com.telnonix.koenawin

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Queries on the history table, one row per run of the course.
 */
interface HistoryQueries : Transacter {
  fun <T : Any> select_all(mapper: (
    id: Long,
    count: Long,
    startDate: String,
    endDate: String,
    percentage: Long,
    status: Long
  ) -> T): Query<T>

  fun select_all(): Query<History>

  fun <T : Any> select_by_id(id: Long, mapper: (
    id: Long,
    count: Long,
    startDate: String,
    endDate: String,
    percentage: Long,
    status: Long
  ) -> T): Query<T>

  fun select_by_id(id: Long): Query<History>

  /**
   * The id of the last row inserted on this connection.
   */
  fun select_last_insert_rowid(): Query<Long>

  /**
   * Parameters follow the columns count, startDate, endDate, percentage, status.
   */
  fun insert(
    completion_status: Long,
    start_date: String,
    end_date: String,
    percentage: Long,
    isFinish: Long
  )

  fun delete_all()

  fun delete(id: Long)

  /**
   * Sets the status of the row with this id.
   */
  fun update_finish(status: Long, id: Long)
}
