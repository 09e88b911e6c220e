/*
 * Runs the SQL for the history table and keeps observers up to date. Each select returns a
 * SQLDelight Query whose cursor columns are read by position and passed to a mapper, and the
 * overloads without a mapper build History.Impl. Each write executes its statement and then
 * notifies the select_all and select_by_id listener lists, so their observers re-run. The numeric
 * identifiers 15 to 21 let the driver reuse prepared statements.
 */
package com.telnonix.koenawin.app

import com.telnonix.koenawin.History
import com.telnonix.koenawin.HistoryQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class HistoryQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), HistoryQueries {
  /**
   * Registry of live select_all queries. It is copy-on-write, so listeners can be added or removed
   * while a notification iterates over it.
   */
  internal val select_all: MutableList<Query<*>> = copyOnWriteList()

  internal val select_by_id: MutableList<Query<*>> = copyOnWriteList()

  /**
   * No write in this class notifies this list.
   */
  internal val select_last_insert_rowid: MutableList<Query<*>> = copyOnWriteList()

  public override fun <T : Any> select_all(mapper: (
    id: Long,
    count: Long,
    startDate: String,
    endDate: String,
    percentage: Long,
    status: Long
  ) -> T): Query<T> = Query(15, select_all, driver, "SELECT * FROM history") {
      // Columns are read by index in the table's declared order (id, count, startDate, endDate,
      // percentage, status), matching what SELECT * returns. The !! asserts that the NOT NULL
      // columns are never null.
      cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!
    )
  }

  public override fun select_all(): Query<History> = select_all { id, count, startDate, endDate,
      percentage, status ->
    History.Impl(
      id,
      count,
      startDate,
      endDate,
      percentage,
      status
    )
  }

  public override fun <T : Any> select_by_id(id: Long, mapper: (
    id: Long,
    count: Long,
    startDate: String,
    endDate: String,
    percentage: Long,
    status: Long
  ) -> T): Query<T> = Select_by_id(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!
    )
  }

  /**
   * The row id is named id_ so it does not clash with the id parameter.
   */
  public override fun select_by_id(id: Long): Query<History> = select_by_id(id) { id_, count,
      startDate, endDate, percentage, status ->
    History.Impl(
      id_,
      count,
      startDate,
      endDate,
      percentage,
      status
    )
  }

  /**
   * SQLite reports the rowid of the most recent successful insert on the connection. Call it right
   * after insert, for example in the same transaction, to get the new history id.
   */
  public override fun select_last_insert_rowid(): Query<Long> = Query(17, select_last_insert_rowid, driver, "SELECT last_insert_rowid()") {
      cursor ->
    cursor.getLong(0)!!
  }

  public override fun insert(
    count: Long,
    startDate: String,
    endDate: String,
    percentage: Long,
    status: Long
  ) {
    // Values are bound to the ?N positions, so bindLong(1, count) fills ?1. id is omitted and
    // assigned by AUTOINCREMENT.
    driver.execute(18, """
    |INSERT INTO history(
    |    count, startDate, endDate, percentage, status
    |) VALUES (?1, ?2, ?3, ?4, ?5)
    """.trimMargin(), 5) {
          bindLong(1, count)
          bindString(2, startDate)
          bindString(3, endDate)
          bindLong(4, percentage)
          bindLong(5, status)
        }
    // Both lists are joined so that observers of all rows and of a single row re-query after the
    // write.
    notifyQueries(database.historyQueries.select_all + database.historyQueries.select_by_id)
  }

  public override fun delete_all() {
    driver.execute(19, """DELETE FROM history""", 0)
    notifyQueries(database.historyQueries.select_all + database.historyQueries.select_by_id)
  }

  public override fun delete(id: Long) {
    // Deleting an id that does not exist changes no rows but still notifies the listeners.
    driver.execute(20, """DELETE FROM history WHERE id = ?1""", 1) {
          bindLong(1, id)
        }
    notifyQueries(database.historyQueries.select_all + database.historyQueries.select_by_id)
  }

  public override fun update_finish(status: Long, id: Long) {
    // Only status is changed; every other column keeps its value.
    driver.execute(21, """UPDATE history SET status = ?1 WHERE id = ?2""", 2) {
          bindLong(1, status)
          bindLong(2, id)
        }
    notifyQueries(database.historyQueries.select_all + database.historyQueries.select_by_id)
  }

  /**
   * Keeps id so that execute can bind it each time the query runs, including re-runs after a
   * notification.
   */
  private inner class Select_by_id<out T : Any>(
    @JvmField
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select_by_id, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(16,
        """SELECT * FROM history WHERE id = ?1""", 1) {
      bindLong(1, id)
    }
  }
}
