package com.telnonix.koenawin.feature.main

import android.util.Log
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.UserRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainPresenterImpl @Inject constructor(private val userRepo: UserRepo) : BasePresenter(), MainContract.MAinPresenter {
    /**
     * Must be called before init; otherwise reading view throws and the catch below only logs it.
     */
    override fun attach(view: MainContract.MainView) {
        this.view = view
    }

    private lateinit var view: MainContract.MainView


    override fun init( currentFragment: Int) {

        // Routing runs in the BasePresenter scope; the fragment switches hop to the main thread.
        scope.launch {
            try {
                // Codes 3, 2 and 0 go straight to their screen without asking the repository.
                when(currentFragment){
                    3 -> {
                        withContext(Dispatchers.Main) { view.showListFragment() }
                        return@launch
                    }
                    2 ->{
                         withContext(Dispatchers.Main) { view.showHistoryFragment() }
                        return@launch
                    }
                    0 ->{
                        withContext(Dispatchers.Main) { view.showSettingFragment() }
                        return@launch
                    }
                }

                // only the start/home position decides via the repository
                if (currentFragment != 1 && currentFragment != 4)
                    return@launch

                // isContinue true shows home; false shows start.
                val isContinue = userRepo.isContinue()
                withContext(Dispatchers.Main) {
                    if (isContinue)
                        view.showHomeFragment()
                    else
                        view.showStartFragment()
                }

            } catch (exc: Throwable) {
                // Any failure is only logged, and no fragment is shown for this call.
                Log.e("Hyper", " mainpresenterimpl ${exc.message}")
            }
        }


    }



}
