package com.telnonix.koenawin.helper

import com.google.myanmartools.TransliterateU2Z

/**
 * Myanmar Unicode to Zawgyi conversion for every text shown in Zawgyi mode. Callable from Kotlin
 * and Java as RabbitConverterJava.uni2zg(text).
 */
object RabbitConverterJava {

    /**
     * Built once: the converter compiles its rules on construction and keeps no state between
     * calls, so one instance serves every caller and thread.
     */
    private val converter: TransliterateU2Z by lazy { TransliterateU2Z("Unicode to Zawgyi") }

    @JvmStatic
    fun uni2zg(input: String): String = converter.convert(input)
}
