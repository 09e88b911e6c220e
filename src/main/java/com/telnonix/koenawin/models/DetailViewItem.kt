/*
 * Pairs a fixed DetailInfo with a replaceable todayStep and a nullable, replaceable tmrStep.
 */
package com.telnonix.koenawin.models

data class DetailViewItem(
    val todayDetailInfo: DetailInfo,
    var todayStep: StepVO,
    var tmrStep: StepVO?
)
