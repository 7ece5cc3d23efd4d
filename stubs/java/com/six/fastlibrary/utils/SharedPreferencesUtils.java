// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/** Objects kept as JSON in a named preferences file; null removes the key. */
public class SharedPreferencesUtils {
    private static final Gson GSON = new Gson();
    private final SharedPreferences preferences;

    public SharedPreferencesUtils(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void setObject(String key, Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    public <T> T getObject(String key, Class<T> clazz) {
        String json = preferences.getString(key, null);
        return json == null ? null : GSON.fromJson(json, clazz);
    }
}
