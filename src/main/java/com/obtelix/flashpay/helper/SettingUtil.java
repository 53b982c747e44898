/*
 * Reads and writes typed values in one private SharedPreferences file named "preferences". Methods
 * taking an int key treat it as a string resource id and look up its text first; overloads taking
 * a String use it directly. Writes use apply, which updates memory at once and saves to disk in
 * the background.
 */
package com.obtelix.flashpay.helper;

import android.content.Context;
import android.content.SharedPreferences;

final class SettingUtil {

    private SettingUtil() {
        // Helper class for SharedPreferences
    }

    /**
     * Throws Resources.NotFoundException if the id is not a string resource, since that lookup
     * runs before the preferences are read.
     */
    static String getString(Context context, int key, String defValue) {
        String keyString = context.getString(key);
        return getPreferences(context).getString(keyString, defValue);
    }

    static void putString(Context context, int key, String value) {
        String keyString = context.getString(key);
        getEditor(context).putString(keyString, value).apply();
    }

    //can be used for type enum/int
    static int getInteger(Context context, int key, int defValue) {
        String keyString = context.getString(key);
        return getPreferences(context).getInt(keyString, defValue);
    }
    static int getInteger(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    static void putInteger(Context context, String key, int value) {
        getEditor(context).putInt(key, value).apply();
    }
    static void putInteger(Context context, int key, int value) {
        String keyString = context.getString(key);
        getEditor(context).putInt(keyString, value).apply();
    }

    static boolean getBoolean(Context context, int key, boolean defValue) {
        String keyString = context.getString(key);
        return getPreferences(context).getBoolean(keyString, defValue);
    }

    static void putBoolean(Context context, int key, boolean value) {
        String keyString = context.getString(key);
        getEditor(context).putBoolean(keyString, value).apply();
    }


    /**
     * Opens the same file as getPreferences and clears every key, whatever method wrote it.
     */
    static void clearAll(Context context){
        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
        editor.clear().apply();
    }

    private static SharedPreferences getPreferences(Context context){
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

}
