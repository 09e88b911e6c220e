/*
 * A GenericViewItem whose values are all fixed: title, countLoop, isVegetarianDay as an Int, and
 * the day and step values in both order and text form.
 */
package com.telnonix.koenawin.models

data class ListStepViewItem(
    val id: Int,
    val title: String,
    val countLoop: Int,
    val isVegetarianDay: Int,
    val dayString: String,
    val dayOrder: Int,
    val stepOrder: Int,
    val stepString: String
) : GenericViewItem
