/*
 * Dagger module that provides the Application it was built with, as a singleton.
 */
package com.obtelix.flashpay.di.module

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {
    @Singleton
    @Provides
    fun providesApplication(): Application = application
}
