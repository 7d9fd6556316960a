/*
 * Wraps one process-wide SharedPreferences file, named by PREFS, behind static helpers for int and
 * boolean values. getInstance(Context) must run before any other method, because the others reach
 * the file through the private getInstance, which opens it from the stored context on first use
 * and returns the cached object afterwards. Owned entities are stored under keys of the form
 * name_lvl_level.
 */
package com.syreto.calcofclans.globals;

import android.content.Context;
import android.content.SharedPreferences;

import com.syreto.calcofclans.models.statics.Logic;

import java.util.Map;
import java.util.Set;

/**
 * holds the calls to save/retrieve stuff in prefs
 */
public class Pref {
    private static Context context;
    public static final String FIRST_LAUNCH = "firstlaunch";
    public static final String FIRST_AD = "firstad";
    public static final String SETUP_DONE = "setupdone";
    public static final String TUTORIAL_DONE = "tutorialdone";
    public static final String LAB_DONE = "labdone";
    public static final String TH_LEVEL = "townhalllevel";
    public static final String DATA_STORED = "data_stored";


    private static SharedPreferences prefsSingleton = null;
    public static final String PREFS = "com.syreto.calcofclans";

    protected Pref() {}

    /**
     * Each call replaces the stored context, but once the file is open the cached object is
     * returned whatever context is passed.
     */
    public static SharedPreferences getInstance(Context ctx) {
        context = ctx;
        return getInstance();
    }

    private static SharedPreferences getInstance() {
        if (prefsSingleton == null) {
            prefsSingleton = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
        return prefsSingleton;
    }

    /**
     * For a key such as "Barbar_lvl_3", the part before the first underscore ("Barbar") is the
     * name passed to Logic.getType. Troop and spell keys are dropped, and all removals are written
     * by one commit.
     */
    public static void clearLab() {
        SharedPreferences.Editor prefs = getInstance().edit();
        for (String s : getInstance().getAll().keySet()) {
            String item = s.split("_")[0];
            String type = Logic.getType(item);
            if (type.equals("troop") || type.equals("spell")) {
                prefs.remove(s);
            }
        }
        prefs.commit();
    }

    public static void save(String pref, int val) {
        getInstance().edit().putInt(pref,val).commit();
    }

    public static void save(String pref, boolean val) {
        getInstance().edit().putBoolean(pref,val).commit();
    }

    /**
     * All pairs go through one editor and one commit, so the whole map is written in a single
     * synchronous write.
     */
    public static void saveInts(Map<String, Integer> bulkPrefs) {
        SharedPreferences.Editor prefs = getInstance().edit();
        for (Map.Entry<String, Integer> entry : bulkPrefs.entrySet()) {
            prefs.putInt(entry.getKey(), entry.getValue());
        }
        prefs.commit();
    }

    public static void saveBools(Map<String, Boolean> bulkPrefs) {
        SharedPreferences.Editor prefs = getInstance().edit();
        for (Map.Entry<String, Boolean> entry : bulkPrefs.entrySet()) {
            prefs.putBoolean(entry.getKey(), entry.getValue());
        }
        prefs.commit();
    }

    public static void remove(String pref) {
        getInstance().edit().remove(pref).commit();
    }

    /**
     * Returns standard when the key was never saved.
     */
    public static int get(String pref, int standard) {
        return getInstance().getInt(pref,standard);
    }

    public static boolean get(String pref, boolean standard) {
        return getInstance().getBoolean(pref,standard);
    }

    public static Set<? extends Map.Entry<String, ?>> getAll() {
        return getInstance().getAll().entrySet();
    }

}
