/*
 * Names each stored app setting and its default, reading and writing them through SettingUtil.
 * Most keys are string resources resolved at call time; the theme and display type use literal key
 * names. Each setter applies at once in memory, so a getter called right after sees the new value.
 */
package com.obtelix.flashpay.helper;

import android.content.Context;

import com.obtelix.flashpay.R;

public class SettingHelper {

    /**
     * These literal keys live in the same preferences file as the resource-id keys, so clearAll
     * removes them too.
     */
    private static final String KEY_THEME_APP = "key_theme_app";
    private static final String KEY_SHOW_DISPLAY_TYPE = "display_type";

    public static void setUseFingerprint(Context context, boolean useFingerprint) {
        SettingUtil.putBoolean(context, R.string.preferences_use_fingerprint, useFingerprint);
    }

    /**
     * Fingerprint use stays off until set.
     */
    public static boolean useFingerprint(Context context) {
        return SettingUtil.getBoolean(context, R.string.preferences_use_fingerprint, false);
    }

    /**
     * Counts up from 0: the first call stores 1, the next 2, and so on; in this class only
     * clearAll resets it.
     */
    public static void incrementFailureEnter(Context context) {
        SettingUtil.putInteger(context, R.string.preferences_failure_enter, getFailureEnter(context)+1);
    }

    public static int getFailureEnter(Context context) {
        return SettingUtil.getInteger(context, R.string.preferences_failure_enter, 0);
    }

    /**
     * Storing a token also raises the changed flag, so isChangedFireBaseToken reports true until
     * setChangeFireBaseToken(false) is called.
     */
    public static void setFirebaseToken(Context context, String token) {
        SettingUtil.putString(context, R.string.preferences_firebase_token, token);
        setChangeFireBaseToken(context, true);
    }

    public static String getFirebaseToken(Context context) {
        return SettingUtil.getString(context, R.string.preferences_firebase_token, null);
    }

    public static void setChangeFireBaseToken(Context context, boolean isChanged) {
        SettingUtil.putBoolean(context, R.string.preferences_change_firebase_token, isChanged);
    }
    /**
     * Defaults to true, so before any token has been stored the token already counts as changed.
     */
    public static boolean isChangedFireBaseToken(Context context) {
        return SettingUtil.getBoolean(context, R.string.preferences_change_firebase_token, true);
    }

    public static void setReceivePushNotification(Context context, boolean isNeedReceivePushNotification) {
        SettingUtil.putBoolean(context, R.string.preferences_receive_push_notification, isNeedReceivePushNotification);
    }
    /**
     * Push notifications are on unless turned off.
     */
    public static boolean receivePushNotification(Context context) {
        return SettingUtil.getBoolean(context, R.string.preferences_receive_push_notification, true);
    }



    public static void setFirstStart(Context context, boolean isFirstStart) {
        SettingUtil.putBoolean(context, R.string.preferences_first_start, isFirstStart);
    }

    /**
     * True until setFirstStart(context, false), and true again after clearAll.
     */
    public static boolean isFirstStart(Context context) {
        return SettingUtil.getBoolean(context, R.string.preferences_first_start, true);
    }

    /**
     * Defaults to true, like the first-start flag.
     */
    public static boolean isNeedToClearToken(Context context) {
        return SettingUtil.getBoolean(context, R.string.preferences_is_need_to_clear_token, true);
    }

    public static void setIsNeedToClearToken(Context context, boolean isNeedToClearToken) {
        SettingUtil.putBoolean(context, R.string.preferences_is_need_to_clear_token, isNeedToClearToken);
    }

    public static boolean useNear(Context context) {
        return SettingUtil.getBoolean(context, R.string.preferences_use_near, false);
    }
    public static void setUseNear(Context context, boolean useNear) {
        SettingUtil.putBoolean(context, R.string.preferences_use_near, useNear);
    }

    public static boolean showMeMessage(Context context) {
        return SettingUtil.getBoolean(context, R.string.preferences_show_me_message, false);
    }
    public static void setShowMeMessage(Context context, boolean showMeMessage) {
        SettingUtil.putBoolean(context, R.string.preferences_show_me_message, showMeMessage);
    }

    public static boolean isSubsribeToChannel(Context context) {
        return SettingUtil.getBoolean(context, R.string.preferences_subscribe_channel, false);
    }
    public static void subsribeToChannel(Context context, boolean subsribeToChannel) {
        SettingUtil.putBoolean(context, R.string.preferences_subscribe_channel, subsribeToChannel);
    }

    /**
     * Stores a style resource id; with nothing stored the dark app theme id is returned, so the
     * boxed result is never null.
     */
    public static Integer getTheme(Context context) {
        return SettingUtil.getInteger(context, KEY_THEME_APP, R.style.AppTheme_Dark);
    }
    public static void setTheme(Context context, int themeStyle) {
        SettingUtil.putInteger(context, KEY_THEME_APP, themeStyle);
    }

    public static void setShowPinAlert(Context context, boolean isShowAlert) {
        SettingUtil.putBoolean(context, R.string.preferences_show_pin_alert, isShowAlert);
    }
    public static boolean isShowPinAlert(Context context) {
        return SettingUtil.getBoolean(context, R.string.preferences_show_pin_alert, true);
    }

    /**
     * Returns 0 when nothing is stored.
     */
    public static int getDisplayType(Context context) {
        return SettingUtil.getInteger(context, KEY_SHOW_DISPLAY_TYPE, 0);
    }
    public static void setDisplayType(Context context, int displayType) {
        SettingUtil.putInteger(context, KEY_SHOW_DISPLAY_TYPE, displayType);
    }

    /**
     * Wipes every stored setting, including the token, theme and failure count, so each getter
     * returns its default afterward.
     */
    public static void clearAll(Context context) {
        SettingUtil.clearAll(context);
    }

}
