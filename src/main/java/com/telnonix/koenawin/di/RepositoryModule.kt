/*
 * Dagger module mapping the UserRepo and StepRepo interfaces to their RealImpl classes. It
 * includes CacheModule so that module's bindings join the same graph.
 */
package com.telnonix.koenawin.di

import com.telnonix.koenawin.cache.di.CacheModule
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.data.repository.UserRepo
import com.telnonix.koenawin.data.repositoryrealimpl.StepRepoRealImpl
import com.telnonix.koenawin.data.repositoryrealimpl.UserRepoRealImpl

import dagger.Binds
import dagger.Module

@Module(includes = [CacheModule::class])
abstract class RepositoryModule {
    @Binds
    abstract fun userRepository(userRepoRealImpl: UserRepoRealImpl): UserRepo

    @Binds
    abstract fun stepRepository(stepRepoRealImpl: StepRepoRealImpl): StepRepo
}
