/*
 * Supplies a single Context for the graph, taken from the Application's applicationContext rather
 * than from any Activity.
 */
package com.obtelix.flashpay.di.module

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [AppModule::class]
)
class ContextModule {
    @Singleton
    @Provides
    fun provideAppContext(
        application: Application
    ): Context {
        return application.applicationContext
    }
}
