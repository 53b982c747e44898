package com.obtelix.flashpay.app

/**
 * Interface for communicating between [Application] and [AppLifecycleHandler].
 */
interface LifecycleDelegate {

    /*
    Called when the application enters the background.
    */
    fun onAppBackgrounded()

    /*
    Called when the application leaves the background.
    */
    fun onAppForegrounded()

}
