/*
 * Rewrites the display text of StepVO objects in place: mapToZawgyi runs stepString and title
 * through RabbitConverterJava.uni2zg, while mapToEnglish replaces them with fixed English labels
 * chosen by stepOrder and countLoop. The list overloads return a fresh list that holds the same
 * changed objects.
 */
package com.telnonix.koenawin.helper.mapper

import com.telnonix.koenawin.helper.RabbitConverterJava
import com.telnonix.koenawin.models.StepVO

import java.util.ArrayList

import javax.inject.Inject

class StepLanguageMapper @Inject constructor() {
    fun mapToZawgyi(list : ArrayList<StepVO>):ArrayList<StepVO>{
        val newList = ArrayList<StepVO>()
        for(step in list){
            newList.add(mapToZawgyi(step))
        }
        return newList
    }

    fun mapToEnglish(list : ArrayList<StepVO>):ArrayList<StepVO>{
        val newList = ArrayList<StepVO>()
        for(step in list){
            newList.add(mapToEnglish(step))
        }
        return newList
    }

    fun mapToZawgyi(stepVO: StepVO): StepVO {
        stepVO.stepString = RabbitConverterJava.uni2zg(stepVO.stepString)
        stepVO.title = RabbitConverterJava.uni2zg(stepVO.title)
        return stepVO
    }

    fun mapToEnglish(stepVO: StepVO): StepVO {
        // stepOrder is zero-based: 0 gives "First Step" and 8 gives "Ninth Step"; any other value
        // leaves stepString as it was.
        when(stepVO.stepOrder){
            0 ->  stepVO.stepString = "First Step"
            1 ->  stepVO.stepString = "Second Step"
            2 ->  stepVO.stepString = "Third Step"
            3 ->  stepVO.stepString = "Fourth Step"
            4 ->  stepVO.stepString = "Fifth Step"
            5 ->  stepVO.stepString = "Sixth Step"
            6 ->  stepVO.stepString = "Seventh Step"
            7 ->  stepVO.stepString = "Eighth Step"
            8 ->  stepVO.stepString = "Ninth Step"
        }
        // countLoop is one-based, unlike stepOrder: 1 maps to "Arahaṁ" and 9 to "Bhagavā"; values
        // outside 1..9 keep the existing title.
        when(stepVO.countLoop){
            1 ->  stepVO.title = "Arahaṁ"
            2 ->  stepVO.title = "Sammā sambuddho"
            3 ->  stepVO.title = "Vijjā caraṇasampanno"
            4 ->  stepVO.title = "Sugato"
            5 ->  stepVO.title = "Lokavidū"
            6 ->  stepVO.title = "Anuttaro purisa damma sārathi"
            7 ->  stepVO.title = "Satthā devamanussānaṁ "
            8 ->  stepVO.title = "Buddho"
            9 ->  stepVO.title = "Bhagavā"
        }

        return stepVO
    }
}
