package com.obtelix.flashpay.data

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

object PushPreferences {

    private const val NAME = "push_preferences"
    private const val KEY_UUID = "uuid"
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /**
     * This install's device id for push registration: made on the first call, then kept.
     */
    fun uuid(): String = preferences.getString(KEY_UUID, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_UUID, it).apply() }
}
