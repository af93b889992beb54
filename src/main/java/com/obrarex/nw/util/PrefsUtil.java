/*
 * Keeps one process-wide instance that stores the signed-in user as a single Gson JSON string
 * under one key in a private preferences file. init must run before getInstance returns anything
 * but null.
 */
package com.obrarex.nw.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obrarex.nw.network.model.UserProfile;

/**
 * Keeps the signed-in account in SharedPreferences. init runs once when the app starts.
 */
public class PrefsUtil {

    private static final String PREFS_NAME = "nw_prefs";
    private static final String ACTIVE_ACCOUNT = "active_account";

    /**
     * Null until init runs, and each later init call replaces it.
     */
    private static PrefsUtil instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private PrefsUtil(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Keeps only the application context, never the context that was passed in.
        instance = new PrefsUtil(context.getApplicationContext());
    }

    public static PrefsUtil getInstance() {
        return instance;
    }

    public void setActiveAccount(UserProfile user) {
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getActiveAccount call right after already sees the new user.
        preferences.edit().putString(ACTIVE_ACCOUNT, gson.toJson(user)).apply();
    }

    /**
     * Null when nobody is signed in.
     */
    public UserProfile getActiveAccount() {
        return gson.fromJson(preferences.getString(ACTIVE_ACCOUNT, null), UserProfile.class);
    }

    public void clearActiveAccount() {
        preferences.edit().remove(ACTIVE_ACCOUNT).apply();
    }
}
