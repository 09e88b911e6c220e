/*
 * Combines the fragment base with Injectable; its onCreate only calls the parent's.
 */
package com.telnonix.koenawin.base

import android.os.Bundle
import com.telnonix.koenawin.di.Injectable

open class MVPFragment : BaseFragment(), Injectable {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
    
    }
    
    
}
