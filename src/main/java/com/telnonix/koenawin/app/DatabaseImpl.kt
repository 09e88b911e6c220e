/*
 * Connects a SQLDelight driver to three query groups (detail, history, step) that share this
 * transacter, and defines the schema. New databases get the three tables created directly at
 * version 5, and older ones are brought forward by migrate. Each migration block runs when the old
 * version is at or below its threshold and the new one is above it. An upgrade from 1 to 5
 * therefore applies every block in sequence.
 */
package com.telnonix.koenawin.app

import com.telnonix.koenawin.Database
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class DatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), Database {
  public override val detailQueries: DetailQueriesImpl = DetailQueriesImpl(this, driver)

  public override val historyQueries: HistoryQueriesImpl = HistoryQueriesImpl(this, driver)

  public override val stepQueries: StepQueriesImpl = StepQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    // Existing databases with a lower stored version are passed to migrate with this value as
    // newVersion.
    public override val version: Int
      get() = 5

    // Runs only for a database that does not exist yet. detail and history use AUTOINCREMENT, so
    // their ids are never reused after a deletion, while step uses a plain INTEGER PRIMARY KEY.
    public override fun create(driver: SqlDriver): Unit {
      driver.execute(null, """
          |CREATE TABLE step(
          | id INTEGER NOT NULL PRIMARY KEY,
          | title TEXT NOT NULL,
          | countLoop INTEGER NOT NULL,
          | isVegetarianDay INTEGER NOT NULL,
          | dayString INTEGER NOT NULL,
          | dayOrder INTEGER NOT NULL,
          | stepOrder INTEGER NOT NULL,
          | stepString TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE detail(
          | id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          | historyId INTEGER NOT NULL,
          | stepId INTEGER NOT NULL,
          | date TEXT NOT NULL,
          | time TEXT NOT NULL,
          | isFinish INTEGER NOT NULL,
          | dateInMilli INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE history(
          | id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          | count INTEGER NOT NULL,
          | startDate TEXT NOT NULL,
          | endDate TEXT NOT NULL,
          | percentage INTEGER NOT NULL,
          | status INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // Example: oldVersion 3 and newVersion 5 skip the first two blocks and run the third and
      // fourth.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """ALTER TABLE step ADD COLUMN test INTEGER;""", 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """ALTER TABLE step ADD COLUMN test4 INTEGER;""", 0)
      }
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """ALTER TABLE step ADD COLUMN test5 INTEGER;""", 0)
      }
      if (oldVersion <= 4 && newVersion > 4) {
        // Sets countLoop on two fixed step rows; if either id is absent, its UPDATE changes
        // nothing.
        driver.execute(null, """UPDATE STEP SET countLoop = 4 WHERE id = 19""", 0)
        driver.execute(null, """UPDATE STEP SET countLoop = 5 WHERE id = 67""", 0)
      }
    }
  }
}
