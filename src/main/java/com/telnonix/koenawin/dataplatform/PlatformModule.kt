/*
 * Dagger module that binds BackgroundNotificationManager to
 * BackgroundNotificationMangagerRealImpl, so anything injecting the interface receives that class.
 */
package com.telnonix.koenawin.dataplatform

import dagger.Binds
import dagger.Module

@Module
abstract class PlatformModule {
 @Binds
 abstract fun backgroundNotiMager(backgroundNotificationMangagerRealImpl: BackgroundNotificationMangagerRealImpl): BackgroundNotificationManager
}
