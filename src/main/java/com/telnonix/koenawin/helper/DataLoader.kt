package com.telnonix.koenawin.helper

import com.telnonix.koenawin.Step

import java.util.ArrayList

/**
 * The fixed course: 9 levels of 9 days, 81 steps in all, loaded into the step table on first launch.
 */
object DataLoader {

    /**
     * The level names, index = stepOrder (0 = first level).
     */
    val stepList: List<String> = listOf(
        Const.STEP_FIRST,
        Const.STEP_SECOND,
        Const.STEP_THIRD,
        Const.STEP_FOURTH,
        Const.STEP_FIFTH,
        Const.STEP_SIXTH,
        Const.STEP_SEVENTH,
        Const.STEP_EIGHTH,
        Const.STEP_NINTH
    )

    /**
     * The attributes recited, index = countLoop - 1. StepLanguageMapper.mapToEnglish gives the
     * English names in the same order.
     */
    private val titleList: List<String> = listOf(
        "အရဟံ",
        "သမ္မာသမ္ဗုဒ္ဓေါ",
        "ဝိဇ္ဇာစရဏသမ္ပန္နော",
        "သုဂတော",
        "လောကဝိဒူ",
        "အနုတ္တရော ပုရိသဒမ္မသာရထိ",
        "သတ္ထာ ဒေဝမနုဿာနံ",
        "ဗုဒ္ဓေါ",
        "ဘဂဝါ"
    )

    /**
     * Loop counts that differ from the rotation, by step id. They are the values the version 5
     * migration in DatabaseImpl writes, so new and upgraded installs hold the same rows.
     */
    private val countLoopFix: Map<Long, Long> = mapOf(19L to 4L, 67L to 5L)

    /**
     * Step id n (1..81) is day n of the course. The course starts on a Monday (dayString 0) and the
     * weekday runs on from there; the first day of each level is a vegetarian day. The recited
     * attribute rotates by one each day and each level: level s, day d recites attribute
     * ((s + d) % 9) + 1 that many loops.
     */
    fun getData(): List<Step> {
        val list = ArrayList<Step>()
        for (id in 1L..81L) {
            val stepOrder = (id - 1) / 9
            val dayOrder = (id - 1) % 9
            val countLoop = countLoopFix[id] ?: ((stepOrder + dayOrder) % 9) + 1
            list.add(
                Step.Impl(
                    id = id,
                    title = titleList[(countLoop - 1).toInt()],
                    countLoop = countLoop,
                    isVegetarianDay = if (dayOrder == 0L) Const.VEGETARIAN_DAY.toLong() else Const.NOT_VEGETARIANDAY.toLong(),
                    dayString = (id - 1) % 7,
                    dayOrder = dayOrder,
                    stepOrder = stepOrder,
                    stepString = stepList[stepOrder.toInt()]
                )
            )
        }
        return list
    }

    /**
     * Meanings in Myanmar Unicode, index = countLoop - 1.
     */
    fun getMeaningListUni(): ArrayList<String> = arrayListOf(
        Const.MEANING_ARAN_HAN,
        Const.MEANING_TAN_MAR_TAN_BUD_TAW,
        Const.MEANING_WAT_SR_SA_RA_NA_TAN_MA_NAW,
        Const.MEANING_THU_GA_TAW,
        Const.MEANING_LAW_KA_WI_DU,
        Const.MEANING_A_NOTE_TA_YAW_PU_YI_THA_DA_MA_THR_RAT_HTI,
        Const.MEANING_TAT_TR_DAY_WA_MA_NU_TR_NAN,
        Const.MEANING_BUD_DAW,
        Const.MEANING_BA_GA_WA
    )

    /**
     * Meanings in English, index = countLoop - 1.
     */
    fun getMeaningList(): ArrayList<String> = arrayListOf(
        Const.MEANING_ARAN_HAN_ENG,
        Const.MEANING_TAN_MAR_TAN_BUD_TAW_ENG,
        Const.MEANING_WAT_SR_SA_RA_NA_TAN_MA_NAW_ENG,
        Const.MEANING_THU_GA_TAW_ENG,
        Const.MEANING_LAW_KA_WI_DU_ENG,
        Const.MEANING_A_NOTE_TA_YAW_PU_YI_THA_DA_MA_THR_RAT_HTI_ENG,
        Const.MEANING_TAT_TR_DAY_WA_MA_NU_TR_NAN_ENG,
        Const.MEANING_BUD_DAW_ENG,
        Const.MEANING_BA_GA_WA_ENG
    )

    /**
     * The Unicode meanings converted to Zawgyi, same order.
     */
    fun getMeaningListZg(): ArrayList<String> =
        getMeaningListUni().mapTo(ArrayList<String>()) { RabbitConverterJava.uni2zg(it) }
}
