/*
 * Declares a read-only row type with a text title, a text stepString and six numeric values, plus
 * a data-class implementation that gives value equality, copy and a labelled multi-line toString.
 */
package com.telnonix.koenawin

import kotlin.text.trimMargin

interface Step {
  val id: Long

  val title: String

  val countLoop: Long

  val isVegetarianDay: Long

  val dayString: Long

  val dayOrder: Long

  val stepOrder: Long

  val stepString: String

  data class Impl(
      override val id: Long,
      override val title: String,
      override val countLoop: Long,
      override val isVegetarianDay: Long,
      override val dayString: Long,
      override val dayOrder: Long,
      override val stepOrder: Long,
      override val stepString: String
  ) : Step {
    /**
     * Prints the fields in declaration order, one per line, so the output lines up with the
     * constructor parameters.
     */
    override fun toString(): String = """
        |Step.Impl [
        |  id: $id
        |  title: $title
        |  countLoop: $countLoop
        |  isVegetarianDay: $isVegetarianDay
        |  dayString: $dayString
        |  dayOrder: $dayOrder
        |  stepOrder: $stepOrder
        |  stepString: $stepString
        |]
        """.trimMargin()
  }
}
