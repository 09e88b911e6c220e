/*
 * Turns a screen code into a single call to the view's show methods. List, history and setting
 * codes are shown directly, and start or home is resolved by asking UserRepo whether to continue.
 * The work runs in a coroutine on the inherited scope. attach must be called before init.
 */
package com.telnonix.koenawin.feature.main

import android.util.Log
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.UserRepo
import com.telnonix.koenawin.helper.Const
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainPresenterImpl @Inject constructor(private val userRepo: UserRepo) : BasePresenter(), MainContract.MAinPresenter {
    override fun attach(view: MainContract.MainView) {
        this.view = view
    }

    /**
     * Reading this before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var view: MainContract.MainView


    override fun init( currentFragment: Int) {

        // Routing runs on the main thread, since every branch ends in a view call.
        scope.launch(Dispatchers.Main) {
            try {
                when(currentFragment){
                    Const.FRAGMENT_SLIDE_LIST -> {
                        view.showListFragment()
                        return@launch
                    }
                    Const.FRAGMENT_HISTORY ->{
                         view.showHistoryFragment()
                        return@launch
                    }
                    Const.FRAGMENT_SETTING ->{
                        view.showSettingFragment()
                        return@launch
                    }
                }

                // only the start/home position decides via the repository
                if (currentFragment != Const.FRAGMENT_START && currentFragment != Const.FRAGMENT_HOME)
                    // Any other code shows nothing at all.
                    return@launch

                // Only isContinue decides between the two screens; for example, a saved
                // FRAGMENT_HOME still opens the start screen when isContinue returns false.
                if (userRepo.isContinue())
                    view.showHomeFragment()
                else
                    view.showStartFragment()

            } catch (exc: Throwable) {
                // Any exception, including one from isContinue, is only logged, and no screen is
                // shown.
                Log.e("Hyper", " mainpresenterimpl ${exc.message}")
            }
        }


    }



}
