/*
 * Combines the bottom-sheet base with the Injectable interface and adds nothing else.
 */
package com.telnonix.koenawin.base

import com.telnonix.koenawin.di.Injectable

abstract class MVPBottomSheetDialogFragment: BaseBottomSheetDialogFragment(), Injectable
