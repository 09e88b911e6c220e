/*
 * Declares a read-only row type with seven values, plus a data-class implementation that gives
 * value equality, hashing, copy and a multi-line text form.
 */
package com.telnonix.koenawin

import kotlin.text.trimMargin

interface Detail {
  val id: Long

  val historyId: Long

  val stepId: Long

  val date: String

  val time: String

  val isFinish: Long

  val dateInMilli: Long

  data class Impl(
      override val id: Long,
      override val historyId: Long,
      override val stepId: Long,
      override val date: String,
      override val time: String,
      override val isFinish: Long,
      override val dateInMilli: Long
  ) : Detail {
    /**
     * Each line keeps its leading pipe, so trimMargin strips the indentation up to it and leaves
     * one field per line inside brackets.
     */
    override fun toString(): String = """
        |Detail.Impl [
        |  id: $id
        |  historyId: $historyId
        |  stepId: $stepId
        |  date: $date
        |  time: $time
        |  isFinish: $isFinish
        |  dateInMilli: $dateInMilli
        |]
        """.trimMargin()
  }
}
