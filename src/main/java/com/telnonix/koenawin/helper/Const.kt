/*
 * Shared constants for the app: time and date patterns, integer codes for day kinds, session
 * status, screens, weekdays, vibration modes, list expand state and colour themes, language codes,
 * and paired Burmese and English display texts. Kotlin exposes them as Const.NAME through the
 * companion object, and const val inlines each value at its call sites. Many codes overlap in
 * value (for example 1 is VEGETARIAN_DAY, FINISH, FRAGMENT_START, EXPAND and THEME_LIGHT), so a
 * stored number only has meaning together with the group it came from.
 */
package com.telnonix.koenawin.helper

class Const {
    companion object {
        /**
         * A 12-hour clock pattern with an AM/PM marker in date-format letter syntax, so seven in
         * the evening with five minutes comes out as 07:05 PM.
         */
        const val TIME_FORMATE: String = "hh:mm a"

        /**
         * Marks whether a day is a vegetarian day; 0 means it is not and 1 means it is.
         */
        const val NOT_VEGETARIANDAY = 0
        const val VEGETARIAN_DAY = 1
        /**
         * Status codes: -1 marks a fresh start, and 1 to 3 mark finished, not finished and forced
         * not finished. No status here uses 0, so 0 cannot be read as any of these.
         */
        const val START_NEW: Int = -1
        const val FINISH: Int = 1
        const val NOT_FINISH: Int = 2
        const val FORCE_NOT_FINISH: Int = 3


        /**
         * Screen indices from 0 to 4 that pick which fragment is shown.
         */
        const val FRAGMENT_SETTING: Int = 0
        const val FRAGMENT_START: Int = 1
        const val FRAGMENT_HISTORY: Int = 2
        const val FRAGMENT_SLIDE_LIST: Int = 3
        const val FRAGMENT_HOME: Int = 4


        //    Day value
        const val DAY_MONDAY = 0
        const val DAY_TUESDAY = 1
        const val DAY_WEDNESDY = 2
        const val DAY_THURSDAY = 3
        const val DAY_FRIDAY = 4
        const val DAY_SATURDAY = 5
        const val DAY_SUNDAY = 6
        /**
         * Burmese weekday names, one for each day code above.
         */
        const val DAY_STRING_MONDAY: String = "တနင်္လာ"
        const val DAY_STRING_TUESDAY: String = "အင်္ဂါ"
        const val DAY_STRING_WEDNESDY: String = "ဗုဒ္ဓဟူး"
        const val DAY_STRING_THURSDAY: String = "ကြာသပတေး"
        const val DAY_STRING_FRIDAY: String = "သောကြာ"
        const val DAY_STRING_SATURDAY: String = "စနေ"
        const val DAY_STRING_SUNDAY: String = "တနင်္ဂနွေ"
        /**
         * Vibration modes: 1 is always and 2 is every loop.
         */
        const val VIBERATE_ALWAYS: Int = 1
        const val VIBERATE_EVERY_LOOP: Int = 2


        //    Language String
        const val LAN_MM: String = "mm"
        const val LAN_EN: String = "en"
        const val LAN_ZG: String = "zg"


        /**
         * Expand and collapse states for list items; EXPAND is 1 and COLLAPSE is 2.
         */
        const val COLLAPSE = 2
        const val EXPAND = 1
        /**
         * Day, month and four-digit year, separated by dots.
         */
        const val DATE_FORMAT: String = "dd.MM.yyyy"
        /**
         * Nine step labels in Burmese, each paired with an English label ending in _ENG that
         * follows them.
         */
        const val STEP_FIRST: String = "ပထမအဆင့်"
        const val STEP_SECOND: String = "ဒုတိယအဆင့်"
        const val STEP_THIRD: String = "တတိယအဆင့်"
        const val STEP_FOURTH: String = "စတုတ္ထအဆင့်"
        const val STEP_FIFTH: String = "ပဥ္စမအဆင့်"
        const val STEP_SIXTH: String = "ဆဌမအဆင့်"
        const val STEP_SEVENTH: String = "သတ္တမအဆင့်"
        const val STEP_EIGHTH: String = "အဌမအဆင့်"
        const val STEP_NINTH: String = "နဝမအဆင့်"
        const val STEP_FIRST_ENG: String = "First Step"
        const val STEP_SECOND_ENG: String = "Second Step"
        const val STEP_THIRD_ENG: String = "Third Step"
        const val STEP_FOURTH_ENG: String = "Fourth Step"
        const val STEP_FIFTH_ENG: String = "Fifth Step"
        const val STEP_SIXTH_ENG: String = "Sixth Step"
        const val STEP_SEVENTH_ENG: String = "Seventh Step"
        const val STEP_EIGHTH_ENG: String = "Eighth Step"
        const val STEP_NINTH_ENG: String = "Ninth Step"
        /**
         * Meanings in Burmese and English, paired by the _ENG suffix.
         */
        const val MEANING_ARAN_HAN: String = "လူမင်း၊ နတ်မင်း၊ ဗြဟ္မာမင်းတို့၏ ဝပ်စင်းကော်ရော်ပူဇော် အထူးကို ခံယူတော်မူထိုက်ပါပေထသော မြတ်စွာဘုရား။"
        const val MEANING_ARAN_HAN_ENG: String = "Worthy or Purified."
        const val MEANING_BA_GA_WA: String = "ဘုန်းတော်အနန္တ၊ ကံတော်အနန္တ၊ တန်ခိုးတော်အနန္တ၊ ဂုဏ်တော်အနန္တတည်းဟူသော အလုံးစုံသော ကောင်းမှုကုသိုလ် အပေါင်းနှင့်ပြည့်စုံတော်မူပါပေသော မြတ်စွာဘုရား။"
        const val MEANING_BA_GA_WA_ENG: String = "The Blessed One or Exalted One."
        const val MEANING_BUD_DAW: String = "သစ္စာလေးပါးမြတ်တရားကို ကိုယ်တိုင်လည်းသိ၊ ဝေနေယျ သတ္တဝါအများကိုလည်း သိတော်မူပါပေသော မြတ်စွာဘုရား။"
        const val MEANING_BUD_DAW_ENG: String = "Enlightened."
        const val MEANING_LAW_KA_WI_DU: String = "ကာမ၊ ရူပ၊ အရူပ ဟူသောလောကသုံးပါးကို အကြွင်းမဲ့သိတော်မူပါပေသော မြတ်စွာဘုရား။"
        const val MEANING_LAW_KA_WI_DU_ENG: String = "Knower of the worlds"
        const val MEANING_TAN_MAR_TAN_BUD_TAW: String = "သစ္စာလေးပါး၊ မြတ်တရားကို ဆရာမကူ သမ္ဘူဉာဏ်ဖြင့် မဖောက်မပြန် မှန်ကန်စွာထိုးထွင်းသိမြင်နိုင်သော မြတ်စွာဘုရား။"
        const val MEANING_TAN_MAR_TAN_BUD_TAW_ENG: String = "Perfectly Self Enlightened One."
        const val MEANING_A_NOTE_TA_YAW_PU_YI_THA_DA_MA_THR_RAT_HTI: String = "ဆုံးမသင့် ဆုံးမထိုက်သော သတ္တဝါများကို ယဥ်ကျေးလိမ္မာအောင် ဆုံးမတော်မူရာ၌ ပြိုင်ဘက်ကင်းတော်မူပါပေသော မြတ်စွာဘုရား။"
        const val MEANING_A_NOTE_TA_YAW_PU_YI_THA_DA_MA_THR_RAT_HTI_ENG: String = "An Incomparable Charioteer for the training of persons."
        const val MEANING_TAT_TR_DAY_WA_MA_NU_TR_NAN: String = "လူ၊ နတ်၊ ဗြဟ္မာ သတ္တဝါအပေါင်းတို့၏ ဆရာတစ်ဆူ ဖြစ်တော်မူပါပေသော မြတ်စွာဘုရား။"
        const val MEANING_TAT_TR_DAY_WA_MA_NU_TR_NAN_ENG: String = "Teacher of Gods and men."
        const val MEANING_WAT_SR_SA_RA_NA_TAN_MA_NAW: String = "ဝိဇ္ဇာတည်းဟူသော ဉာဏ်သုံးပါး၊ ဉာဏ်ထူးရှစ်ပါးတည်းဟူသော အသိတရား၊ စရဏ (၁၅)ပါးတည်းဟူသော အကျင့်တရားတို့နှင့် ပြည့်စုံတော်မူပါပေသော မြတ်စွာဘုရား။"
        const val MEANING_WAT_SR_SA_RA_NA_TAN_MA_NAW_ENG: String = "Endowed with supreme knowledge and conduct."
        const val MEANING_THU_GA_TAW: String = "အကျိုးများသည့် ကောင်းသောစကားကိုသာ ဆိုတော်မူတတ်ပါပေသော မြတ်စွာဘုရား။"
        const val MEANING_THU_GA_TAW_ENG: String = "Well-goer or Well-farer"

        /**
         * Nine Pali epithets of the Buddha; their numbering does not follow the order of the
         * MEANING_ pairs above.
         */
        const val SUPREME_1: String = "Arahaṁ"
        const val SUPREME_2: String = "Sammā sambuddho"
        const val SUPREME_3: String = "Vijjā caraṇasampanno"
        const val SUPREME_4: String = "Sugato"
        const val SUPREME_5: String = "Lokavidū"
        const val SUPREME_6: String = "Anuttaro purisa damma sārathi"
        const val SUPREME_7: String = "Satthā devamanussānaṁ "
        const val SUPREME_8: String = "Buddho"
        const val SUPREME_9: String = "Bhagavā"


        /**
         * One day in milliseconds: 60 × 60 × 24 × 1000 = 86,400,000. This is still an Int, well
         * below Int.MAX_VALUE, but multiplying it by about 25 or more days overflows unless it is
         * first widened to Long.
         */
        const val ONE_DAY_IN_MILLI = 60 * 60 * 24 * 1000

        //Color theme
        const val THEME_LIGHT = 1
        const val THEME_DARK = 2
        const val THEME_DEFAULT = 3
    }
}
