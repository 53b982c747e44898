/*
 * Base activity that checks the device with RootBeer on creation and, if it reports root, shows a
 * blocking dialog. While the activity is started, it also listens for logout broadcasts through
 * its own LogoutManager.
 */
package com.obtelix.flashpay.ui.common

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.obtelix.flashpay.R
import com.scottyab.rootbeer.RootBeer

open class CommonActivity : AppCompatActivity() {

    private val logoutManager: LogoutManager by lazy { LogoutManager(this) }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog cannot be cancelled, so its close button is the only way out;
        // finishAndRemoveTask also drops the whole task from recents.
        if (RootBeer(this).isRooted) {
            AlertDialog
                .Builder(this)
                .setTitle(R.string.attention)
                .setMessage(R.string.description_root)
                .setCancelable(false)
                .setPositiveButton(R.string.close) { _, _ -> finishAndRemoveTask() }
                .create()
                .show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so only started activities react to a
        // logout broadcast.
        logoutManager.register(this)
    }

    override fun onStop() {
        super.onStop()
        logoutManager.unregister(this)
    }
}
