/*
 * Runs the SQL statements for the detail table through a SqlDriver and turns each result row into
 * a type the caller chooses. Each select comes in two forms. The generic form reads the seven
 * columns of a cursor row by position and passes them to a mapper. The other form supplies a
 * mapper that builds Detail.Impl. Every select's Query is tied to one of the five copy-on-write
 * listener lists held here. Every insert, update or delete runs its statement and then notifies
 * all five lists, so any observed Query re-runs.
 */
package com.telnonix.koenawin.app

import com.telnonix.koenawin.Detail
import com.telnonix.koenawin.DetailQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class DetailQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), DetailQueries {
  /**
   * Listeners of the Query objects built by select_all. A copy-on-write list lets notifyQueries
   * iterate while listeners are added or removed. The four lists below play the same role for
   * their own selects.
   */
  internal val select_all: MutableList<Query<*>> = copyOnWriteList()

  internal val select_by_id: MutableList<Query<*>> = copyOnWriteList()

  internal val select_by_id_and_step_id: MutableList<Query<*>> = copyOnWriteList()

  internal val select_by_history_id_and_date: MutableList<Query<*>> = copyOnWriteList()

  internal val select_by_history_id: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The first argument is the statement identifier that the driver uses to cache the prepared
   * statement. Each statement in this class passes a different one, from 6 through 14.
   */
  override fun <T : Any> select_all(mapper: (
    id: Long,
    historyId: Long,
    stepId: Long,
    date: String,
    time: String,
    isFinish: Long,
    dateInMilli: Long,
  ) -> T): Query<T> = Query(6, select_all, driver, "SELECT * FROM detail") {
    // Columns are read by position in the order id, historyId, stepId, date, time, isFinish,
    // dateInMilli. A NULL in any column makes its !! throw NullPointerException while that row is
    // mapped. The other generic selects read rows the same way.
    mapper(
      it.getLong(0)!!,
      it.getLong(1)!!,
      it.getLong(2)!!,
      it.getString(3)!!,
      it.getString(4)!!,
      it.getLong(5)!!,
      it.getLong(6)!!
    )
  }

  /**
   * Passes each row's values straight into Detail.Impl in column order.
   */
  override fun select_all(): Query<Detail> = select_all { id, historyId, stepId, date, time, isFinish,
      dateInMilli ->
    Detail.Impl(id, historyId, stepId, date, time, isFinish, dateInMilli)
  }

  /**
   * Returns a Select_by_id, which binds id each time it executes, so every run reads the table as
   * it is at that moment.
   */
  override fun <T : Any> select_by_id(id: Long, mapper: (
    id: Long,
    historyId: Long,
    stepId: Long,
    date: String,
    time: String,
    isFinish: Long,
    dateInMilli: Long,
  ) -> T): Query<T> = Select_by_id(id) {
    mapper(
      it.getLong(0)!!,
      it.getLong(1)!!,
      it.getLong(2)!!,
      it.getString(3)!!,
      it.getString(4)!!,
      it.getLong(5)!!,
      it.getLong(6)!!
    )
  }

  /**
   * The lambda parameter is named id_ because the outer id is already in scope. The row's own id
   * column is what goes into Detail.Impl.
   */
  override fun select_by_id(id: Long): Query<Detail> = select_by_id(id) { id_, historyId, stepId, date, time,
      isFinish, dateInMilli ->
    Detail.Impl(id_, historyId, stepId, date, time, isFinish, dateInMilli)
  }

  /**
   * Filters on historyId and stepId together, not on id. If several rows share that pair, all of
   * them are returned.
   */
  override fun <T : Any> select_by_id_and_step_id(
    historyId: Long,
    stepId: Long,
    mapper: (
      id: Long,
      historyId: Long,
      stepId: Long,
      date: String,
      time: String,
      isFinish: Long,
      dateInMilli: Long,
    ) -> T,
  ): Query<T> = Select_by_id_and_step_id(historyId, stepId) {
    mapper(
      it.getLong(0)!!,
      it.getLong(1)!!,
      it.getLong(2)!!,
      it.getString(3)!!,
      it.getString(4)!!,
      it.getLong(5)!!,
      it.getLong(6)!!
    )
  }

  override fun select_by_id_and_step_id(historyId: Long, stepId: Long): Query<Detail> =
      select_by_id_and_step_id(historyId, stepId) { id, historyId_, stepId_, date, time, isFinish,
      dateInMilli ->
    Detail.Impl(id, historyId_, stepId_, date, time, isFinish, dateInMilli)
  }

  /**
   * Compares date by exact string equality. The caller's date must be written in the same text
   * form that was passed to insert, or no row matches.
   */
  override fun <T : Any> select_by_history_id_and_date(
    historyId: Long,
    date: String,
    mapper: (
      id: Long,
      historyId: Long,
      stepId: Long,
      date: String,
      time: String,
      isFinish: Long,
      dateInMilli: Long,
    ) -> T,
  ): Query<T> = Select_by_history_id_and_date(historyId, date) {
    mapper(
      it.getLong(0)!!,
      it.getLong(1)!!,
      it.getLong(2)!!,
      it.getString(3)!!,
      it.getString(4)!!,
      it.getLong(5)!!,
      it.getLong(6)!!
    )
  }

  override fun select_by_history_id_and_date(historyId: Long, date: String): Query<Detail> =
      select_by_history_id_and_date(historyId, date) { id, historyId_, stepId, date_, time, isFinish,
      dateInMilli ->
    Detail.Impl(id, historyId_, stepId, date_, time, isFinish, dateInMilli)
  }

  /**
   * Returns every detail row of one historyId. The SQL has no ORDER BY, so the row order is
   * whatever SQLite yields.
   */
  override fun <T : Any> select_by_history_id(historyId: Long, mapper: (
    id: Long,
    historyId: Long,
    stepId: Long,
    date: String,
    time: String,
    isFinish: Long,
    dateInMilli: Long,
  ) -> T): Query<T> = Select_by_history_id(historyId) {
    mapper(
      it.getLong(0)!!,
      it.getLong(1)!!,
      it.getLong(2)!!,
      it.getString(3)!!,
      it.getString(4)!!,
      it.getLong(5)!!,
      it.getLong(6)!!
    )
  }

  override fun select_by_history_id(historyId: Long): Query<Detail> = select_by_history_id(historyId) { id,
      historyId_, stepId, date, time, isFinish, dateInMilli ->
    Detail.Impl(id, historyId_, stepId, date, time, isFinish, dateInMilli)
  }

  override fun insert(
    historyId: Long,
    stepId: Long,
    date: String,
    time: String,
    isFinish: Long,
    dateInMilli: Long,
  ) {
    // Leaves id out so the table assigns it. The binder below fills ?1 through ?6 in parameter
    // order, and 6 is their count. trimMargin strips the leading | from each line before the SQL
    // is sent.
    driver.execute(11, """
        |INSERT INTO detail(
        |    historyId, stepId, date, time, isFinish, dateInMilli
        |) VALUES (?1, ?2, ?3, ?4, ?5, ?6)
        """.trimMargin(), 6) {
          bindLong(1, historyId)
          bindLong(2, stepId)
          bindString(3, date)
          bindString(4, time)
          bindLong(5, isFinish)
          bindLong(6, dateInMilli)
        }
    // Runs after the write so that listeners re-query and see the new row. All five lists are
    // notified because a new row can match any select.
    notifyQueries(database.detailQueries.select_all + database.detailQueries.select_by_id +
        database.detailQueries.select_by_id_and_step_id +
        database.detailQueries.select_by_history_id_and_date +
        database.detailQueries.select_by_history_id)
  }

  override fun update_finish(
    isFinish: Long,
    time: String,
    id: Long,
  ) {
    // Sets isFinish and time on the row with the given id. If no row has that id, nothing changes,
    // but the listeners below are still notified.
    driver.execute(12, """UPDATE detail SET isFinish = ?1 , time = ?2 WHERE id = ?3""", 3) {
	    bindLong(1, isFinish)
	    bindString(2, time)
	    bindLong(3, id)
    }
    notifyQueries(database.detailQueries.select_all + database.detailQueries.select_by_id +
        database.detailQueries.select_by_id_and_step_id +
        database.detailQueries.select_by_history_id_and_date +
        database.detailQueries.select_by_history_id)
  }

  override fun delete_all() {
    // Passes zero parameters and no binder, so every row of the table is removed.
    driver.execute(13, """DELETE FROM detail""", 0)
    notifyQueries(database.detailQueries.select_all + database.detailQueries.select_by_id +
        database.detailQueries.select_by_id_and_step_id +
        database.detailQueries.select_by_history_id_and_date +
        database.detailQueries.select_by_history_id)
  }

  override fun delete(id: Long) {
    // Removes the rows whose id equals the argument. Listeners are notified even when nothing
    // matched.
    driver.execute(14, """DELETE FROM detail WHERE id = ?1""", 1) {
	    bindLong(1, id)
    }
    notifyQueries(database.detailQueries.select_all + database.detailQueries.select_by_id +
        database.detailQueries.select_by_id_and_step_id +
        database.detailQueries.select_by_history_id_and_date +
        database.detailQueries.select_by_history_id)
  }

  /**
   * A Query subclass that keeps the id to bind. Passing select_by_id to the superclass puts an
   * observed instance into that list, where notifyQueries reaches it.
   */
  private inner class Select_by_id<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(select_by_id, mapper) {
    /**
     * Runs the statement afresh on each execute and binds the stored id to ?1. After a
     * notification, the re-execution therefore returns current rows.
     */
    override fun execute(): SqlCursor = driver.executeQuery(7,
        """SELECT * FROM detail WHERE id = ?1""", 1) {
      bindLong(1, id)
    }
  }

  /**
   * Follows the same pattern: it holds historyId and stepId and registers in
   * select_by_id_and_step_id.
   */
  private inner class Select_by_id_and_step_id<out T : Any>(
    public val historyId: Long,
    public val stepId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(select_by_id_and_step_id, mapper) {
    override fun execute(): SqlCursor =
        driver.executeQuery(8,
        """SELECT * FROM detail WHERE historyId = ?1 AND stepId = ?2""", 2) {
      bindLong(1, historyId)
      bindLong(2, stepId)
    }
  }

  /**
   * Binds historyId as a long and date as a string. The date is matched exactly, so it must use
   * the stored text form.
   */
  private inner class Select_by_history_id_and_date<out T : Any>(
    public val historyId: Long,
    public val date: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(select_by_history_id_and_date, mapper) {
    override fun execute(): SqlCursor =
        driver.executeQuery(9,
        """SELECT * FROM detail WHERE historyId = ?1 AND date = ?2""", 2) {
      bindLong(1, historyId)
      bindString(2, date)
    }
  }

  /**
   * Registers in select_by_history_id and binds only historyId, to ?1.
   */
  private inner class Select_by_history_id<out T : Any>(
    public val historyId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(select_by_history_id, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
        10, """SELECT * FROM detail WHERE historyId = ?1""", 1) {
      bindLong(1, historyId)
    }
  }
}
