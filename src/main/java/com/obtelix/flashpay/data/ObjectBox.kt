/*
 * Holds the app's single BoxStore. init must run before boxStore is read, since the field is
 * lateinit.
 */
package com.obtelix.flashpay.data

import android.content.Context
import com.obtelix.flashpay.data.db.MyObjectBox
import io.objectbox.BoxStore

/**
 * ObjectBox - Класс для использования ObjectBox.
 */
object ObjectBox {
    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        boxStore = MyObjectBox.builder()
            .androidContext(context)
            .build()
    }
}
