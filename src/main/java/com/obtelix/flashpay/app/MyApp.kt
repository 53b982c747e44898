/*
 * Sets up the app process. On start it opens the object store and both preference holders, builds
 * the network dependency graph and activates metrics. It then registers a lifecycle handler that
 * is given this object as its LifecycleDelegate. The API base address comes from the flashpay.api
 * system property, with a built-in default. The two delegate callbacks log at error level and
 * report app close and open events.
 */
package com.obtelix.flashpay.app

import android.app.Application
import android.util.Log
import com.obtelix.flashpay.data.CommonSharedPreferences
import com.obtelix.flashpay.data.ObjectBox
import com.obtelix.flashpay.data.PushPreferences
import com.obtelix.flashpay.di.component.DaggerNetComponent
import com.obtelix.flashpay.di.component.NetComponent
import com.obtelix.flashpay.di.module.AppModule
import com.obtelix.flashpay.di.module.NetModule
import com.obtelix.flashpay.metrica.reportAppCloseEvent
import com.obtelix.flashpay.metrica.repostAppOpenEvent
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class MyApp : Application(), LifecycleDelegate {

    override fun onCreate() {
        super.onCreate()
        // These stores hold lateinit fields, and any read before they are set throws.
        ObjectBox.init(this)
        CommonSharedPreferences.init(this)
        PushPreferences.init(this)
        netComponent = DaggerNetComponent.builder()
            .appModule(AppModule(this))
            .netModule(NetModule(System.getProperty("flashpay.api", "https://api.example/v3/")))
            .build()
        initYandexMetric()
        // Runs after metrics activation, so later lifecycle callbacks find metrics already active.
        registerLifecycleHandler(AppLifecycleHandler(this))
    }

    /**
     * Null until onCreate assigns it; outside code can only read it.
     */
    var netComponent: NetComponent? = null
        private set

    private fun initYandexMetric() {
        // No real key here; the library takes only a key in UUID form and throws on any other text.
        val config = YandexMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    override fun onAppBackgrounded() {
        Log.e("MyApp", "App in background")
        reportAppCloseEvent()
    }

    override fun onAppForegrounded() {
        Log.e("MyApp", "App in foreground")
        repostAppOpenEvent()
    }

    /**
     * Registers Activity and ComponentCallbacks to the [AppLifecycleHandler].
     */
    private fun registerLifecycleHandler(lifeCycleHandler: AppLifecycleHandler) {
        registerActivityLifecycleCallbacks(lifeCycleHandler)
        registerComponentCallbacks(lifeCycleHandler)
    }
}
