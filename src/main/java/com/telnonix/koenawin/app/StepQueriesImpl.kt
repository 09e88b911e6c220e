/*
 * Runs the SQL for the step table through a SqlDriver. Its three reads return Query objects that
 * map each cursor row, by column position, either into a caller-supplied mapper or into Step.Impl.
 * Its three writes run a statement and then notify every listener list reached through
 * database.stepQueries, so any observed read re-runs after any change. Each statement passes its
 * own fixed integer identifier to the driver.
 */
package com.telnonix.koenawin.app

import com.telnonix.koenawin.Step
import com.telnonix.koenawin.StepQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class StepQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), StepQueries {
  /**
   * Holds the live select_all queries that are told to refresh. A copy-on-write list lets queries
   * register or unregister while notifyQueries iterates it.
   */
  internal val select_all: MutableList<Query<*>> = copyOnWriteList()

  internal val select_by_id: MutableList<Query<*>> = copyOnWriteList()

  internal val select_by_step_order: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index 0 to 7, so the order must match the column order of SELECT * on
   * step. The !! makes a NULL in any column throw instead of reaching the mapper.
   */
  override fun <T : Any> select_all(mapper: (
    id: Long,
    title: String,
    countLoop: Long,
    isVegetarianDay: Long,
    dayString: Long,
    dayOrder: Long,
    stepOrder: Long,
    stepString: String
  ) -> T): Query<T> = Query(0, select_all, driver, """SELECT * FROM step""") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getString(7)!!
    )
  }

  /**
   * Wraps each row in Step.Impl with fields in the same order as the columns.
   */
  override fun select_all(): Query<Step> = select_all { id, title, countLoop, isVegetarianDay,
      dayString, dayOrder, stepOrder, stepString ->
    Step.Impl(id, title, countLoop, isVegetarianDay, dayString, dayOrder, stepOrder, stepString)
  }

  /**
   * Select_by_id keeps the id and binds it only when the query executes, not when it is built.
   */
  override fun <T : Any> select_by_id(id: Long, mapper: (
    id: Long,
    title: String,
    countLoop: Long,
    isVegetarianDay: Long,
    dayString: Long,
    dayOrder: Long,
    stepOrder: Long,
    stepString: String
  ) -> T): Query<T> = Select_by_id(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getString(7)!!
    )
  }

  /**
   * The lambda names the first column id_ so it does not shadow the id parameter.
   */
  override fun select_by_id(id: Long): Query<Step> = select_by_id(id) { id_, title, countLoop,
      isVegetarianDay, dayString, dayOrder, stepOrder, stepString ->
    Step.Impl(id_, title, countLoop, isVegetarianDay, dayString, dayOrder, stepOrder, stepString)
  }

  override fun <T : Any> select_by_step_order(stepOrder: Long, mapper: (
    id: Long,
    title: String,
    countLoop: Long,
    isVegetarianDay: Long,
    dayString: Long,
    dayOrder: Long,
    stepOrder: Long,
    stepString: String
  ) -> T): Query<T> = Select_by_step_order(stepOrder) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getString(7)!!
    )
  }

  /**
   * The lambda uses stepOrder_ so it does not shadow the stepOrder filter parameter.
   */
  override fun select_by_step_order(stepOrder: Long): Query<Step> = select_by_step_order(stepOrder)
      { id, title, countLoop, isVegetarianDay, dayString, dayOrder, stepOrder_, stepString ->
    Step.Impl(id, title, countLoop, isVegetarianDay, dayString, dayOrder, stepOrder_, stepString)
  }

  override fun insert_or_replace(
    id: Long?,
    title: String,
    countLoop: Long,
    isVegetarianDay: Long,
    dayString: Long,
    dayOrder: Long,
    stepOrder: Long,
    stepString: String
  ) {
    // trimMargin strips the leading | margins, and 8 is the number of bound parameters. With OR
    // REPLACE, a row that clashes on a unique key is replaced instead of failing.
    driver.execute(3, """
        |INSERT OR REPLACE INTO step(
        |    id, title, countLoop, isVegetarianDay, dayString, dayOrder, stepOrder, stepString
        |) VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8)
        """.trimMargin(), 8) {
          bindLong(1, id)
          bindString(2, title)
          bindLong(3, countLoop)
          bindLong(4, isVegetarianDay)
          bindLong(5, dayString)
          bindLong(6, dayOrder)
          bindLong(7, stepOrder)
          bindString(8, stepString)
        }
    // Notification runs only after the statement, so refreshed queries see the written row.
    notifyQueries(database.stepQueries.select_all + database.stepQueries.select_by_id +
        database.stepQueries.select_by_step_order)
  }

  override fun delete_all() {
    driver.execute(4, """DELETE FROM step""", 0)
    notifyQueries(database.stepQueries.select_all + database.stepQueries.select_by_id +
        database.stepQueries.select_by_step_order)
  }

  /**
   * An id with no matching row deletes nothing, but listeners are still notified.
   */
  override fun delete(id: Long) {
    driver.execute(5, """DELETE FROM step WHERE id = ?1""", 1) {
          bindLong(1, id)

    }
    notifyQueries(database.stepQueries.select_all + database.stepQueries.select_by_id +
        database.stepQueries.select_by_step_order)
  }

  /**
   * As an inner class it reaches driver and the select_by_id list, and it re-binds id on every
   * execute.
   */
  private inner class Select_by_id<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select_by_id, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1, """SELECT * FROM step WHERE id = ?1""", 1) {
          bindLong(1, id)

    }
  }

  /**
   * Filtering on stepOrder can return several rows, or none.
   */
  private inner class Select_by_step_order<out T : Any>(
    public val stepOrder: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select_by_step_order, mapper) {
    override fun execute(): SqlCursor =
        driver.executeQuery(2, """SELECT * FROM step WHERE stepOrder = ?1""", 1) {
          bindLong(1, stepOrder)

    }
  }
}
