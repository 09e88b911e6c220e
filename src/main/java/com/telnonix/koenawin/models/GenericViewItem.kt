/*
 * Marker interface with no members, letting ListHeaderViewItem and ListStepViewItem be handled as
 * one type.
 */
package com.telnonix.koenawin.models

interface GenericViewItem
