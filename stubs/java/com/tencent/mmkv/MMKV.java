// Stand-in for MMKV (served, but its native code does not load here): a small key-value store
// with the members the app calls, kept in one SharedPreferences file ("mmkv_<id>") per MMKV id of
// the context given to initialize, so values persist across process restarts. Writes are
// committed at once.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(String id) {
        prefs = context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    /** Kept as given: it may be called from attachBaseContext, before an application context exists. */
    public static void initialize(Context ctx) {
        context = ctx;
    }

    public static MMKV mmkvWithID(String id, int mode) {
        return new MMKV(id);
    }

    public static MMKV defaultMMKV() {
        return new MMKV("mmkv.default");
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return prefs.edit().putStringSet(key, value).commit();
    }

    public String decodeString(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    /** Like MMKV, a number stored with another width is still read (int from long and so on). */
    public int decodeInt(String key, int defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defaultValue;
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }

    public void putInt(String key, int value) {
        encode(key, value);
    }

    public void putString(String key, String value) {
        encode(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        String value = decodeString(key);
        return value != null ? value : defaultValue;
    }

    /** Every write is already committed. */
    public boolean commit() {
        return true;
    }
}
