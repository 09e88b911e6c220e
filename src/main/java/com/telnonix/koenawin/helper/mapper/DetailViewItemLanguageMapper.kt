/*
 * Converts the step data inside DetailViewItem objects, toward Zawgyi or toward English, by
 * handing both the todayStep list and the optional tmrStep list to StepLanguageMapper.
 */
package com.telnonix.koenawin.helper.mapper

import com.telnonix.koenawin.models.DetailViewItem

import java.util.ArrayList

import javax.inject.Inject

class DetailViewItemLanguageMapper @Inject constructor(private val stepLanguageMapper: StepLanguageMapper){
    fun mapToZawgyi(detailList : ArrayList<DetailViewItem>):ArrayList<DetailViewItem>{
        // Builds a new list, but each element is the same DetailViewItem changed in place by the
        // single-item overload, so the input list's items change too; an empty input gives an
        // empty list.
        val list = ArrayList<DetailViewItem>()
        for(detail in detailList){
            val detialItem = mapToZawgyi(detail)
            list.add(detialItem)
        }
        return list
    }

    fun mapToEnglsih(detailList : ArrayList<DetailViewItem>):ArrayList<DetailViewItem>{
        val list = ArrayList<DetailViewItem>()
        for(detail in detailList){
            val detialItem = mapToEnglish(detail)
            list.add(detialItem)
        }
        return list
    }

    fun mapToZawgyi(detail : DetailViewItem): DetailViewItem {
        detail.todayStep = stepLanguageMapper.mapToZawgyi(detail.todayStep)
        // tmrStep is nullable; when it is null it stays null and only todayStep is converted.
        if(detail.tmrStep!=null){
            detail.tmrStep = stepLanguageMapper.mapToZawgyi(detail.tmrStep!!)
        }
        return detail
    }

    fun mapToEnglish(detail : DetailViewItem): DetailViewItem {
        detail.todayStep = stepLanguageMapper.mapToEnglish(detail.todayStep)
        if(detail.tmrStep!=null){
            detail.tmrStep = stepLanguageMapper.mapToEnglish(detail.tmrStep!!)
        }
        return detail
    }
}
