/*
 * Extension members let callers reach the schema and build a Database through Database::class
 * without naming the internal DatabaseImpl.
 */
package com.telnonix.koenawin.app

import com.telnonix.koenawin.Database
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

public fun KClass<Database>.newInstance(driver: SqlDriver): Database = DatabaseImpl(driver)
