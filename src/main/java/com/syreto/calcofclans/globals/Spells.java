/*
 * Answers which spells the spell factory and the dark spell factory unlock at given levels, and
 * how much housing space a spell takes. getSpellsHashMap builds a level table on every call. Its
 * keys are "Spell Factory_lvl_N" for N from 1 to 5 and "Dark Spell Factory_lvl_N" for N from 1 to
 * 3. Each row maps every spell of that factory to 1 if it is unlocked at that level, or to 0 if
 * not. getAvailableSpellsByFactory merges the two level rows and keeps only the unlocked names,
 * while isDarkSpell sorts a name into the dark set that getHousingSpace relies on.
 */
package com.syreto.calcofclans.globals;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Controls all the data concerning Spells: which spells you can make with the levels of
 * the spellfactories and how much housing space they take.
 */
public class Spells {

    /**
     * These names are both the keys of the level rows and the cases of isDarkSpell, so renaming a
     * constant changes both together.
     */
    public static final String LIGHTNING = "Lightning Spell";
    public static final String HEALING = "Healing Spell";
    public static final String RAGE = "Rage Spell";
    public static final String JUMP = "Jump Spell";
    public static final String FREEZE = "Freeze Spell";

    public static final String POISON = "Poison Spell";
    public static final String EARTHQUAKE = "Earthquake Spell";
    public static final String HASTE = "Haste Spell";

    /**
     * A new map is built on each call, so a caller can change the result without affecting later
     * calls.
     */
    public static HashMap<String, HashMap<String, Integer>> getSpellsHashMap() {
        HashMap<String, HashMap<String, Integer>> masterHashmap = new HashMap<>();

        HashMap<String, Integer> spellfactory1 = new HashMap<>();
        spellfactory1.put(LIGHTNING, 1);
        spellfactory1.put(HEALING, 0);
        spellfactory1.put(RAGE, 0);
        spellfactory1.put(JUMP, 0);
        spellfactory1.put(FREEZE, 0);
        masterHashmap.put("Spell Factory_lvl_1", spellfactory1);

        HashMap<String, Integer> spellfactory2 = new HashMap<>();
        spellfactory2.put(LIGHTNING, 1);
        spellfactory2.put(HEALING, 1);
        spellfactory2.put(RAGE, 0);
        spellfactory2.put(JUMP, 0);
        spellfactory2.put(FREEZE, 0);
        masterHashmap.put("Spell Factory_lvl_2", spellfactory2);

        HashMap<String, Integer> spellfactory3 = new HashMap<>();
        spellfactory3.put(LIGHTNING, 1);
        spellfactory3.put(HEALING, 1);
        spellfactory3.put(RAGE, 1);
        spellfactory3.put(JUMP, 0);
        spellfactory3.put(FREEZE, 0);
        masterHashmap.put("Spell Factory_lvl_3", spellfactory3);

        HashMap<String, Integer> spellfactory4 = new HashMap<>();
        spellfactory4.put(LIGHTNING, 1);
        spellfactory4.put(HEALING, 1);
        spellfactory4.put(RAGE, 1);
        spellfactory4.put(JUMP, 1);
        spellfactory4.put(FREEZE, 0);
        masterHashmap.put("Spell Factory_lvl_4", spellfactory4);

        HashMap<String, Integer> spellfactory5 = new HashMap<>();
        spellfactory5.put(LIGHTNING, 1);
        spellfactory5.put(HEALING, 1);
        spellfactory5.put(RAGE, 1);
        spellfactory5.put(JUMP, 1);
        spellfactory5.put(FREEZE, 1);
        masterHashmap.put("Spell Factory_lvl_5", spellfactory5);

        HashMap<String, Integer> darkfactory1 = new HashMap<>();
        darkfactory1.put(POISON, 1);
        darkfactory1.put(EARTHQUAKE, 0);
        darkfactory1.put(HASTE, 0);
        masterHashmap.put("Dark Spell Factory_lvl_1", darkfactory1);

        HashMap<String, Integer> darkfactory2 = new HashMap<>();
        darkfactory2.put(POISON, 1);
        darkfactory2.put(EARTHQUAKE, 1);
        darkfactory2.put(HASTE, 0);
        masterHashmap.put("Dark Spell Factory_lvl_2", darkfactory2);

        HashMap<String, Integer> darkfactory3 = new HashMap<>();
        darkfactory3.put(POISON, 1);
        darkfactory3.put(EARTHQUAKE, 1);
        darkfactory3.put(HASTE, 1);
        masterHashmap.put("Dark Spell Factory_lvl_3", darkfactory3);

        return masterHashmap;
    }

    /**
     * A level of 0 leaves that factory out. Any other level must have a row (1 to 5, or 1 to 3 for
     * the dark factory), because get returns null for a missing key and putAll(null) throws a
     * NullPointerException. Example: levels 3 and 2 give Lightning, Healing, Rage, Poison and
     * Earthquake, each mapped to 1. Jump, Freeze and Haste are removed because they map to 0.
     */
    public static HashMap<String, Integer> getAvailableSpellsByFactory(int spellfactorylvl, int darkfactorylvl) {
        HashMap<String, Integer> spellstrings = new HashMap<>();
        if (spellfactorylvl > 0) spellstrings.putAll(getSpellsHashMap().get("Spell Factory_lvl_" + spellfactorylvl));
        Log.i("DARKFACTORY", "Dark Factory Level = " + darkfactorylvl);
        if (darkfactorylvl > 0) spellstrings.putAll(getSpellsHashMap().get("Dark Spell Factory_lvl_" + darkfactorylvl));

        Iterator<Map.Entry<String,Integer>> iter = spellstrings.entrySet().iterator();
        // you can only use Iterator in order to remove elements while iterating over it
        while (iter.hasNext()) {
            Map.Entry<String, Integer> entry = iter.next();
            if (entry.getValue() == 0) {
               iter.remove();
            }
        }
        return spellstrings;
    }

    /**
     * Dark spells take 1 slot and all others take 2. A name that isDarkSpell does not recognise
     * also gets 2.
     */
    public static int getHousingSpace(String spell) {
        return isDarkSpell(spell)?1:2;
    }

    /**
     * Names outside both sets fall to the default and count as not dark. A null name throws in the
     * string switch.
     */
    public static boolean isDarkSpell(String spell) {
        switch (spell) {
            case POISON:
            case EARTHQUAKE:
            case HASTE:
                return true;
            case LIGHTNING:
            case HEALING:
            case RAGE:
            case JUMP:
            case FREEZE:
                return false;
            default:
                return false;
        }
    }
}
