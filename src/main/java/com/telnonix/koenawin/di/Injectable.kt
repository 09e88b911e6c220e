package com.telnonix.koenawin.di

/**
 * Marker interface.
 */
interface Injectable
