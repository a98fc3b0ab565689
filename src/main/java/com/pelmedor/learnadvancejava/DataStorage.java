/*
 * Wraps one private SharedPreferences file: the two write overloads store booleans or ints, and
 * Read returns either kind as an Object, chosen by a type code.
 */
package com.pelmedor.learnadvancejava;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps read flags and totals in the app's SharedPreferences file of the given name.
 */
public class DataStorage {
    private SharedPreferences preferences;

    public DataStorage(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Type 5 reads a boolean, false when never written; any other type reads an int, 0 when never
     * written.
     */
    public Object Read(String key, int type) {
        // A key must be read as the kind it was written with; reading an int key with type 5 makes
        // SharedPreferences throw ClassCastException.
        if (type == 5)
            return preferences.getBoolean(key, false);
        return preferences.getInt(key, 0);
    }

    public void write(String key, boolean value) {
        // apply updates memory at once and writes to disk later, so a Read right after this call
        // already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void write(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
