/*
 * Encrypted key-value store for strings, opened once at startup and then read and written by
 * alias. init builds an AES-256-GCM master key and opens preferences whose keys are encrypted with
 * AES-256-SIV and whose values with AES-256-GCM. The get and set operators and clear all need init
 * to run first, since sharedPreferences is lateinit.
 */
package com.obtelix.flashpay.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object CommonSharedPreferences {

    lateinit var sharedPreferences: SharedPreferences
        private set
    private const val NAME = "tmp_store_information"
    private lateinit var masterKeyAlias: MasterKey

    fun init(context: Context) {
        masterKeyAlias = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        sharedPreferences = EncryptedSharedPreferences.create(
            context,
            NAME,
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Returns null when the alias has no stored value.
     */
    operator fun get(alias: String): String? {
        return sharedPreferences.getString(alias, null)
    }

    /**
     * A null value removes the alias; apply writes to disk asynchronously.
     */
    operator fun set(alias: String, value: String?) {
        sharedPreferences.edit().putString(alias, value).apply()
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
