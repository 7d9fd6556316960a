/*
 * Holds fixed troop and spell data and answers level, cost, time, image and housing queries from
 * it. The constructor fills four instance tables: highest level per laboratory level, troops
 * available per barracks and dark barracks level, and per-level upgrade costs and times. Nothing
 * changes these tables afterwards, while the static helpers build their maps anew on every call.
 * getTroops joins the barracks, laboratory and spell factory tables into one map from name to
 * highest level, and getLeftOverTroops compares that map with levels stored in SharedPreferences.
 */
package com.syreto.calcofclans.globals;

import android.content.Context;
import android.content.SharedPreferences;

import com.syreto.calcofclans.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One instance carries the laboratory, barracks, upgrade cost and upgrade time tables, so
 * getTroops, getLeftOverTroops, getCost and getTime need an object. Build costs, training times,
 * drawables, housing space and isSpell are static and need none. Each new instance rebuilds all
 * four tables, and each static lookup rebuilds its whole map before reading one entry.
 */
public class Troops {

    /**
     * These name strings are the outer keys of every table, the prefix of every per-level key and
     * the SharedPreferences keys read in getLeftOverTroops. calcBuildCosts spells the same names
     * as literals, and spell names are literals everywhere, so a changed value has to be changed
     * in those places too or lookups come back null.
     */
    public static final String BARBARIANS = "Barbarians";
    public static final String ARCHERS = "Archers";
    public static final String GOBLINS = "Goblins";
    public static final String GIANTS = "Giants";
    public static final String WALLBREAKERS = "Wallbreakers";
    public static final String BALLOONS = "Balloons";
    public static final String WIZARDS = "Wizards";
    public static final String HEALERS = "Healers";
    public static final String DRAGONS = "Dragons";
    public static final String PEKKAS = "Pekkas";
    public static final String MINIONS = "Minions";
    /**
     * The value contains a space, so per-level keys look like "Hog Riders_lvl_2".
     * getBuildCost(String) splits only on the underscore, so the space survives and "Hog
     * Riders_lvl_2" still yields the outer key "Hog Riders".
     */
    public static final String HOGRIDERS = "Hog Riders";
    public static final String VALKYRIES = "Valkyries";
    public static final String GOLEMS = "Golems";
    public static final String WITCHES = "Witches";
    public static final String LAVAHOUNDS = "Lava Hounds";
    /**
     * Bowlers has a laboratory entry at every level, appears in dark barracks level 7, and has
     * build cost, drawable and housing space entries. It is not a key of the upgrade cost, upgrade
     * time or training time tables, so those lookups have no entry for it.
     */
    public static final String BOWLERS = "Bowlers";

    /**
     * "Laboratory_lvl_N", N 1 to 9, maps each name to its highest level at that laboratory level.
     */
    private HashMap<String, HashMap<String, Integer>> labLevelHashmap = new HashMap<>();
    /**
     * Keys are "Barracks_lvl_N" for N 1 to 10. Each inner map holds all ten normal troops with 1
     * for available and 0 for not. Each level turns exactly one more troop from 0 to 1, in the
     * order Barbarians, Archers, Giants, Goblins, Wallbreakers, Balloons, Wizards, Healers,
     * Dragons, Pekkas.
     */
    private HashMap<String, HashMap<String, Integer>> barracksLevelHashmap = new HashMap<>();
    /**
     * "Dark Barracks_lvl_N", N 1 to 7, maps each dark troop to 0 if it is not available. A nonzero
     * value means available, and some entries are 2.
     */
    private HashMap<String, HashMap<String, Integer>> dBarracksLevelHashmap = new HashMap<>();
    /**
     * Outer key is a troop or spell name. Inner keys are that name + "_lvl_N" with N starting at
     * 2, and values are whatever Globals.costString returns for the amount and the "elix" or
     * "darkelix" label. It covers 24 names: the 16 troops other than Bowlers and all eight spells.
     */
    private HashMap<String, HashMap<String, String>> upgradeCostHashmap = new HashMap<>();
    /**
     * Holds the same 24 names and exactly the same name and level pairs as the cost table, so
     * getCost and getTime have rows for the same inputs. Each row maps to the long returned by
     * Globals.toMillis.
     */
    private HashMap<String, HashMap<String, Long>> upgradeTimeHashmap = new HashMap<>();

    /**
     * Each of the four builders writes only its own field, so their order does not matter. An
     * instance is complete once constructed: no method in the class adds or removes table entries
     * afterwards, and getTroops works on a copy of the barracks map.
     */
    public Troops() {
        calcMaxLevelsLab();
        calcMaxLevelsBarracks();
        calcUpgradeCosts();
        calcUpgradeTime();
    }

    /**
     * Builds nine inner maps, each with the same 25 keys: the 17 troop constants and the eight
     * spell names. Checked name by name, no value is below 1, and no value is lower than the same
     * name's value one laboratory level down. So raising labLvl in getTroops never lowers a result
     * and never turns an available entry into 0.
     */
    private void calcMaxLevelsLab() {
        //Troops
        HashMap<String, Integer> labLevel1Map = new HashMap<>();
        // At laboratory level 1 only Barbarians, Archers, Goblins and Lightning Spell reach 2;
        // every other name stays at 1.
        labLevel1Map.put(BARBARIANS, 2);
        labLevel1Map.put(ARCHERS, 2);
        labLevel1Map.put(GOBLINS, 2);
        labLevel1Map.put(GIANTS, 1);
        labLevel1Map.put(WALLBREAKERS, 1);
        labLevel1Map.put(BALLOONS, 1);
        labLevel1Map.put(WIZARDS, 1);
        labLevel1Map.put(HEALERS, 1);
        labLevel1Map.put(DRAGONS, 1);
        labLevel1Map.put(PEKKAS, 1);
        labLevel1Map.put(MINIONS, 1);
        labLevel1Map.put(HOGRIDERS, 1);
        labLevel1Map.put(VALKYRIES, 1);
        labLevel1Map.put(GOLEMS, 1);
        labLevel1Map.put(WITCHES, 1);
        labLevel1Map.put(LAVAHOUNDS, 1);
        labLevel1Map.put(BOWLERS, 1);
        //Spells
        labLevel1Map.put("Lightning Spell", 2);
        labLevel1Map.put("Healing Spell", 1);
        labLevel1Map.put("Rage Spell", 1);
        labLevel1Map.put("Jump Spell", 1);
        labLevel1Map.put("Freeze Spell", 1);
        labLevel1Map.put("Poison Spell", 1);
        labLevel1Map.put("Earthquake Spell", 1);
        labLevel1Map.put("Haste Spell", 1);
        labLevelHashmap.put("Laboratory_lvl_1", labLevel1Map);

        //Troops
        HashMap<String, Integer> labLevel2Map = new HashMap<>();
        // Compared with level 1, Giants, Wallbreakers and Balloons rise from 1 to 2, Lightning
        // Spell from 2 to 3 and Healing Spell from 1 to 2.
        labLevel2Map.put(BARBARIANS, 2);
        labLevel2Map.put(ARCHERS, 2);
        labLevel2Map.put(GOBLINS, 2);
        labLevel2Map.put(GIANTS, 2);
        labLevel2Map.put(WALLBREAKERS, 2);
        labLevel2Map.put(BALLOONS, 2);
        labLevel2Map.put(WIZARDS, 1);
        labLevel2Map.put(HEALERS, 1);
        labLevel2Map.put(DRAGONS, 1);
        labLevel2Map.put(PEKKAS, 1);
        labLevel2Map.put(MINIONS, 1);
        labLevel2Map.put(HOGRIDERS, 1);
        labLevel2Map.put(VALKYRIES, 1);
        labLevel2Map.put(GOLEMS, 1);
        labLevel2Map.put(WITCHES, 1);
        labLevel2Map.put(LAVAHOUNDS, 1);
        labLevel2Map.put(BOWLERS, 1);
        //Spells
        labLevel2Map.put("Lightning Spell", 3);
        labLevel2Map.put("Healing Spell", 2);
        labLevel2Map.put("Rage Spell", 1);
        labLevel2Map.put("Jump Spell", 1);
        labLevel2Map.put("Freeze Spell", 1);
        labLevel2Map.put("Poison Spell", 1);
        labLevel2Map.put("Earthquake Spell", 1);
        labLevel2Map.put("Haste Spell", 1);
        labLevelHashmap.put("Laboratory_lvl_2", labLevel2Map);

        //Troops
        HashMap<String, Integer> labLevel3Map = new HashMap<>();
        // Compared with level 2, Barbarians, Archers and Goblins rise to 3, Wizards to 2,
        // Lightning Spell to 4 and Rage Spell to 2.
        labLevel3Map.put(BARBARIANS, 3);
        labLevel3Map.put(ARCHERS, 3);
        labLevel3Map.put(GOBLINS, 3);
        labLevel3Map.put(GIANTS, 2);
        labLevel3Map.put(WALLBREAKERS, 2);
        labLevel3Map.put(BALLOONS, 2);
        labLevel3Map.put(WIZARDS, 2);
        labLevel3Map.put(HEALERS, 1);
        labLevel3Map.put(DRAGONS, 1);
        labLevel3Map.put(PEKKAS, 1);
        labLevel3Map.put(MINIONS, 1);
        labLevel3Map.put(HOGRIDERS, 1);
        labLevel3Map.put(VALKYRIES, 1);
        labLevel3Map.put(GOLEMS, 1);
        labLevel3Map.put(WITCHES, 1);
        labLevel3Map.put(LAVAHOUNDS, 1);
        labLevel3Map.put(BOWLERS, 1);
        //Spells
        labLevel3Map.put("Lightning Spell", 4);
        labLevel3Map.put("Healing Spell", 2);
        labLevel3Map.put("Rage Spell", 2);
        labLevel3Map.put("Jump Spell", 1);
        labLevel3Map.put("Freeze Spell", 1);
        labLevel3Map.put("Poison Spell", 1);
        labLevel3Map.put("Earthquake Spell", 1);
        labLevel3Map.put("Haste Spell", 1);
        labLevelHashmap.put("Laboratory_lvl_3", labLevel3Map);

        //Troops
        HashMap<String, Integer> labLevel4Map = new HashMap<>();
        // Compared with level 3, Giants, Wallbreakers, Balloons and Wizards reach 3, and Healing
        // and Rage Spell reach 3, while Lightning Spell stays at 4.
        labLevel4Map.put(BARBARIANS, 3);
        labLevel4Map.put(ARCHERS, 3);
        labLevel4Map.put(GOBLINS, 3);
        labLevel4Map.put(GIANTS, 3);
        labLevel4Map.put(WALLBREAKERS, 3);
        labLevel4Map.put(BALLOONS, 3);
        labLevel4Map.put(WIZARDS, 3);
        labLevel4Map.put(HEALERS, 1);
        labLevel4Map.put(DRAGONS, 1);
        labLevel4Map.put(PEKKAS, 1);
        labLevel4Map.put(MINIONS, 1);
        labLevel4Map.put(HOGRIDERS, 1);
        labLevel4Map.put(VALKYRIES, 1);
        labLevel4Map.put(GOLEMS, 1);
        labLevel4Map.put(WITCHES, 1);
        labLevel4Map.put(LAVAHOUNDS, 1);
        labLevel4Map.put(BOWLERS, 1);
        //Spells
        labLevel4Map.put("Lightning Spell", 4);
        labLevel4Map.put("Healing Spell", 3);
        labLevel4Map.put("Rage Spell", 3);
        labLevel4Map.put("Jump Spell", 1);
        labLevel4Map.put("Freeze Spell", 1);
        labLevel4Map.put("Poison Spell", 1);
        labLevel4Map.put("Earthquake Spell", 1);
        labLevel4Map.put("Haste Spell", 1);
        labLevelHashmap.put("Laboratory_lvl_4", labLevel4Map);

        //Troops
        HashMap<String, Integer> labLevel5Map = new HashMap<>();
        // Compared with level 4, the first seven troops all reach 4. Healers, Dragons, Minions and
        // Hog Riders reach 2, and Healing and Rage Spell reach 4. Pekkas, Valkyries, Golems,
        // Witches, Lava Hounds and Bowlers stay at 1.
        labLevel5Map.put(BARBARIANS, 4);
        labLevel5Map.put(ARCHERS, 4);
        labLevel5Map.put(GOBLINS, 4);
        labLevel5Map.put(GIANTS, 4);
        labLevel5Map.put(WALLBREAKERS, 4);
        labLevel5Map.put(BALLOONS, 4);
        labLevel5Map.put(WIZARDS, 4);
        labLevel5Map.put(HEALERS, 2);
        labLevel5Map.put(DRAGONS, 2);
        labLevel5Map.put(PEKKAS, 1);
        labLevel5Map.put(MINIONS, 2);
        labLevel5Map.put(HOGRIDERS, 2);
        labLevel5Map.put(VALKYRIES, 1);
        labLevel5Map.put(GOLEMS, 1);
        labLevel5Map.put(WITCHES, 1);
        labLevel5Map.put(LAVAHOUNDS, 1);
        labLevel5Map.put(BOWLERS, 1);
        //Spells
        labLevel5Map.put("Lightning Spell", 4);
        labLevel5Map.put("Healing Spell", 4);
        labLevel5Map.put("Rage Spell", 4);
        labLevel5Map.put("Jump Spell", 1);
        labLevel5Map.put("Freeze Spell", 1);
        labLevel5Map.put("Poison Spell", 1);
        labLevel5Map.put("Earthquake Spell", 1);
        labLevel5Map.put("Haste Spell", 1);
        labLevelHashmap.put("Laboratory_lvl_5", labLevel5Map);

        //Troops
        HashMap<String, Integer> labLevel6Map = new HashMap<>();
        // Level 6 raises the first seven troops to 5 and lifts some names by more than one step:
        // Pekkas go from 1 to 3, and Minions and Hog Riders from 2 to 4. Jump, Poison, Earthquake
        // and Haste Spell first reach 2 here, while Freeze Spell stays at 1.
        labLevel6Map.put(BARBARIANS, 5);
        labLevel6Map.put(ARCHERS, 5);
        labLevel6Map.put(GOBLINS, 5);
        labLevel6Map.put(GIANTS, 5);
        labLevel6Map.put(WALLBREAKERS, 5);
        labLevel6Map.put(BALLOONS, 5);
        labLevel6Map.put(WIZARDS, 5);
        labLevel6Map.put(HEALERS, 3);
        labLevel6Map.put(DRAGONS, 3);
        labLevel6Map.put(PEKKAS, 3);
        labLevel6Map.put(MINIONS, 4);
        labLevel6Map.put(HOGRIDERS, 4);
        labLevel6Map.put(VALKYRIES, 2);
        labLevel6Map.put(GOLEMS, 2);
        labLevel6Map.put(WITCHES, 1);
        labLevel6Map.put(LAVAHOUNDS, 1);
        labLevel6Map.put(BOWLERS, 1);
        //Spells
        labLevel6Map.put("Lightning Spell", 5);
        labLevel6Map.put("Healing Spell", 5);
        labLevel6Map.put("Rage Spell", 5);
        labLevel6Map.put("Jump Spell", 2);
        labLevel6Map.put("Freeze Spell", 1);
        labLevel6Map.put("Poison Spell", 2);
        labLevel6Map.put("Earthquake Spell", 2);
        labLevel6Map.put("Haste Spell", 2);
        labLevelHashmap.put("Laboratory_lvl_6", labLevel6Map);

        //Troops
        HashMap<String, Integer> labLevel7Map = new HashMap<>();
        // Compared with level 6, Goblins, Wallbreakers, Wizards, Pekkas and Lightning Spell keep
        // their values. Valkyries and Golems jump from 2 to 4, and Witches and Lava Hounds first
        // reach 2.
        labLevel7Map.put(BARBARIANS, 6);
        labLevel7Map.put(ARCHERS, 6);
        labLevel7Map.put(GOBLINS, 5);
        labLevel7Map.put(GIANTS, 6);
        labLevel7Map.put(WALLBREAKERS, 5);
        labLevel7Map.put(BALLOONS, 6);
        labLevel7Map.put(WIZARDS, 5);
        labLevel7Map.put(HEALERS, 4);
        labLevel7Map.put(DRAGONS, 4);
        labLevel7Map.put(PEKKAS, 3);
        labLevel7Map.put(MINIONS, 5);
        labLevel7Map.put(HOGRIDERS, 5);
        labLevel7Map.put(VALKYRIES, 4);
        labLevel7Map.put(GOLEMS, 4);
        labLevel7Map.put(WITCHES, 2);
        labLevel7Map.put(LAVAHOUNDS, 2);
        labLevel7Map.put(BOWLERS, 1);
        //Spells
        labLevel7Map.put("Lightning Spell", 5);
        labLevel7Map.put("Healing Spell", 6);
        labLevel7Map.put("Rage Spell", 5);
        labLevel7Map.put("Jump Spell", 2);
        labLevel7Map.put("Freeze Spell", 1);
        labLevel7Map.put("Poison Spell", 3);
        labLevel7Map.put("Earthquake Spell", 3);
        labLevel7Map.put("Haste Spell", 3);
        labLevelHashmap.put("Laboratory_lvl_7", labLevel7Map);

        //Troops
        HashMap<String, Integer> labLevel8Map = new HashMap<>();
        // Freeze Spell goes straight from 1 to 5 at this level, and Bowlers first reach 2.
        // Healers, Valkyries, Witches, Balloons and Rage Spell keep their level 7 values.
        labLevel8Map.put(BARBARIANS, 7);
        labLevel8Map.put(ARCHERS, 7);
        labLevel8Map.put(GOBLINS, 6);
        labLevel8Map.put(GIANTS, 7);
        labLevel8Map.put(WALLBREAKERS, 6);
        labLevel8Map.put(BALLOONS, 6);
        labLevel8Map.put(WIZARDS, 6);

        labLevel8Map.put(HEALERS, 4);
        labLevel8Map.put(DRAGONS, 5);
        labLevel8Map.put(PEKKAS, 5);
        labLevel8Map.put(MINIONS, 6);
        labLevel8Map.put(HOGRIDERS, 5);
        labLevel8Map.put(VALKYRIES, 4);
        labLevel8Map.put(GOLEMS, 5);
        labLevel8Map.put(WITCHES, 2);
        labLevel8Map.put(LAVAHOUNDS, 3);
        labLevel8Map.put(BOWLERS, 2);
        //Spells
        labLevel8Map.put("Lightning Spell", 6);
        labLevel8Map.put("Healing Spell", 6);
        labLevel8Map.put("Rage Spell", 5);
        labLevel8Map.put("Jump Spell", 3);
        labLevel8Map.put("Freeze Spell", 5);
        labLevel8Map.put("Poison Spell", 4);
        labLevel8Map.put("Earthquake Spell", 4);
        labLevel8Map.put("Haste Spell", 4);
        labLevelHashmap.put("Laboratory_lvl_8", labLevel8Map);

        //Troops
        HashMap<String, Integer> labLevel9Map = new HashMap<>();
        // Compared with level 8, only Goblins, Minions, Hog Riders, Valkyries, Witches, Bowlers
        // and Lightning Spell go up, each by one. Every other value repeats level 8.
        labLevel9Map.put(BARBARIANS, 7);
        labLevel9Map.put(ARCHERS, 7);
        labLevel9Map.put(GOBLINS, 7);
        labLevel9Map.put(GIANTS, 7);
        labLevel9Map.put(WALLBREAKERS, 6);
        labLevel9Map.put(BALLOONS, 6);
        labLevel9Map.put(WIZARDS, 6);
        labLevel9Map.put(HEALERS, 4);
        labLevel9Map.put(DRAGONS, 5);
        labLevel9Map.put(PEKKAS, 5);
        labLevel9Map.put(MINIONS, 7);
        labLevel9Map.put(HOGRIDERS, 6);
        labLevel9Map.put(VALKYRIES, 5);
        labLevel9Map.put(GOLEMS, 5);
        labLevel9Map.put(WITCHES, 3);
        labLevel9Map.put(LAVAHOUNDS, 3);
        labLevel9Map.put(BOWLERS, 3);
        //Spells
        labLevel9Map.put("Lightning Spell", 7);
        labLevel9Map.put("Healing Spell", 6);
        labLevel9Map.put("Rage Spell", 5);
        labLevel9Map.put("Jump Spell", 3);
        labLevel9Map.put("Freeze Spell", 5);
        labLevel9Map.put("Poison Spell", 4);
        labLevel9Map.put("Earthquake Spell", 4);
        labLevel9Map.put("Haste Spell", 4);
        labLevelHashmap.put("Laboratory_lvl_9", labLevel9Map);
    }

    /**
     * Barracks and dark barracks tables are built level by level in pairs. Dark barracks stops at
     * level 7, while barracks continues to level 10.
     */
    private void calcMaxLevelsBarracks() {
        //Normal Troops
        HashMap<String, Integer> barracksLevel1Map = new HashMap<>();
        // Barracks level 1 makes only Barbarians available. For example, getTroops(1, 0, 0, 0, 0)
        // returns just {Barbarians=1}.
        barracksLevel1Map.put(BARBARIANS, 1);
        barracksLevel1Map.put(ARCHERS, 0);
        barracksLevel1Map.put(GOBLINS, 0);
        barracksLevel1Map.put(GIANTS, 0);
        barracksLevel1Map.put(WALLBREAKERS, 0);
        barracksLevel1Map.put(BALLOONS, 0);
        barracksLevel1Map.put(WIZARDS, 0);
        barracksLevel1Map.put(HEALERS, 0);
        barracksLevel1Map.put(DRAGONS, 0);
        barracksLevel1Map.put(PEKKAS, 0);
        barracksLevelHashmap.put("Barracks_lvl_1", barracksLevel1Map);
        //Dark Troops
        HashMap<String, Integer> dBarracksLevel1Map = new HashMap<>();
        // Dark barracks level 1 makes only Minions available. Bowlers is not a key in dark levels
        // 1 to 6 at all, so it is absent rather than 0 there, and the zero filter in getTroops has
        // nothing to remove for it.
        dBarracksLevel1Map.put(MINIONS, 1);
        dBarracksLevel1Map.put(HOGRIDERS, 0);
        dBarracksLevel1Map.put(VALKYRIES, 0);
        dBarracksLevel1Map.put(GOLEMS, 0);
        dBarracksLevel1Map.put(WITCHES, 0);
        dBarracksLevel1Map.put(LAVAHOUNDS, 0);
        dBarracksLevelHashmap.put("Dark Barracks_lvl_1", dBarracksLevel1Map);

        //Normal Troops
        HashMap<String, Integer> barracksLevel2Map = new HashMap<>();
        barracksLevel2Map.put(BARBARIANS, 1);
        barracksLevel2Map.put(ARCHERS, 1);
        barracksLevel2Map.put(GOBLINS, 0);
        barracksLevel2Map.put(GIANTS, 0);
        barracksLevel2Map.put(WALLBREAKERS, 0);
        barracksLevel2Map.put(BALLOONS, 0);
        barracksLevel2Map.put(WIZARDS, 0);
        barracksLevel2Map.put(HEALERS, 0);
        barracksLevel2Map.put(DRAGONS, 0);
        barracksLevel2Map.put(PEKKAS, 0);
        barracksLevelHashmap.put("Barracks_lvl_2", barracksLevel2Map);
        //Dark Troops
        HashMap<String, Integer> dBarracksLevel2Map = new HashMap<>();
        dBarracksLevel2Map.put(MINIONS, 1);
        dBarracksLevel2Map.put(HOGRIDERS, 1);
        dBarracksLevel2Map.put(VALKYRIES, 0);
        dBarracksLevel2Map.put(GOLEMS, 0);
        dBarracksLevel2Map.put(WITCHES, 0);
        dBarracksLevel2Map.put(LAVAHOUNDS, 0);
        dBarracksLevelHashmap.put("Dark Barracks_lvl_2", dBarracksLevel2Map);

        //Normal Troops
        HashMap<String, Integer> barracksLevel3Map = new HashMap<>();
        // Level 3 makes Giants available while Goblins stays 0 until level 4, so the unlock order
        // differs from the order of the constants.
        barracksLevel3Map.put(BARBARIANS, 1);
        barracksLevel3Map.put(ARCHERS, 1);
        barracksLevel3Map.put(GOBLINS, 0);
        barracksLevel3Map.put(GIANTS, 1);
        barracksLevel3Map.put(WALLBREAKERS, 0);
        barracksLevel3Map.put(BALLOONS, 0);
        barracksLevel3Map.put(WIZARDS, 0);
        barracksLevel3Map.put(HEALERS, 0);
        barracksLevel3Map.put(DRAGONS, 0);
        barracksLevel3Map.put(PEKKAS, 0);
        barracksLevelHashmap.put("Barracks_lvl_3", barracksLevel3Map);
        //Dark Troops
        HashMap<String, Integer> dBarracksLevel3Map = new HashMap<>();
        dBarracksLevel3Map.put(MINIONS, 1);
        dBarracksLevel3Map.put(HOGRIDERS, 1);
        dBarracksLevel3Map.put(VALKYRIES, 1);
        dBarracksLevel3Map.put(GOLEMS, 0);
        dBarracksLevel3Map.put(WITCHES, 0);
        dBarracksLevel3Map.put(LAVAHOUNDS, 0);
        dBarracksLevelHashmap.put("Dark Barracks_lvl_3", dBarracksLevel3Map);

        //Normal Troops
        HashMap<String, Integer> barracksLevel4Map = new HashMap<>();
        barracksLevel4Map.put(BARBARIANS, 1);
        barracksLevel4Map.put(ARCHERS, 1);
        barracksLevel4Map.put(GOBLINS, 1);
        barracksLevel4Map.put(GIANTS, 1);
        barracksLevel4Map.put(WALLBREAKERS, 0);
        barracksLevel4Map.put(BALLOONS, 0);
        barracksLevel4Map.put(WIZARDS, 0);
        barracksLevel4Map.put(HEALERS, 0);
        barracksLevel4Map.put(DRAGONS, 0);
        barracksLevel4Map.put(PEKKAS, 0);
        barracksLevelHashmap.put("Barracks_lvl_4", barracksLevel4Map);
        //Dark Troops
        HashMap<String, Integer> dBarracksLevel4Map = new HashMap<>();
        dBarracksLevel4Map.put(MINIONS, 1);
        dBarracksLevel4Map.put(HOGRIDERS, 1);
        dBarracksLevel4Map.put(VALKYRIES, 1);
        dBarracksLevel4Map.put(GOLEMS, 1);
        dBarracksLevel4Map.put(WITCHES, 0);
        dBarracksLevel4Map.put(LAVAHOUNDS, 0);
        dBarracksLevelHashmap.put("Dark Barracks_lvl_4", dBarracksLevel4Map);

        //Normal Troops
        HashMap<String, Integer> barracksLevel5Map = new HashMap<>();
        barracksLevel5Map.put(BARBARIANS, 1);
        barracksLevel5Map.put(ARCHERS, 1);
        barracksLevel5Map.put(GOBLINS, 1);
        barracksLevel5Map.put(GIANTS, 1);
        barracksLevel5Map.put(WALLBREAKERS, 1);
        barracksLevel5Map.put(BALLOONS, 0);
        barracksLevel5Map.put(WIZARDS, 0);
        barracksLevel5Map.put(HEALERS, 0);
        barracksLevel5Map.put(DRAGONS, 0);
        barracksLevel5Map.put(PEKKAS, 0);
        barracksLevelHashmap.put("Barracks_lvl_5", barracksLevel5Map);
        //Dark Troops
        HashMap<String, Integer> dBarracksLevel5Map = new HashMap<>();
        // Minions and Hog Riders hold 2 from this level on, and Witches becomes available. Any
        // nonzero value survives the zero filter in getTroops, and a labLvl above 0 replaces it
        // with the laboratory value.
        dBarracksLevel5Map.put(MINIONS, 2);
        dBarracksLevel5Map.put(HOGRIDERS, 2);
        dBarracksLevel5Map.put(VALKYRIES, 1);
        dBarracksLevel5Map.put(GOLEMS, 1);
        dBarracksLevel5Map.put(WITCHES, 1);
        dBarracksLevel5Map.put(LAVAHOUNDS, 0);
        dBarracksLevelHashmap.put("Dark Barracks_lvl_5", dBarracksLevel5Map);

        //Normal Troops
        HashMap<String, Integer> barracksLevel6Map = new HashMap<>();
        barracksLevel6Map.put(BARBARIANS, 1);
        barracksLevel6Map.put(ARCHERS, 1);
        barracksLevel6Map.put(GOBLINS, 1);
        barracksLevel6Map.put(GIANTS, 1);
        barracksLevel6Map.put(WALLBREAKERS, 1);
        barracksLevel6Map.put(BALLOONS, 1);
        barracksLevel6Map.put(WIZARDS, 0);
        barracksLevel6Map.put(HEALERS, 0);
        barracksLevel6Map.put(DRAGONS, 0);
        barracksLevel6Map.put(PEKKAS, 0);
        barracksLevelHashmap.put("Barracks_lvl_6", barracksLevel6Map);
        //Dark Troops
        HashMap<String, Integer> dBarracksLevel6Map = new HashMap<>();
        dBarracksLevel6Map.put(MINIONS, 2);
        dBarracksLevel6Map.put(HOGRIDERS, 2);
        dBarracksLevel6Map.put(VALKYRIES, 1);
        dBarracksLevel6Map.put(GOLEMS,1);
        dBarracksLevel6Map.put(WITCHES, 1);
        // Lava Hounds first becomes nonzero at dark barracks level 6.
        dBarracksLevel6Map.put(LAVAHOUNDS, 1);
        dBarracksLevelHashmap.put("Dark Barracks_lvl_6", dBarracksLevel6Map);


        //Normal Troops
        HashMap<String, Integer> barracksLevel7Map = new HashMap<>();
        barracksLevel7Map.put(BARBARIANS, 1);
        barracksLevel7Map.put(ARCHERS, 1);
        barracksLevel7Map.put(GOBLINS, 1);
        barracksLevel7Map.put(GIANTS, 1);
        barracksLevel7Map.put(WALLBREAKERS, 1);
        barracksLevel7Map.put(BALLOONS, 1);
        barracksLevel7Map.put(WIZARDS, 1);
        barracksLevel7Map.put(HEALERS, 0);
        barracksLevel7Map.put(DRAGONS, 0);
        barracksLevel7Map.put(PEKKAS, 0);
        barracksLevelHashmap.put("Barracks_lvl_7", barracksLevel7Map);
        //Dark Troops
        HashMap<String, Integer> dBarracksLevel7Map = new HashMap<>();
        dBarracksLevel7Map.put(MINIONS, 2);
        dBarracksLevel7Map.put(HOGRIDERS, 2);
        dBarracksLevel7Map.put(VALKYRIES, 1);
        dBarracksLevel7Map.put(GOLEMS, 1);
        dBarracksLevel7Map.put(WITCHES, 1);
        dBarracksLevel7Map.put(LAVAHOUNDS, 1);
        // Only this level has a Bowlers key, so Bowlers reaches getTroops through the barracks
        // path only when dBarracksLvl is 7.
        dBarracksLevel7Map.put(BOWLERS, 1);
        dBarracksLevelHashmap.put("Dark Barracks_lvl_7", dBarracksLevel7Map);

        //Normal Troops
        HashMap<String, Integer> barracksLevel8Map = new HashMap<>();
        // Barracks levels 8 to 10 have no dark barracks counterpart.
        barracksLevel8Map.put(BARBARIANS, 1);
        barracksLevel8Map.put(ARCHERS, 1);
        barracksLevel8Map.put(GOBLINS, 1);
        barracksLevel8Map.put(GIANTS, 1);
        barracksLevel8Map.put(WALLBREAKERS, 1);
        barracksLevel8Map.put(BALLOONS, 1);
        barracksLevel8Map.put(WIZARDS, 1);
        // Healers becomes available at barracks level 8, Dragons at 9 and Pekkas at 10.
        barracksLevel8Map.put(HEALERS, 1);
        barracksLevel8Map.put(DRAGONS, 0);
        barracksLevel8Map.put(PEKKAS, 0);
        barracksLevelHashmap.put("Barracks_lvl_8", barracksLevel8Map);

        //Normal Troops
        HashMap<String, Integer> barracksLevel9Map = new HashMap<>();
        barracksLevel9Map.put(BARBARIANS, 1);
        barracksLevel9Map.put(ARCHERS, 1);
        barracksLevel9Map.put(GOBLINS, 1);
        barracksLevel9Map.put(GIANTS, 1);
        barracksLevel9Map.put(WALLBREAKERS, 1);
        barracksLevel9Map.put(BALLOONS, 1);
        barracksLevel9Map.put(WIZARDS, 1);
        barracksLevel9Map.put(HEALERS, 1);
        barracksLevel9Map.put(DRAGONS, 1);
        barracksLevel9Map.put(PEKKAS, 0);
        barracksLevelHashmap.put("Barracks_lvl_9", barracksLevel9Map);

        //Normal Troops
        HashMap<String, Integer> barracksLevel10Map = new HashMap<>();
        barracksLevel10Map.put(BARBARIANS, 1);
        barracksLevel10Map.put(ARCHERS, 1);
        barracksLevel10Map.put(GOBLINS, 1);
        barracksLevel10Map.put(GIANTS, 1);
        barracksLevel10Map.put(WALLBREAKERS, 1);
        barracksLevel10Map.put(BALLOONS, 1);
        barracksLevel10Map.put(WIZARDS, 1);
        barracksLevel10Map.put(HEALERS, 1);
        barracksLevel10Map.put(DRAGONS, 1);
        // At level 10 every one of the ten normal troops is 1, so the zero filter in getTroops
        // removes nothing from the barracks part.
        barracksLevel10Map.put(PEKKAS, 1);
        barracksLevelHashmap.put("Barracks_lvl_10", barracksLevel10Map);
    }

    /**
     * Builds one inner map per name with keys name + "_lvl_N", starting at N = 2. There is no
     * level 1 key, so getCost(type, 1) returns null for every name. Keys are built from the
     * constants and the spell literals exactly as getCost builds its lookup key.
     */
    private void calcUpgradeCosts() {
        //Normal
        HashMap<String, String> barbariansUpgradeCosts = new HashMap<>();
        // For example, getCost(BARBARIANS, 4) builds "Barbarians_lvl_4" and returns the string
        // Globals.costString produced here for 500000 and "elix".
        barbariansUpgradeCosts.put(BARBARIANS + "_lvl_2", Globals.costString(50000, "elix"));
        barbariansUpgradeCosts.put(BARBARIANS + "_lvl_3", Globals.costString(150000, "elix"));
        barbariansUpgradeCosts.put(BARBARIANS + "_lvl_4", Globals.costString(500000, "elix"));
        barbariansUpgradeCosts.put(BARBARIANS + "_lvl_5", Globals.costString(1500000, "elix"));
        barbariansUpgradeCosts.put(BARBARIANS + "_lvl_6", Globals.costString(4500000, "elix"));
        barbariansUpgradeCosts.put(BARBARIANS + "_lvl_7", Globals.costString(6000000, "elix"));
        upgradeCostHashmap.put(BARBARIANS, barbariansUpgradeCosts);

        //Normal
        HashMap<String, String> archersUpgradeCosts = new HashMap<>();
        // Archers and Goblins share the same costs for levels 2 to 5. Archers continue to level 7,
        // while Goblins stop at level 6.
        archersUpgradeCosts.put(ARCHERS + "_lvl_2", Globals.costString(50000, "elix"));
        archersUpgradeCosts.put(ARCHERS + "_lvl_3", Globals.costString(250000, "elix"));
        archersUpgradeCosts.put(ARCHERS + "_lvl_4", Globals.costString(750000, "elix"));
        archersUpgradeCosts.put(ARCHERS + "_lvl_5", Globals.costString(2250000, "elix"));
        archersUpgradeCosts.put(ARCHERS + "_lvl_6", Globals.costString(6000000, "elix"));
        archersUpgradeCosts.put(ARCHERS + "_lvl_7", Globals.costString(7500000, "elix"));
        upgradeCostHashmap.put(ARCHERS, archersUpgradeCosts);

        //Normal
        HashMap<String, String> goblinsUpgradeCosts = new HashMap<>();
        goblinsUpgradeCosts.put(GOBLINS + "_lvl_2", Globals.costString(50000, "elix"));
        goblinsUpgradeCosts.put(GOBLINS + "_lvl_3", Globals.costString(250000, "elix"));
        goblinsUpgradeCosts.put(GOBLINS + "_lvl_4", Globals.costString(750000, "elix"));
        goblinsUpgradeCosts.put(GOBLINS + "_lvl_5", Globals.costString(2250000, "elix"));
        goblinsUpgradeCosts.put(GOBLINS + "_lvl_6", Globals.costString(4500000, "elix"));
        upgradeCostHashmap.put(GOBLINS, goblinsUpgradeCosts);

        //Normal
        HashMap<String, String> giantsUpgradeCosts = new HashMap<>();
        giantsUpgradeCosts.put(GIANTS + "_lvl_2", Globals.costString(100000, "elix"));
        giantsUpgradeCosts.put(GIANTS + "_lvl_3", Globals.costString(250000, "elix"));
        giantsUpgradeCosts.put(GIANTS + "_lvl_4", Globals.costString(750000, "elix"));
        giantsUpgradeCosts.put(GIANTS + "_lvl_5", Globals.costString(2250000, "elix"));
        giantsUpgradeCosts.put(GIANTS + "_lvl_6", Globals.costString(6000000, "elix"));
        giantsUpgradeCosts.put(GIANTS + "_lvl_7", Globals.costString(7000000, "elix"));
        upgradeCostHashmap.put(GIANTS, giantsUpgradeCosts);

        //Normal
        HashMap<String, String> wallbreakersUpgradeCosts = new HashMap<>();
        wallbreakersUpgradeCosts.put(WALLBREAKERS + "_lvl_2", Globals.costString(100000, "elix"));
        wallbreakersUpgradeCosts.put(WALLBREAKERS + "_lvl_3", Globals.costString(250000, "elix"));
        wallbreakersUpgradeCosts.put(WALLBREAKERS + "_lvl_4", Globals.costString(750000, "elix"));
        wallbreakersUpgradeCosts.put(WALLBREAKERS + "_lvl_5", Globals.costString(2250000, "elix"));
        wallbreakersUpgradeCosts.put(WALLBREAKERS + "_lvl_6", Globals.costString(6750000, "elix"));
        upgradeCostHashmap.put(WALLBREAKERS, wallbreakersUpgradeCosts);

        //Normal
        HashMap<String, String> balloonsUpgradeCosts = new HashMap<>();
        // Balloons and Wizards share the same costs for levels 2 to 5 and differ only at level 6.
        balloonsUpgradeCosts.put(BALLOONS + "_lvl_2", Globals.costString(150000, "elix"));
        balloonsUpgradeCosts.put(BALLOONS + "_lvl_3", Globals.costString(450000, "elix"));
        balloonsUpgradeCosts.put(BALLOONS + "_lvl_4", Globals.costString(1350000, "elix"));
        balloonsUpgradeCosts.put(BALLOONS + "_lvl_5", Globals.costString(2500000, "elix"));
        balloonsUpgradeCosts.put(BALLOONS + "_lvl_6", Globals.costString(6000000, "elix"));
        upgradeCostHashmap.put(BALLOONS, balloonsUpgradeCosts);

        //Normal
        HashMap<String, String> wizardsUpgradeCosts = new HashMap<>();
        wizardsUpgradeCosts.put(WIZARDS + "_lvl_2", Globals.costString(150000, "elix"));
        wizardsUpgradeCosts.put(WIZARDS + "_lvl_3", Globals.costString(450000, "elix"));
        wizardsUpgradeCosts.put(WIZARDS + "_lvl_4", Globals.costString(1350000, "elix"));
        wizardsUpgradeCosts.put(WIZARDS + "_lvl_5", Globals.costString(2500000, "elix"));
        wizardsUpgradeCosts.put(WIZARDS + "_lvl_6", Globals.costString(7500000, "elix"));
        upgradeCostHashmap.put(WIZARDS, wizardsUpgradeCosts);

        //Normal
        HashMap<String, String> healersUpgradeCosts = new HashMap<>();
        healersUpgradeCosts.put(HEALERS + "_lvl_2", Globals.costString(750000, "elix"));
        healersUpgradeCosts.put(HEALERS + "_lvl_3", Globals.costString(1500000, "elix"));
        healersUpgradeCosts.put(HEALERS + "_lvl_4", Globals.costString(3000000, "elix"));
        upgradeCostHashmap.put(HEALERS, healersUpgradeCosts);

        //Normal
        HashMap<String, String> dragonsUpgradeCosts = new HashMap<>();
        dragonsUpgradeCosts.put(DRAGONS + "_lvl_2", Globals.costString(2000000, "elix"));
        dragonsUpgradeCosts.put(DRAGONS + "_lvl_3", Globals.costString(3000000, "elix"));
        dragonsUpgradeCosts.put(DRAGONS + "_lvl_4", Globals.costString(7000000, "elix"));
        dragonsUpgradeCosts.put(DRAGONS + "_lvl_5", Globals.costString(8000000, "elix"));
        upgradeCostHashmap.put(DRAGONS, dragonsUpgradeCosts);

        //Normal
        HashMap<String, String> pekkasUpgradeCosts = new HashMap<>();
        pekkasUpgradeCosts.put(PEKKAS + "_lvl_2", Globals.costString(3000000, "elix"));
        pekkasUpgradeCosts.put(PEKKAS + "_lvl_3", Globals.costString(6000000, "elix"));
        pekkasUpgradeCosts.put(PEKKAS + "_lvl_4", Globals.costString(7000000, "elix"));
        pekkasUpgradeCosts.put(PEKKAS + "_lvl_5", Globals.costString(8000000, "elix"));
        upgradeCostHashmap.put(PEKKAS, pekkasUpgradeCosts);

        //Dark
        HashMap<String, String> minionsUpgradeCosts = new HashMap<>();
        // Dark troops pass "darkelix" rather than "elix" as the second argument. The label goes
        // into Globals.costString unchanged, and this class never reads it back.
        minionsUpgradeCosts.put(MINIONS + "_lvl_2", Globals.costString(10000, "darkelix"));
        minionsUpgradeCosts.put(MINIONS + "_lvl_3", Globals.costString(20000, "darkelix"));
        minionsUpgradeCosts.put(MINIONS + "_lvl_4", Globals.costString(30000, "darkelix"));
        minionsUpgradeCosts.put(MINIONS + "_lvl_5", Globals.costString(40000, "darkelix"));
        minionsUpgradeCosts.put(MINIONS + "_lvl_6", Globals.costString(100000, "darkelix"));
        upgradeCostHashmap.put(MINIONS, minionsUpgradeCosts);

        //Dark
        HashMap<String, String> hogRidersUpgradeCosts = new HashMap<>();
        hogRidersUpgradeCosts.put(HOGRIDERS + "_lvl_2", Globals.costString(20000, "darkelix"));
        hogRidersUpgradeCosts.put(HOGRIDERS + "_lvl_3", Globals.costString(30000, "darkelix"));
        hogRidersUpgradeCosts.put(HOGRIDERS + "_lvl_4", Globals.costString(40000, "darkelix"));
        hogRidersUpgradeCosts.put(HOGRIDERS + "_lvl_5", Globals.costString(50000, "darkelix"));
        upgradeCostHashmap.put(HOGRIDERS, hogRidersUpgradeCosts);

        //Dark
        HashMap<String, String> valkyriesUpgradeCosts = new HashMap<>();
        valkyriesUpgradeCosts.put(VALKYRIES + "_lvl_2", Globals.costString(50000, "darkelix"));
        valkyriesUpgradeCosts.put(VALKYRIES + "_lvl_3", Globals.costString(60000, "darkelix"));
        valkyriesUpgradeCosts.put(VALKYRIES + "_lvl_4", Globals.costString(70000, "darkelix"));
        upgradeCostHashmap.put(VALKYRIES, valkyriesUpgradeCosts);

        //Dark
        HashMap<String, String> golemsUpgradeCosts = new HashMap<>();
        golemsUpgradeCosts.put(GOLEMS + "_lvl_2", Globals.costString(60000, "darkelix"));
        golemsUpgradeCosts.put(GOLEMS + "_lvl_3", Globals.costString(70000, "darkelix"));
        golemsUpgradeCosts.put(GOLEMS + "_lvl_4", Globals.costString(80000, "darkelix"));
        golemsUpgradeCosts.put(GOLEMS + "_lvl_5", Globals.costString(90000, "darkelix"));
        upgradeCostHashmap.put(GOLEMS, golemsUpgradeCosts);

        //Dark
        HashMap<String, String> witchesUpgradeCosts = new HashMap<>();
        // Witches has only a level 2 entry, so getCost(WITCHES, 3) finds the Witches map but
        // returns null for its key.
        witchesUpgradeCosts.put(WITCHES + "_lvl_2", Globals.costString(75000, "darkelix"));
        upgradeCostHashmap.put(WITCHES, witchesUpgradeCosts);

        //Dark
        HashMap<String, String> lavaHoundsUpgradeCosts = new HashMap<>();
        lavaHoundsUpgradeCosts.put(LAVAHOUNDS + "_lvl_2", Globals.costString(60000, "darkelix"));
        lavaHoundsUpgradeCosts.put(LAVAHOUNDS + "_lvl_3", Globals.costString(70000, "darkelix"));
        upgradeCostHashmap.put(LAVAHOUNDS, lavaHoundsUpgradeCosts);

        //Normal Spells
        HashMap<String, String> lightningSpellUpgradeCosts = new HashMap<>();
        // The outer key "Lightning Spell" is what callers must pass as type to getCost and
        // getTime. The inner keys join it with "_lvl_" just as getCost does.
        lightningSpellUpgradeCosts.put("Lightning Spell" + "_lvl_2", Globals.costString(200000, "elix"));
        lightningSpellUpgradeCosts.put("Lightning Spell" + "_lvl_3", Globals.costString(500000, "elix"));
        lightningSpellUpgradeCosts.put("Lightning Spell" + "_lvl_4", Globals.costString(1000000, "elix"));
        lightningSpellUpgradeCosts.put("Lightning Spell" + "_lvl_5", Globals.costString(2000000, "elix"));
        lightningSpellUpgradeCosts.put("Lightning Spell" + "_lvl_6", Globals.costString(8000000, "elix"));
        upgradeCostHashmap.put("Lightning Spell", lightningSpellUpgradeCosts);

        //Normal Spells
        HashMap<String, String> healingSpellUpgradeCosts = new HashMap<>();
        // Healing Spell costs double at each step, from 300000 at level 2 to 4800000 at level 6.
        healingSpellUpgradeCosts.put("Healing Spell" + "_lvl_2", Globals.costString(300000, "elix"));
        healingSpellUpgradeCosts.put("Healing Spell" + "_lvl_3", Globals.costString(600000, "elix"));
        healingSpellUpgradeCosts.put("Healing Spell" + "_lvl_4", Globals.costString(1200000, "elix"));
        healingSpellUpgradeCosts.put("Healing Spell" + "_lvl_5", Globals.costString(2400000, "elix"));
        healingSpellUpgradeCosts.put("Healing Spell" + "_lvl_6", Globals.costString(4800000, "elix"));
        upgradeCostHashmap.put("Healing Spell", healingSpellUpgradeCosts);

        //Normal Spells
        HashMap<String, String> rageSpellUpgradeCosts = new HashMap<>();
        rageSpellUpgradeCosts.put("Rage Spell" + "_lvl_2", Globals.costString(450000, "elix"));
        rageSpellUpgradeCosts.put("Rage Spell" + "_lvl_3", Globals.costString(900000, "elix"));
        rageSpellUpgradeCosts.put("Rage Spell" + "_lvl_4", Globals.costString(1800000, "elix"));
        rageSpellUpgradeCosts.put("Rage Spell" + "_lvl_5", Globals.costString(3000000, "elix"));
        upgradeCostHashmap.put("Rage Spell", rageSpellUpgradeCosts);

        //Normal Spells
        HashMap<String, String> jumpSpellUpgradeCosts = new HashMap<>();
        jumpSpellUpgradeCosts.put("Jump Spell" + "_lvl_2", Globals.costString(3000000, "elix"));
        jumpSpellUpgradeCosts.put("Jump Spell" + "_lvl_3", Globals.costString(6000000, "elix"));
        upgradeCostHashmap.put("Jump Spell", jumpSpellUpgradeCosts);

        //Normal Spells
        HashMap<String, String> freezeSpellUpgradeCosts = new HashMap<>();
        freezeSpellUpgradeCosts.put("Freeze Spell" + "_lvl_2", Globals.costString(4000000, "elix"));
        freezeSpellUpgradeCosts.put("Freeze Spell" + "_lvl_3", Globals.costString(5000000, "elix"));
        freezeSpellUpgradeCosts.put("Freeze Spell" + "_lvl_4", Globals.costString(6500000, "elix"));
        freezeSpellUpgradeCosts.put("Freeze Spell" + "_lvl_5", Globals.costString(8000000, "elix"));
        upgradeCostHashmap.put("Freeze Spell", freezeSpellUpgradeCosts);

        //Dark Spells
        HashMap<String, String> poisonSpellUpgradeCosts = new HashMap<>();
        // Poison, Earthquake and Haste Spell pass "darkelix", like the dark troops above.
        poisonSpellUpgradeCosts.put("Poison Spell" + "_lvl_2", Globals.costString(30000, "darkelix"));
        poisonSpellUpgradeCosts.put("Poison Spell" + "_lvl_3", Globals.costString(60000, "darkelix"));
        poisonSpellUpgradeCosts.put("Poison Spell" + "_lvl_4", Globals.costString(90000, "darkelix"));
        upgradeCostHashmap.put("Poison Spell", poisonSpellUpgradeCosts);

        //Dark Spells
        HashMap<String, String> earthquakeSpellUpgradeCosts = new HashMap<>();
        earthquakeSpellUpgradeCosts.put("Earthquake Spell" + "_lvl_2", Globals.costString(25000, "darkelix"));
        earthquakeSpellUpgradeCosts.put("Earthquake Spell" + "_lvl_3", Globals.costString(50000, "darkelix"));
        earthquakeSpellUpgradeCosts.put("Earthquake Spell" + "_lvl_4", Globals.costString(75000, "darkelix"));
        upgradeCostHashmap.put("Earthquake Spell", earthquakeSpellUpgradeCosts);

        //Dark Spells
        HashMap<String, String> hasteSpellUpgradeCosts = new HashMap<>();
        hasteSpellUpgradeCosts.put("Haste Spell" + "_lvl_2", Globals.costString(40000, "darkelix"));
        hasteSpellUpgradeCosts.put("Haste Spell" + "_lvl_3", Globals.costString(80000, "darkelix"));
        hasteSpellUpgradeCosts.put("Haste Spell" + "_lvl_4", Globals.costString(100000, "darkelix"));
        upgradeCostHashmap.put("Haste Spell", hasteSpellUpgradeCosts);
    }

    /**
     * Rebuilt from scratch on every call and held by no field, so each getBuildCost call allocates
     * all 25 inner maps. Unlike the upgrade tables, its keys start at level 1. Names are written
     * as literals, which must match the constants' values, such as "Hog Riders" and "Lava Hounds".
     */
    private static HashMap<String, HashMap<String, String>> calcBuildCosts() {
        HashMap<String, HashMap<String, String>> masterHashMap = new HashMap<>();

        //Normal
        HashMap<String, String> barbariansBuildCosts = new HashMap<>();
        // Barbarians and Goblins share the same seven amounts, 25 up to 200. Archers use exactly
        // twice each of them, 50 up to 400.
        barbariansBuildCosts.put("Barbarians_lvl_1", Globals.costString(25, "elix"));
        barbariansBuildCosts.put("Barbarians_lvl_2", Globals.costString(40, "elix"));
        barbariansBuildCosts.put("Barbarians_lvl_3", Globals.costString(60, "elix"));
        barbariansBuildCosts.put("Barbarians_lvl_4", Globals.costString(80, "elix"));
        barbariansBuildCosts.put("Barbarians_lvl_5", Globals.costString(100, "elix"));
        barbariansBuildCosts.put("Barbarians_lvl_6", Globals.costString(150, "elix"));
        barbariansBuildCosts.put("Barbarians_lvl_7", Globals.costString(200, "elix"));
        masterHashMap.put("Barbarians", barbariansBuildCosts);

        //Normal
        HashMap<String, String> archersBuildCosts = new HashMap<>();
        archersBuildCosts.put("Archers_lvl_1", Globals.costString(50, "elix"));
        archersBuildCosts.put("Archers_lvl_2", Globals.costString(80, "elix"));
        archersBuildCosts.put("Archers_lvl_3", Globals.costString(120, "elix"));
        archersBuildCosts.put("Archers_lvl_4", Globals.costString(160, "elix"));
        archersBuildCosts.put("Archers_lvl_5", Globals.costString(200, "elix"));
        archersBuildCosts.put("Archers_lvl_6", Globals.costString(300, "elix"));
        archersBuildCosts.put("Archers_lvl_7", Globals.costString(400, "elix"));
        masterHashMap.put("Archers", archersBuildCosts);

        //Normal
        HashMap<String, String> goblinsBuildCosts = new HashMap<>();
        goblinsBuildCosts.put("Goblins_lvl_1", Globals.costString(25, "elix"));
        goblinsBuildCosts.put("Goblins_lvl_2", Globals.costString(40, "elix"));
        goblinsBuildCosts.put("Goblins_lvl_3", Globals.costString(60, "elix"));
        goblinsBuildCosts.put("Goblins_lvl_4", Globals.costString(80, "elix"));
        goblinsBuildCosts.put("Goblins_lvl_5", Globals.costString(100, "elix"));
        goblinsBuildCosts.put("Goblins_lvl_6", Globals.costString(150, "elix"));
        goblinsBuildCosts.put("Goblins_lvl_7", Globals.costString(200, "elix"));
        masterHashMap.put("Goblins", goblinsBuildCosts);

        //Normal
        HashMap<String, String> giantsBuildCosts = new HashMap<>();
        giantsBuildCosts.put("Giants_lvl_1", Globals.costString(250, "elix"));
        giantsBuildCosts.put("Giants_lvl_2", Globals.costString(750, "elix"));
        giantsBuildCosts.put("Giants_lvl_3", Globals.costString(1250, "elix"));
        giantsBuildCosts.put("Giants_lvl_4", Globals.costString(1750, "elix"));
        giantsBuildCosts.put("Giants_lvl_5", Globals.costString(2250, "elix"));
        giantsBuildCosts.put("Giants_lvl_6", Globals.costString(3000, "elix"));
        giantsBuildCosts.put("Giants_lvl_7", Globals.costString(3500, "elix"));
        masterHashMap.put("Giants", giantsBuildCosts);

        //Normal
        HashMap<String, String> wallbreakersBuildCosts = new HashMap<>();
        wallbreakersBuildCosts.put("Wallbreakers_lvl_1", Globals.costString(1000, "elix"));
        wallbreakersBuildCosts.put("Wallbreakers_lvl_2", Globals.costString(1500, "elix"));
        wallbreakersBuildCosts.put("Wallbreakers_lvl_3", Globals.costString(2000, "elix"));
        wallbreakersBuildCosts.put("Wallbreakers_lvl_4", Globals.costString(2500, "elix"));
        wallbreakersBuildCosts.put("Wallbreakers_lvl_5", Globals.costString(3000, "elix"));
        wallbreakersBuildCosts.put("Wallbreakers_lvl_6", Globals.costString(3500, "elix"));
        masterHashMap.put("Wallbreakers", wallbreakersBuildCosts);

        //Normal
        HashMap<String, String> balloonsBuildCosts = new HashMap<>();
        balloonsBuildCosts.put("Balloons_lvl_1", Globals.costString(2000, "elix"));
        balloonsBuildCosts.put("Balloons_lvl_2", Globals.costString(2500, "elix"));
        balloonsBuildCosts.put("Balloons_lvl_3", Globals.costString(3000, "elix"));
        balloonsBuildCosts.put("Balloons_lvl_4", Globals.costString(3500, "elix"));
        balloonsBuildCosts.put("Balloons_lvl_5", Globals.costString(4000, "elix"));
        balloonsBuildCosts.put("Balloons_lvl_6", Globals.costString(4500, "elix"));
        masterHashMap.put("Balloons", balloonsBuildCosts);

        //Normal
        HashMap<String, String> wizardsBuildCosts = new HashMap<>();
        wizardsBuildCosts.put("Wizards_lvl_1", Globals.costString(1500, "elix"));
        wizardsBuildCosts.put("Wizards_lvl_2", Globals.costString(2000, "elix"));
        wizardsBuildCosts.put("Wizards_lvl_3", Globals.costString(2500, "elix"));
        wizardsBuildCosts.put("Wizards_lvl_4", Globals.costString(3000, "elix"));
        wizardsBuildCosts.put("Wizards_lvl_5", Globals.costString(3500, "elix"));
        wizardsBuildCosts.put("Wizards_lvl_6", Globals.costString(4000, "elix"));
        masterHashMap.put("Wizards", wizardsBuildCosts);

        //Normal
        HashMap<String, String> healersBuildCosts = new HashMap<>();
        healersBuildCosts.put("Healers_lvl_1", Globals.costString(5000, "elix"));
        healersBuildCosts.put("Healers_lvl_2", Globals.costString(6000, "elix"));
        healersBuildCosts.put("Healers_lvl_3", Globals.costString(8000, "elix"));
        healersBuildCosts.put("Healers_lvl_4", Globals.costString(10000, "elix"));
        masterHashMap.put("Healers", healersBuildCosts);

        //Normal
        HashMap<String, String> dragonsBuildCosts = new HashMap<>();
        dragonsBuildCosts.put("Dragons_lvl_1", Globals.costString(25000, "elix"));
        dragonsBuildCosts.put("Dragons_lvl_2", Globals.costString(30000, "elix"));
        dragonsBuildCosts.put("Dragons_lvl_3", Globals.costString(36000, "elix"));
        dragonsBuildCosts.put("Dragons_lvl_4", Globals.costString(42000, "elix"));
        // Level 5, which laboratory 8 allows, continues the table by its last step of 6000.
        dragonsBuildCosts.put("Dragons_lvl_5", Globals.costString(48000, "elix"));
        masterHashMap.put("Dragons", dragonsBuildCosts);

        //Normal
        HashMap<String, String> pekkasBuildCosts = new HashMap<>();
        pekkasBuildCosts.put("Pekkas_lvl_1", Globals.costString(30000, "elix"));
        pekkasBuildCosts.put("Pekkas_lvl_2", Globals.costString(35000, "elix"));
        pekkasBuildCosts.put("Pekkas_lvl_3", Globals.costString(40000, "elix"));
        pekkasBuildCosts.put("Pekkas_lvl_4", Globals.costString(45000, "elix"));
        pekkasBuildCosts.put("Pekkas_lvl_5", Globals.costString(50000, "elix"));
        masterHashMap.put("Pekkas", pekkasBuildCosts);

        //Dark
        HashMap<String, String> minionsBuildCosts = new HashMap<>();
        // Minions step by 1 per level, from 6 at level 1 to 12 at level 7.
        minionsBuildCosts.put("Minions_lvl_1", Globals.costString(6, "darkelix"));
        minionsBuildCosts.put("Minions_lvl_2", Globals.costString(7, "darkelix"));
        minionsBuildCosts.put("Minions_lvl_3", Globals.costString(8, "darkelix"));
        minionsBuildCosts.put("Minions_lvl_4", Globals.costString(9, "darkelix"));
        minionsBuildCosts.put("Minions_lvl_5", Globals.costString(10, "darkelix"));
        minionsBuildCosts.put("Minions_lvl_6", Globals.costString(11, "darkelix"));
        minionsBuildCosts.put("Minions_lvl_7", Globals.costString(12, "darkelix"));
        masterHashMap.put("Minions", minionsBuildCosts);

        //Dark
        HashMap<String, String> hogRidersBuildCosts = new HashMap<>();
        hogRidersBuildCosts.put("Hog Riders_lvl_1", Globals.costString(40, "darkelix"));
        hogRidersBuildCosts.put("Hog Riders_lvl_2", Globals.costString(45, "darkelix"));
        hogRidersBuildCosts.put("Hog Riders_lvl_3", Globals.costString(52, "darkelix"));
        hogRidersBuildCosts.put("Hog Riders_lvl_4", Globals.costString(58, "darkelix"));
        hogRidersBuildCosts.put("Hog Riders_lvl_5", Globals.costString(65, "darkelix"));
        hogRidersBuildCosts.put("Hog Riders_lvl_6", Globals.costString(90, "darkelix"));
        masterHashMap.put("Hog Riders", hogRidersBuildCosts);

        //Dark
        HashMap<String, String> valkyriesBuildCosts = new HashMap<>();
        valkyriesBuildCosts.put("Valkyries_lvl_1", Globals.costString(70, "darkelix"));
        valkyriesBuildCosts.put("Valkyries_lvl_2", Globals.costString(100, "darkelix"));
        valkyriesBuildCosts.put("Valkyries_lvl_3", Globals.costString(130, "darkelix"));
        valkyriesBuildCosts.put("Valkyries_lvl_4", Globals.costString(160, "darkelix"));
        valkyriesBuildCosts.put("Valkyries_lvl_5", Globals.costString(190, "darkelix"));
        masterHashMap.put("Valkyries", valkyriesBuildCosts);

        //Dark
        HashMap<String, String> golemsBuildCosts = new HashMap<>();
        // Golems rise by a constant 75 per level, from 450 to 750.
        golemsBuildCosts.put("Golems_lvl_1", Globals.costString(450, "darkelix"));
        golemsBuildCosts.put("Golems_lvl_2", Globals.costString(525, "darkelix"));
        golemsBuildCosts.put("Golems_lvl_3", Globals.costString(600, "darkelix"));
        golemsBuildCosts.put("Golems_lvl_4", Globals.costString(675, "darkelix"));
        golemsBuildCosts.put("Golems_lvl_5", Globals.costString(750, "darkelix"));
        masterHashMap.put("Golems", golemsBuildCosts);

        //Dark
        HashMap<String, String> witchesBuildCosts = new HashMap<>();
        witchesBuildCosts.put("Witches_lvl_1", Globals.costString(250, "darkelix"));
        witchesBuildCosts.put("Witches_lvl_2", Globals.costString(350, "darkelix"));
        witchesBuildCosts.put("Witches_lvl_3", Globals.costString(450, "darkelix"));
        masterHashMap.put("Witches", witchesBuildCosts);

        //Dark
        HashMap<String, String> lavaHoundsBuildCosts = new HashMap<>();
        lavaHoundsBuildCosts.put("Lava Hounds_lvl_1", Globals.costString(390, "darkelix"));
        lavaHoundsBuildCosts.put("Lava Hounds_lvl_2", Globals.costString(450, "darkelix"));
        lavaHoundsBuildCosts.put("Lava Hounds_lvl_3", Globals.costString(510, "darkelix"));
        masterHashMap.put("Lava Hounds", lavaHoundsBuildCosts);

        //Dark
        HashMap<String, String> bowlersBuildCosts = new HashMap<>();
        // Bowlers has build costs for levels 1 to 3, the same range its laboratory values reach by
        // level 9.
        bowlersBuildCosts.put("Bowlers_lvl_1", Globals.costString(300, "darkelix"));
        bowlersBuildCosts.put("Bowlers_lvl_2", Globals.costString(350, "darkelix"));
        bowlersBuildCosts.put("Bowlers_lvl_3", Globals.costString(400, "darkelix"));
        masterHashMap.put("Bowlers", bowlersBuildCosts);

        //Normal Spells
        HashMap<String, String> lightningSpellBuildCosts = new HashMap<>();
        lightningSpellBuildCosts.put("Lightning Spell_lvl_1", Globals.costString(15000, "elix"));
        lightningSpellBuildCosts.put("Lightning Spell_lvl_2", Globals.costString(16500, "elix"));
        lightningSpellBuildCosts.put("Lightning Spell_lvl_3", Globals.costString(18000, "elix"));
        lightningSpellBuildCosts.put("Lightning Spell_lvl_4", Globals.costString(20000, "elix"));
        lightningSpellBuildCosts.put("Lightning Spell_lvl_5", Globals.costString(22000, "elix"));
        lightningSpellBuildCosts.put("Lightning Spell_lvl_6", Globals.costString(24000, "elix"));
        lightningSpellBuildCosts.put("Lightning Spell_lvl_7", Globals.costString(26000, "elix"));
        masterHashMap.put("Lightning Spell", lightningSpellBuildCosts);

        //Normal Spells
        HashMap<String, String> healingSpellBuildCosts = new HashMap<>();
        // Healing Spell uses the same six amounts as Lightning Spell's levels 1 to 6.
        healingSpellBuildCosts.put("Healing Spell_lvl_1", Globals.costString(15000, "elix"));
        healingSpellBuildCosts.put("Healing Spell_lvl_2", Globals.costString(16500, "elix"));
        healingSpellBuildCosts.put("Healing Spell_lvl_3", Globals.costString(18000, "elix"));
        healingSpellBuildCosts.put("Healing Spell_lvl_4", Globals.costString(20000, "elix"));
        healingSpellBuildCosts.put("Healing Spell_lvl_5", Globals.costString(22000, "elix"));
        healingSpellBuildCosts.put("Healing Spell_lvl_6", Globals.costString(24000, "elix"));
        masterHashMap.put("Healing Spell", healingSpellBuildCosts);

        //Normal Spells
        HashMap<String, String> rageSpellBuildCosts = new HashMap<>();
        rageSpellBuildCosts.put("Rage Spell_lvl_1", Globals.costString(23000, "elix"));
        rageSpellBuildCosts.put("Rage Spell_lvl_2", Globals.costString(25000, "elix"));
        rageSpellBuildCosts.put("Rage Spell_lvl_3", Globals.costString(27000, "elix"));
        rageSpellBuildCosts.put("Rage Spell_lvl_4", Globals.costString(30000, "elix"));
        rageSpellBuildCosts.put("Rage Spell_lvl_5", Globals.costString(33000, "elix"));
        masterHashMap.put("Rage Spell", rageSpellBuildCosts);

        //Normal Spells
        HashMap<String, String> jumpSpellBuildCosts = new HashMap<>();
        jumpSpellBuildCosts.put("Jump Spell_lvl_1", Globals.costString(23000, "elix"));
        jumpSpellBuildCosts.put("Jump Spell_lvl_2", Globals.costString(27000, "elix"));
        jumpSpellBuildCosts.put("Jump Spell_lvl_3", Globals.costString(31000, "elix"));
        masterHashMap.put("Jump Spell", jumpSpellBuildCosts);

        //Normal Spells
        HashMap<String, String> freezeSpellBuildCosts = new HashMap<>();
        freezeSpellBuildCosts.put("Freeze Spell_lvl_1", Globals.costString(26000, "elix"));
        freezeSpellBuildCosts.put("Freeze Spell_lvl_2", Globals.costString(29000, "elix"));
        freezeSpellBuildCosts.put("Freeze Spell_lvl_3", Globals.costString(31000, "elix"));
        freezeSpellBuildCosts.put("Freeze Spell_lvl_4", Globals.costString(33000, "elix"));
        freezeSpellBuildCosts.put("Freeze Spell_lvl_5", Globals.costString(35000, "elix"));
        masterHashMap.put("Freeze Spell", freezeSpellBuildCosts);

        //Dark Spells
        HashMap<String, String> poisonSpellBuildCosts = new HashMap<>();
        // Dark spells pass "darkelix", as the dark troops above do.
        poisonSpellBuildCosts.put("Poison Spell_lvl_1", Globals.costString(95, "darkelix"));
        poisonSpellBuildCosts.put("Poison Spell_lvl_2", Globals.costString(110, "darkelix"));
        poisonSpellBuildCosts.put("Poison Spell_lvl_3", Globals.costString(125, "darkelix"));
        poisonSpellBuildCosts.put("Poison Spell_lvl_4", Globals.costString(140, "darkelix"));
        masterHashMap.put("Poison Spell", poisonSpellBuildCosts);

        //Dark Spells
        HashMap<String, String> earthquakeSpellBuildCosts = new HashMap<>();
        earthquakeSpellBuildCosts.put("Earthquake Spell_lvl_1", Globals.costString(125, "darkelix"));
        earthquakeSpellBuildCosts.put("Earthquake Spell_lvl_2", Globals.costString(140, "darkelix"));
        earthquakeSpellBuildCosts.put("Earthquake Spell_lvl_3", Globals.costString(160, "darkelix"));
        earthquakeSpellBuildCosts.put("Earthquake Spell_lvl_4", Globals.costString(180, "darkelix"));
        masterHashMap.put("Earthquake Spell", earthquakeSpellBuildCosts);

        //Dark Spells
        HashMap<String, String> hasteSpellBuildCosts = new HashMap<>();
        hasteSpellBuildCosts.put("Haste Spell_lvl_1", Globals.costString(80, "darkelix"));
        hasteSpellBuildCosts.put("Haste Spell_lvl_2", Globals.costString(85, "darkelix"));
        hasteSpellBuildCosts.put("Haste Spell_lvl_3", Globals.costString(90, "darkelix"));
        hasteSpellBuildCosts.put("Haste Spell_lvl_4", Globals.costString(95, "darkelix"));
        masterHashMap.put("Haste Spell", hasteSpellBuildCosts);

        // The caller gets a fresh map each time, so changes to it affect no later call.
        return masterHashMap;
    }

    /**
     * Takes a full per-level key such as "Giants_lvl_3" rather than a bare name. Both overloads
     * rebuild the whole table before reading one entry.
     */
    public static String getBuildCost(String troop) {
        HashMap<String, HashMap<String, String>> map = calcBuildCosts();
        // split("_")[0] keeps everything before the first underscore, so "Lava Hounds_lvl_2" gives
        // "Lava Hounds". A string with no underscore is returned whole and then used as both the
        // outer and the inner key.
        String type = troop.split("_")[0];
        // An unknown name makes map.get(type) null, and the chained get throws
        // NullPointerException. A known name with a level outside its table returns null instead.
        return map.get(type).get(troop);
    }

    /**
     * Builds the same key from a bare name and a level. For example, getBuildCost(GOLEMS, 2) reads
     * "Golems_lvl_2", the cost made from 525 and "darkelix". Level 0, or a level above the table,
     * returns null, and an unknown name throws as in the other overload.
     */
    public static String getBuildCost(String troop, int lvl) {
        HashMap<String, HashMap<String, String>> map = calcBuildCosts();
        return map.get(troop).get(troop + "_lvl_" + lvl);
    }

    /**
     * Fills upgradeTimeHashmap with exactly the name and level pairs of calcUpgradeCosts, storing
     * the value Globals.toMillis returns for each row's four arguments.
     */
    private void calcUpgradeTime() {
        //Normal
        HashMap<String, Long> barbariansUpgradeTimes = new HashMap<>();
        // Barbarians pass (0, 6, 0, 0) for level 2 and then (1, 0, 0, 0) up to (14, 0, 0, 0). From
        // level 4 on, the first argument runs 3, 5, 10, 14, the same as for Archers and Giants.
        barbariansUpgradeTimes.put(BARBARIANS + "_lvl_2", Globals.toMillis(0, 6, 0, 0));
        barbariansUpgradeTimes.put(BARBARIANS + "_lvl_3", Globals.toMillis(1, 0, 0, 0));
        barbariansUpgradeTimes.put(BARBARIANS + "_lvl_4", Globals.toMillis(3, 0, 0, 0));
        barbariansUpgradeTimes.put(BARBARIANS + "_lvl_5", Globals.toMillis(5, 0, 0, 0));
        barbariansUpgradeTimes.put(BARBARIANS + "_lvl_6", Globals.toMillis(10, 0, 0, 0));
        barbariansUpgradeTimes.put(BARBARIANS + "_lvl_7", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put(BARBARIANS, barbariansUpgradeTimes);

        //Normal
        HashMap<String, Long> archersUpgradeTimes = new HashMap<>();
        archersUpgradeTimes.put(ARCHERS + "_lvl_2", Globals.toMillis(0, 12, 0, 0));
        archersUpgradeTimes.put(ARCHERS + "_lvl_3", Globals.toMillis(2, 0, 0, 0));
        archersUpgradeTimes.put(ARCHERS + "_lvl_4", Globals.toMillis(3, 0, 0, 0));
        archersUpgradeTimes.put(ARCHERS + "_lvl_5", Globals.toMillis(5, 0, 0, 0));
        archersUpgradeTimes.put(ARCHERS + "_lvl_6", Globals.toMillis(10, 0, 0, 0));
        archersUpgradeTimes.put(ARCHERS + "_lvl_7", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put(ARCHERS, archersUpgradeTimes);

        //Normal
        HashMap<String, Long> goblinsUpgradeTimes = new HashMap<>();
        goblinsUpgradeTimes.put(GOBLINS + "_lvl_2", Globals.toMillis(0, 12, 0, 0));
        goblinsUpgradeTimes.put(GOBLINS + "_lvl_3", Globals.toMillis(2, 0, 0, 0));
        goblinsUpgradeTimes.put(GOBLINS + "_lvl_4", Globals.toMillis(3, 0, 0, 0));
        goblinsUpgradeTimes.put(GOBLINS + "_lvl_5", Globals.toMillis(5, 0, 0, 0));
        goblinsUpgradeTimes.put(GOBLINS + "_lvl_6", Globals.toMillis(10, 0, 0, 0));
        upgradeTimeHashmap.put(GOBLINS, goblinsUpgradeTimes);

        //Normal
        HashMap<String, Long> giantsUpgradeTimes = new HashMap<>();
        giantsUpgradeTimes.put(GIANTS + "_lvl_2", Globals.toMillis(1, 0, 0, 0));
        giantsUpgradeTimes.put(GIANTS + "_lvl_3", Globals.toMillis(2, 0, 0, 0));
        giantsUpgradeTimes.put(GIANTS + "_lvl_4", Globals.toMillis(3, 0, 0, 0));
        giantsUpgradeTimes.put(GIANTS + "_lvl_5", Globals.toMillis(5, 0, 0, 0));
        giantsUpgradeTimes.put(GIANTS + "_lvl_6", Globals.toMillis(10, 0, 0, 0));
        giantsUpgradeTimes.put(GIANTS + "_lvl_7", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put(GIANTS, giantsUpgradeTimes);

        //Normal
        HashMap<String, Long> wallbreakersUpgradeTimes = new HashMap<>();
        wallbreakersUpgradeTimes.put(WALLBREAKERS + "_lvl_2", Globals.toMillis(1, 0, 0, 0));
        wallbreakersUpgradeTimes.put(WALLBREAKERS + "_lvl_3", Globals.toMillis(2, 0, 0, 0));
        wallbreakersUpgradeTimes.put(WALLBREAKERS + "_lvl_4", Globals.toMillis(3, 0, 0, 0));
        wallbreakersUpgradeTimes.put(WALLBREAKERS + "_lvl_5", Globals.toMillis(5, 0, 0, 0));
        wallbreakersUpgradeTimes.put(WALLBREAKERS + "_lvl_6", Globals.toMillis(10, 0, 0, 0));
        upgradeTimeHashmap.put(WALLBREAKERS, wallbreakersUpgradeTimes);

        //Normal
        HashMap<String, Long> balloonsUpgradeTimes = new HashMap<>();
        balloonsUpgradeTimes.put(BALLOONS + "_lvl_2", Globals.toMillis(1, 0, 0, 0));
        balloonsUpgradeTimes.put(BALLOONS + "_lvl_3", Globals.toMillis(2, 0, 0, 0));
        balloonsUpgradeTimes.put(BALLOONS + "_lvl_4", Globals.toMillis(3, 0, 0, 0));
        balloonsUpgradeTimes.put(BALLOONS + "_lvl_5", Globals.toMillis(5, 0, 0, 0));
        balloonsUpgradeTimes.put(BALLOONS + "_lvl_6", Globals.toMillis(10, 0, 0, 0));
        upgradeTimeHashmap.put(BALLOONS, balloonsUpgradeTimes);

        //Normal
        HashMap<String, Long> wizardsUpgradeTimes = new HashMap<>();
        wizardsUpgradeTimes.put(WIZARDS + "_lvl_2", Globals.toMillis(1, 0, 0, 0));
        wizardsUpgradeTimes.put(WIZARDS + "_lvl_3", Globals.toMillis(2, 0, 0, 0));
        wizardsUpgradeTimes.put(WIZARDS+ "_lvl_4", Globals.toMillis(3, 0, 0, 0));
        wizardsUpgradeTimes.put(WIZARDS + "_lvl_5", Globals.toMillis(5, 0, 0, 0));
        wizardsUpgradeTimes.put(WIZARDS + "_lvl_6", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put(WIZARDS, wizardsUpgradeTimes);

        //Normal
        HashMap<String, Long> healersUpgradeTimes = new HashMap<>();
        healersUpgradeTimes.put(HEALERS + "_lvl_2", Globals.toMillis(3, 0, 0, 0));
        healersUpgradeTimes.put(HEALERS + "_lvl_3", Globals.toMillis(5, 0, 0, 0));
        healersUpgradeTimes.put(HEALERS + "_lvl_4", Globals.toMillis(7, 0, 0, 0));
        upgradeTimeHashmap.put(HEALERS, healersUpgradeTimes);

        //Normal
        HashMap<String, Long> dragonsUpgradeTimes = new HashMap<>();
        dragonsUpgradeTimes.put(DRAGONS + "_lvl_2", Globals.toMillis(7, 0, 0, 0));
        dragonsUpgradeTimes.put(DRAGONS + "_lvl_3", Globals.toMillis(10, 0, 0, 0));
        dragonsUpgradeTimes.put(DRAGONS + "_lvl_4", Globals.toMillis(14, 0, 0, 0));
        // Dragons level 5 repeats the level 4 arguments, so getTime(DRAGONS, 4) and
        // getTime(DRAGONS, 5) return the same value. Pekkas and Golems do the same at their top
        // two levels.
        dragonsUpgradeTimes.put(DRAGONS + "_lvl_5", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put(DRAGONS, dragonsUpgradeTimes);

        //Normal
        HashMap<String, Long> pekkasUpgradeTimes = new HashMap<>();
        pekkasUpgradeTimes.put(PEKKAS + "_lvl_2", Globals.toMillis(10, 0, 0, 0));
        pekkasUpgradeTimes.put(PEKKAS + "_lvl_3", Globals.toMillis(12, 0, 0, 0));
        pekkasUpgradeTimes.put(PEKKAS + "_lvl_4", Globals.toMillis(14, 0, 0, 0));
        pekkasUpgradeTimes.put(PEKKAS + "_lvl_5", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put(PEKKAS, pekkasUpgradeTimes);

        //Dark
        HashMap<String, Long> minionsUpgradeTimes = new HashMap<>();
        minionsUpgradeTimes.put(MINIONS + "_lvl_2", Globals.toMillis(5, 0, 0, 0));
        minionsUpgradeTimes.put(MINIONS + "_lvl_3", Globals.toMillis(6, 0, 0, 0));
        minionsUpgradeTimes.put(MINIONS + "_lvl_4", Globals.toMillis(7, 0, 0, 0));
        minionsUpgradeTimes.put(MINIONS + "_lvl_5", Globals.toMillis(10, 0, 0, 0));
        minionsUpgradeTimes.put(MINIONS + "_lvl_6", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put(MINIONS, minionsUpgradeTimes);

        //Dark
        HashMap<String, Long> hogRidersUpgradeTimes = new HashMap<>();
        hogRidersUpgradeTimes.put(HOGRIDERS + "_lvl_2", Globals.toMillis(8, 0, 0, 0));
        hogRidersUpgradeTimes.put(HOGRIDERS + "_lvl_3", Globals.toMillis(10, 0, 0, 0));
        hogRidersUpgradeTimes.put(HOGRIDERS + "_lvl_4", Globals.toMillis(12, 0, 0, 0));
        hogRidersUpgradeTimes.put(HOGRIDERS + "_lvl_5", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put(HOGRIDERS, hogRidersUpgradeTimes);

        //Dark
        HashMap<String, Long> valkyriesUpgradeTimes = new HashMap<>();
        valkyriesUpgradeTimes.put(VALKYRIES + "_lvl_2", Globals.toMillis(10, 0, 0, 0));
        valkyriesUpgradeTimes.put(VALKYRIES + "_lvl_3", Globals.toMillis(12, 0, 0, 0));
        valkyriesUpgradeTimes.put(VALKYRIES + "_lvl_4", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put(VALKYRIES, valkyriesUpgradeTimes);

        //Dark
        HashMap<String, Long> golemsUpgradeTimes = new HashMap<>();
        golemsUpgradeTimes.put(GOLEMS + "_lvl_2", Globals.toMillis(10, 0, 0, 0));
        golemsUpgradeTimes.put(GOLEMS + "_lvl_3", Globals.toMillis(12, 0, 0, 0));
        golemsUpgradeTimes.put(GOLEMS + "_lvl_4", Globals.toMillis(14, 0, 0, 0));
        golemsUpgradeTimes.put(GOLEMS + "_lvl_5", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put(GOLEMS, golemsUpgradeTimes);

        //Dark
        HashMap<String, Long> witchesUpgradeTimes = new HashMap<>();
        // Witches has a single level 2 row, matching its single cost entry.
        witchesUpgradeTimes.put(WITCHES + "_lvl_2", Globals.toMillis(10, 0, 0, 0));
        upgradeTimeHashmap.put(WITCHES, witchesUpgradeTimes);

        //Dark
        HashMap<String, Long> lavaHoundsUpgradeTimes = new HashMap<>();
        lavaHoundsUpgradeTimes.put(LAVAHOUNDS + "_lvl_2", Globals.toMillis(10, 0, 0, 0));
        lavaHoundsUpgradeTimes.put(LAVAHOUNDS + "_lvl_3", Globals.toMillis(12, 0, 0, 0));
        upgradeTimeHashmap.put(LAVAHOUNDS, lavaHoundsUpgradeTimes);

        //Normal Spells
        HashMap<String, Long> lightningSpellUpgradeTimes = new HashMap<>();
        lightningSpellUpgradeTimes.put("Lightning Spell" + "_lvl_2", Globals.toMillis(1, 0, 0, 0));
        lightningSpellUpgradeTimes.put("Lightning Spell" + "_lvl_3", Globals.toMillis(2, 0, 0, 0));
        lightningSpellUpgradeTimes.put("Lightning Spell" + "_lvl_4", Globals.toMillis(3, 0, 0, 0));
        lightningSpellUpgradeTimes.put("Lightning Spell" + "_lvl_5", Globals.toMillis(4, 0, 0, 0));
        lightningSpellUpgradeTimes.put("Lightning Spell" + "_lvl_6", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put("Lightning Spell", lightningSpellUpgradeTimes);

        //Normal Spells
        HashMap<String, Long> healingSpellUpgradeTimes = new HashMap<>();
        healingSpellUpgradeTimes.put("Healing Spell" + "_lvl_2", Globals.toMillis(1, 0, 0, 0));
        healingSpellUpgradeTimes.put("Healing Spell" + "_lvl_3", Globals.toMillis(2, 0, 0, 0));
        healingSpellUpgradeTimes.put("Healing Spell" + "_lvl_4", Globals.toMillis(3, 0, 0, 0));
        healingSpellUpgradeTimes.put("Healing Spell" + "_lvl_5", Globals.toMillis(5, 0, 0, 0));
        healingSpellUpgradeTimes.put("Healing Spell" + "_lvl_6", Globals.toMillis(7, 0, 0, 0));
        upgradeTimeHashmap.put("Healing Spell", healingSpellUpgradeTimes);

        //Normal Spells
        HashMap<String, Long> rageSpellUpgradeTimes = new HashMap<>();
        rageSpellUpgradeTimes.put("Rage Spell" + "_lvl_2", Globals.toMillis(2, 0, 0, 0));
        rageSpellUpgradeTimes.put("Rage Spell" + "_lvl_3", Globals.toMillis(3, 0, 0, 0));
        rageSpellUpgradeTimes.put("Rage Spell" + "_lvl_4", Globals.toMillis(5, 0, 0, 0));
        rageSpellUpgradeTimes.put("Rage Spell" + "_lvl_5", Globals.toMillis(7, 0, 0, 0));
        upgradeTimeHashmap.put("Rage Spell", rageSpellUpgradeTimes);

        //Normal Spells
        HashMap<String, Long> jumpSpellUpgradeTimes = new HashMap<>();
        jumpSpellUpgradeTimes.put("Jump Spell" + "_lvl_2", Globals.toMillis(5, 0, 0, 0));
        jumpSpellUpgradeTimes.put("Jump Spell" + "_lvl_3", Globals.toMillis(7, 0, 0, 0));
        upgradeTimeHashmap.put("Jump Spell", jumpSpellUpgradeTimes);

        //Normal Spells
        HashMap<String, Long> freezeSpellUpgradeTimes = new HashMap<>();
        freezeSpellUpgradeTimes.put("Freeze Spell" + "_lvl_2", Globals.toMillis(5, 0, 0, 0));
        freezeSpellUpgradeTimes.put("Freeze Spell" + "_lvl_3", Globals.toMillis(7, 0, 0, 0));
        freezeSpellUpgradeTimes.put("Freeze Spell" + "_lvl_4", Globals.toMillis(10, 0, 0, 0));
        freezeSpellUpgradeTimes.put("Freeze Spell" + "_lvl_5", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put("Freeze Spell", freezeSpellUpgradeTimes);

        //Dark Spells
        HashMap<String, Long> poisonSpellUpgradeTimes = new HashMap<>();
        poisonSpellUpgradeTimes.put("Poison Spell" + "_lvl_2", Globals.toMillis(4, 0, 0, 0));
        poisonSpellUpgradeTimes.put("Poison Spell" + "_lvl_3", Globals.toMillis(6, 0, 0, 0));
        poisonSpellUpgradeTimes.put("Poison Spell" + "_lvl_4", Globals.toMillis(10, 0, 0, 0));
        upgradeTimeHashmap.put("Poison Spell", poisonSpellUpgradeTimes);

        //Dark Spells
        HashMap<String, Long> earthquakeSpellUpgradeTimes = new HashMap<>();
        earthquakeSpellUpgradeTimes.put("Earthquake Spell" + "_lvl_2", Globals.toMillis(6, 0, 0, 0));
        earthquakeSpellUpgradeTimes.put("Earthquake Spell" + "_lvl_3", Globals.toMillis(8, 0, 0, 0));
        earthquakeSpellUpgradeTimes.put("Earthquake Spell" + "_lvl_4", Globals.toMillis(12, 0, 0, 0));
        upgradeTimeHashmap.put("Earthquake Spell", earthquakeSpellUpgradeTimes);

        //Dark Spells
        HashMap<String, Long> hasteSpellUpgradeTimes = new HashMap<>();
        hasteSpellUpgradeTimes.put("Haste Spell" + "_lvl_2", Globals.toMillis(8, 0, 0, 0));
        hasteSpellUpgradeTimes.put("Haste Spell" + "_lvl_3", Globals.toMillis(10, 0, 0, 0));
        hasteSpellUpgradeTimes.put("Haste Spell" + "_lvl_4", Globals.toMillis(14, 0, 0, 0));
        upgradeTimeHashmap.put("Haste Spell", hasteSpellUpgradeTimes);
    }

    /**
     * Builds a new map on each call with 16 troop names and no spells; Bowlers has no entry.
     * Values are what Globals.toMillis returns for the four arguments, and this class never
     * changes them.
     */
    public static HashMap<String, Long> getTrainingTimeMap() {
        HashMap<String, Long> map = new HashMap<>();
        // Barbarians, Archers, Goblins and Minions pass their only nonzero value (20, 25, 30, 45)
        // as the last argument. Every other troop passes its only nonzero value in the third
        // position.
        map.put(Troops.BARBARIANS, Globals.toMillis(0, 0, 0, 20));
        map.put(Troops.ARCHERS, Globals.toMillis(0, 0, 0, 25));
        map.put(Troops.GOBLINS, Globals.toMillis(0, 0, 0, 30));
        map.put(Troops.GIANTS, Globals.toMillis(0, 0, 2, 0));
        map.put(Troops.WALLBREAKERS, Globals.toMillis(0, 0, 2, 0));
        map.put(Troops.BALLOONS, Globals.toMillis(0, 0, 8, 0));
        map.put(Troops.WIZARDS, Globals.toMillis(0, 0, 8, 0));
        map.put(Troops.HEALERS, Globals.toMillis(0, 0, 15, 0));
        map.put(Troops.DRAGONS, Globals.toMillis(0, 0, 30, 0));
        map.put(Troops.PEKKAS, Globals.toMillis(0, 0, 45, 0));
        map.put(Troops.MINIONS, Globals.toMillis(0, 0, 0, 45));
        map.put(Troops.HOGRIDERS, Globals.toMillis(0, 0, 2, 0));
        map.put(Troops.VALKYRIES, Globals.toMillis(0, 0, 8, 0));
        map.put(Troops.GOLEMS, Globals.toMillis(0, 0, 45, 0));
        map.put(Troops.WITCHES, Globals.toMillis(0, 0, 20, 0));
        map.put(Troops.LAVAHOUNDS, Globals.toMillis(0, 0, 45, 0));
        return map;
    }

    /**
     * Rebuilds the whole map for one lookup. The value is unboxed to long, so a name without an
     * entry, such as a spell name, throws NullPointerException.
     */
    public static long getTrainingTime(String type) {
        HashMap<String, Long> map = getTrainingTimeMap();
        return map.get(type);
    }

    /**
     * Maps all 17 troop names and all eight spell names to R.drawable resource ids, in a fresh map
     * per call.
     */
    public static HashMap<String, Integer> getDrawables() {
        HashMap<String, Integer> drawables = new HashMap<>();
        drawables.put(BARBARIANS, R.drawable.troops_barbarians);
        drawables.put(ARCHERS, R.drawable.troops_archers);
        drawables.put(GOBLINS, R.drawable.troops_goblins);
        drawables.put(GIANTS, R.drawable.troops_giants);
        drawables.put(WALLBREAKERS, R.drawable.troops_wallbreakers);
        drawables.put(BALLOONS, R.drawable.troops_balloons);
        drawables.put(WIZARDS, R.drawable.troops_wizards);
        drawables.put(HEALERS, R.drawable.troops_healers);
        drawables.put(DRAGONS, R.drawable.troops_dragons);
        drawables.put(PEKKAS, R.drawable.troops_pekkas);
        drawables.put(MINIONS, R.drawable.troops_minions);
        drawables.put(HOGRIDERS, R.drawable.troops_hogriders);
        drawables.put(VALKYRIES, R.drawable.troops_valkyries);
        drawables.put(GOLEMS, R.drawable.troops_golems);
        drawables.put(WITCHES, R.drawable.troops_witch);
        drawables.put(LAVAHOUNDS, R.drawable.troops_lavahounds);
        drawables.put(BOWLERS, R.drawable.troops_bowlers);
        drawables.put("Lightning Spell", R.drawable.potions_lightningspell);
        drawables.put("Healing Spell", R.drawable.potions_healingspell);
        drawables.put("Rage Spell", R.drawable.potions_ragespell);
        drawables.put("Jump Spell", R.drawable.potions_jumpspell);
        drawables.put("Freeze Spell", R.drawable.potions_freezespell);
        drawables.put("Poison Spell", R.drawable.potions_poisonspell);
        drawables.put("Earthquake Spell", R.drawable.potions_earthquakespell);
        drawables.put("Haste Spell", R.drawable.potions_hastespell);
        return drawables;
    }

    /**
     * Unboxes the id into int, so a name missing from getDrawables throws NullPointerException
     * instead of returning 0.
     */
    public static int getDrawable(String type) {
        HashMap<String, Integer> drawables = getDrawables();
        return drawables.get(type);
    }

    /**
     * Returns each unlocked troop and spell mapped to its highest level. For example, getTroops(3,
     * 2, 5, 0, 0) copies barracks level 3 and adds dark level 2. Dropping the zeros leaves
     * Barbarians, Archers, Giants, Minions and Hog Riders, and laboratory level 5 then gives
     * {Barbarians=4, Archers=4, Giants=4, Minions=2, Hog Riders=2}. No spells are added because
     * spellFactoryLvl is 0.
     */
    public HashMap<String, Integer> getTroops(int barracksLvl, int dBarracksLvl, int labLvl, int spellFactoryLvl, int darkFactoryLvl) {
        // Barracks levels 1 to 10 have a table. Any other level yields an empty map here, so only
        // dark troops and spells can appear in the result. The result is a copy, so the changes
        // below leave the stored table as it was for later calls.
        HashMap<String, Integer> map = barracksLevelHashmap.get("Barracks_lvl_" + barracksLvl);
        map = map == null ? new HashMap<String, Integer>() : new HashMap<>(map);
        // Only dark barracks levels 1 to 7 have a table. A higher level passes null to putAll,
        // which throws NullPointerException. A level of 0 or below skips dark troops entirely.
        if (dBarracksLvl > 0)
            map.putAll(dBarracksLevelHashmap.get("Dark Barracks_lvl_" + dBarracksLvl));

        // The two barracks tables share no keys, so the merge above overwrote nothing. Both tables
        // list locked troops with 0, and those entries are removed here. Removing through the
        // iterator, rather than with map.remove, avoids a ConcurrentModificationException while
        // walking the values.
        for (Iterator<Integer> iterator = map.values().iterator(); iterator.hasNext();) {
            int val = iterator.next();
            if (val == 0) iterator.remove();
        }

        // With labLvl 0 the barracks values are kept as they are. Most available troops then
        // report 1, but Minions and Hog Riders from dark barracks levels 5 to 7 report 2.
        if (labLvl > 0) {
            HashMap<String, Integer> labMap = labLevelHashmap.get("Laboratory_lvl_" + labLvl);
            // Only values of existing keys change inside this loop. HashMap allows that during
            // entrySet iteration, since the map's structure stays the same.
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                String key = entry.getKey();
                // Unboxing into int throws NullPointerException if the lab table has no entry for
                // a key, or if labMap is null. So labLvl must be 1 to 9, and every troop that
                // barracks or dark barracks can return must appear in each lab level.
                int maxLvl = labMap.get(key);
                // The laboratory maximum replaces the barracks value outright, so once labLvl is
                // above 0 any nonzero barracks value only marks the troop as available.
                map.put(key, maxLvl);
            }
        }

        // No spell of any kind is added when spellFactoryLvl is 0, whatever darkFactoryLvl is.
        // darkFactoryLvl is used nowhere else in this class and only reaches
        // Spells.getAvailableSpellsByFactory.
        if (spellFactoryLvl > 0) {
            HashMap<String, Integer> spellMap = Spells.getAvailableSpellsByFactory(spellFactoryLvl, darkFactoryLvl);
            // This lookup runs even when labLvl is 0. In that case labMap is null, and each spell
            // keeps the factory's value, as troops keep the barracks value.
            HashMap<String, Integer> labMap = labLevelHashmap.get("Laboratory_lvl_" + labLvl);
            for (Map.Entry<String, Integer> entry : spellMap.entrySet()) {
                // Entries with a value of 0 or below are skipped, so only spells the factory
                // levels allow are added. Spell names differ from every troop name, so these puts
                // add keys and never replace a troop.
                if (entry.getValue() > 0) {
                    String key = entry.getKey();
                    // With labLvl above 0, a spell key missing from the laboratory map makes the
                    // unboxing throw. The conditional keeps the null labMap of labLvl 0 from being
                    // read at all.
                    int maxLvl = labLvl > 0 ? labMap.get(key) : entry.getValue();
                    map.put(key, maxLvl);
                }
            }
        }
        // The map is built fresh per call, so callers may change it without touching the stored
        // tables.
        return map;
    }

    /**
     * Keeps only the names whose stored level is below the highest level getTroops allows, mapped
     * to that stored level rather than to the maximum. For example, with labLvl 5 Barbarians
     * allows 4: a stored 2 puts Barbarians=2 in the result, while a stored 4 or higher leaves it
     * out.
     */
    public HashMap<String, Integer> getLeftOverTroops(Context ctx, int barracksLvl, int dBarracksLvl, int labLvl, int spellFactoryLvl, int darkFactoryLvl) {
        HashMap<String, Integer> mainMap = this.getTroops(barracksLvl, dBarracksLvl, labLvl, spellFactoryLvl, darkFactoryLvl);
        HashMap<String, Integer> leftOverMap = new HashMap<>();

        // Levels are read from the SharedPreferences file named "com.syreto.calcofclans" in
        // private mode, under keys equal to the troop and spell names. Levels stored under another
        // file or key are not seen here.
        SharedPreferences prefs = ctx.getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);

        for (Map.Entry<String, Integer> entry : mainMap.entrySet()) {
            // A name never stored counts as level 1, so it is listed only when its maximum is
            // above 1. getInt throws ClassCastException if the key holds a value of another type.
            int curLevel = prefs.getInt(entry.getKey(), 1);
            // mainMap.get(entry.getKey()) is the same value as entry.getValue(). The comparison is
            // strict, so a stored level equal to the maximum, or above it, is left out.
            if (curLevel < mainMap.get(entry.getKey()))
                leftOverMap.put(entry.getKey(), curLevel);
        }
        // Empty when every available name is already at its maximum, or when getTroops returns an
        // empty map.
        return leftOverMap;
    }

    /**
     * Reads the entry keyed type + "_lvl_" + lvl from the name's upgrade table. An unknown type,
     * Bowlers included, throws NullPointerException on the chained get. A known type with lvl 1,
     * or a level past its last row, returns null.
     */
    public String getCost(String type, int lvl) {
        return upgradeCostHashmap.get(type).get(type + "_lvl_" + lvl);
    }

    /**
     * Uses the same key as getCost, but the Long is unboxed to long, so a missing level throws
     * NullPointerException here instead of giving null. For example, getTime(HEALERS, 3) reads
     * "Healers_lvl_3", the value Globals.toMillis returned for (5, 0, 0, 0).
     */
    public long getTime(String type, int lvl) {
        return upgradeTimeHashmap.get(type).get(type + "_lvl_" + lvl);
    }

    /**
     * Uses contains, so a per-level key such as "Rage Spell_lvl_3" also counts. Only the five
     * names tested here return true. "Poison Spell", "Earthquake Spell", "Haste Spell" and every
     * troop name return false.
     */
    public static boolean isSpell(String type) {
        return type.contains("Lightning Spell") || type.contains("Healing Spell") || type.contains("Rage Spell") || type.contains("Jump Spell") || type.contains("Freeze Spell");
    }

    /**
     * Fresh map of the 17 troop names to housing values, with no spell entries. Values range from
     * 1 for Barbarians, Archers and Goblins up to 30 for Golems and Lava Hounds.
     */
    public static HashMap<String, Integer> calcHousingSpace() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(Troops.BARBARIANS, 1);
        map.put(Troops.ARCHERS, 1);
        map.put(Troops.GOBLINS, 1);
        map.put(Troops.GIANTS, 5);
        map.put(Troops.WALLBREAKERS, 2);
        map.put(Troops.BALLOONS, 5);
        map.put(Troops.WIZARDS, 4);
        map.put(Troops.HEALERS, 14);
        map.put(Troops.DRAGONS, 20);
        map.put(Troops.PEKKAS, 25);
        map.put(Troops.MINIONS, 2);
        map.put(Troops.HOGRIDERS, 5);
        map.put(Troops.VALKYRIES, 8);
        map.put(Troops.GOLEMS, 30);
        map.put(Troops.WITCHES, 12);
        map.put(Troops.LAVAHOUNDS, 30);
        map.put(Troops.BOWLERS, 6);
        return map;
    }

    /**
     * Rebuilds the map for one lookup and unboxes the result, so a spell name, or any other name
     * without an entry, throws NullPointerException.
     */
    public static int getHousingSpace(String type) {
        HashMap<String, Integer> map = calcHousingSpace();
        return map.get(type);
    }
}
