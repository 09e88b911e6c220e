package com.telnonix.koenawin

import com.telnonix.koenawin.app.newInstance
import com.telnonix.koenawin.app.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

/**
 * Starting point for communicating with your SQLite database through generated Kotlin APIs.
 */
interface Database : Transacter {
  val detailQueries: DetailQueries

  val historyQueries: HistoryQueries

  val stepQueries: StepQueries

  companion object {
    /**
     * Lets callers write Database(driver); the implementation and schema come from the generated
     * newInstance and schema extensions.
     */
    operator fun invoke(driver: SqlDriver): Database = Database::class.newInstance(driver)

    val schema: SqlDriver.Schema
      get() = Database::class.schema
  }
}
