/*
 * Declares a read-only row type with six values, plus a data-class implementation that gives value
 * equality, copy and a bracketed text form with one field per line.
 */
package com.telnonix.koenawin

import kotlin.text.trimMargin

interface History {
  val id: Long

  val count: Long

  val startDate: String

  val endDate: String

  val percentage: Long

  val status: Long

  data class Impl(
      override val id: Long,
      override val count: Long,
      override val startDate: String,
      override val endDate: String,
      override val percentage: Long,
      override val status: Long
  ) : History {
    /**
     * Interpolates every field. The output grows with the two date strings, and trimMargin removes
     * the indentation before each pipe.
     */
    override fun toString(): String = """
        |History.Impl [
        |  id: $id
        |  count: $count
        |  startDate: $startDate
        |  endDate: $endDate
        |  percentage: $percentage
        |  status: $status
        |]
        """.trimMargin()
  }
}
