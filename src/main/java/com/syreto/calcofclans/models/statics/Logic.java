/*
 * Hard-coded lookup tables keyed by entity name strings: which rows each thLvl offers, which
 * troops and spells a laboratory, barracks or spell factory level unlocks, and each name's upgrade
 * time, cost, currency, category and drawable id. All methods are static and share no state, and
 * the list methods build new ArrayList and EntitySetup objects on every call. A name is the join
 * key between methods, so it must be spelled identically in every switch for its lookups to agree.
 * Unmatched names or levels fall back to defaults (empty list, 0, 1, GOLD, "building", a zero
 * Time). A null name at a String switch, or a subList bound out of range, throws instead.
 */
package com.syreto.calcofclans.models.statics;

import android.content.Context;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.globals.Controller;
import com.syreto.calcofclans.models.Currency;
import com.syreto.calcofclans.models.EntitySetup;
import com.syreto.calcofclans.models.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields. No call depends on an earlier one, so the methods may be called in any order.
 * All data lives in switch statements inside the methods.
 */
public class Logic {

    /**
     * Returns the rows for one thLvl. Each row is a name plus two integers, handed unchanged to
     * EntitySetup, and getMaxLevelOfEntityAtThLvl reads getMaxLevel from these rows. Only thLvl 1
     * to 11 have cases. Each higher case keeps every earlier name in the same relative order and
     * inserts the new ones. Within a case each name appears once, which the first-match search in
     * getMaxLevelOfEntityAtThLvl relies on.
     */
    public static List<EntitySetup> getAvailableEntitiesForThLvl(int thLvl) {
        // A new list and new EntitySetup objects are built on every call. A caller that edits the
        // returned list or its rows does not affect any later call.
        List<EntitySetup> res = new ArrayList<>();
        // A thLvl with no case, such as 0, 12 or a negative number, skips every add and returns an
        // empty list. No exception is thrown for such a value.
        switch (thLvl) {
            // thLvl 1 holds seven rows. A name not listed here, for example "Walls", makes
            // getMaxLevelOfEntityAtThLvl(name, 1) return 0 because its scan finds no match.
            case 1:
                res.add(new EntitySetup("Gold Mines", 1, 2));
                res.add(new EntitySetup("Elixer Pumps", 1, 2));
                res.add(new EntitySetup("Gold Storages", 1, 1));
                res.add(new EntitySetup("Elixer Storages", 1, 1));
                res.add(new EntitySetup("Barracks", 1, 3));
                res.add(new EntitySetup("Army Camps", 1, 1));
                res.add(new EntitySetup("Cannons", 2, 2));
                break;
            // thLvl 2 adds Archer Towers and Walls, for nine rows. Every thLvl 1 name stays, and
            // Gold Mines moves from (1, 2) to (2, 4).
            case 2:
                res.add(new EntitySetup("Gold Mines", 2, 4));
                res.add(new EntitySetup("Elixer Pumps", 2, 4));
                res.add(new EntitySetup("Gold Storages", 1, 3));
                res.add(new EntitySetup("Elixer Storages", 1, 3));
                res.add(new EntitySetup("Barracks", 2, 4));
                res.add(new EntitySetup("Army Camps", 1, 2));
                res.add(new EntitySetup("Cannons", 2, 3));
                res.add(new EntitySetup("Archer Towers", 1, 2));
                // Walls is the only row whose first integer goes far beyond single digits. Across
                // thLvl 2 to 11 that integer runs 25, 50, 75, 100, 125, 175, 225, 250, 275, 275.
                // Its second integer runs 2 to 8, then 10, 11, 11.
                res.add(new EntitySetup("Walls", 25, 2));
                break;
            // thLvl 3 introduces Laboratory, Clan Castle, Mortars and Bombs, for thirteen rows.
            case 3:
                res.add(new EntitySetup("Gold Mines", 3, 6));
                res.add(new EntitySetup("Elixer Pumps", 3, 6));
                res.add(new EntitySetup("Gold Storages", 2, 6));
                res.add(new EntitySetup("Elixer Storages", 2, 6));
                res.add(new EntitySetup("Barracks", 2, 5));
                res.add(new EntitySetup("Army Camps", 2, 3));
                // Laboratory first appears at this level. Its second integer climbs from 1 here to
                // 9 at thLvl 11. The Laboratory tables in getUpgradeTime and getUpgradeCost also
                // cover levels 1 to 9.
                res.add(new EntitySetup("Laboratory", 1, 1));
                res.add(new EntitySetup("Clan Castle", 1, 1));
                res.add(new EntitySetup("Cannons", 2, 4));
                res.add(new EntitySetup("Archer Towers", 1, 3));
                res.add(new EntitySetup("Walls", 50, 3));
                res.add(new EntitySetup("Mortars", 1, 1));
                res.add(new EntitySetup("Bombs", 2, 2));
                break;
            // thLvl 4 adds Air Defences and Spring Traps, for fifteen rows.
            case 4:
                res.add(new EntitySetup("Gold Mines", 4, 8));
                res.add(new EntitySetup("Elixer Pumps", 4, 8));
                res.add(new EntitySetup("Gold Storages", 2, 8));
                res.add(new EntitySetup("Elixer Storages", 2, 8));
                res.add(new EntitySetup("Barracks", 3, 6));
                res.add(new EntitySetup("Army Camps", 2, 4));
                res.add(new EntitySetup("Laboratory", 1, 2));
                res.add(new EntitySetup("Clan Castle", 1, 2));
                res.add(new EntitySetup("Cannons", 2, 5));
                res.add(new EntitySetup("Archer Towers", 2, 4));
                res.add(new EntitySetup("Walls", 75, 4));
                res.add(new EntitySetup("Mortars", 1, 2));
                res.add(new EntitySetup("Bombs", 2, 2));
                res.add(new EntitySetup("Air Defences", 1, 2));
                // Spring Traps carries second integer 1 in every case from here on, and the other
                // methods treat it as level-free. getResId builds one fixed name for it without a
                // level. getUpgradeTime and getUpgradeCost return zero for it at any level.
                res.add(new EntitySetup("Spring Traps", 2, 1));
                break;
            // thLvl 5 adds Spell Factory, Wizard Towers and Air Bombs, for eighteen rows.
            case 5:
                res.add(new EntitySetup("Gold Mines", 5, 10));
                res.add(new EntitySetup("Elixer Pumps", 5, 10));
                res.add(new EntitySetup("Gold Storages", 2, 9));
                res.add(new EntitySetup("Elixer Storages", 2, 9));
                res.add(new EntitySetup("Barracks", 3, 7));
                res.add(new EntitySetup("Army Camps", 3, 5));
                res.add(new EntitySetup("Laboratory", 1, 3));
                // Spell Factory's second integer runs 1, 2, 3, 3, 4, 5, 5 across thLvl 5 to 11.
                // Levels 0 to 5 are also the range getAvailableEntitiesForSpellFactory accepts
                // before its subList bound throws.
                res.add(new EntitySetup("Spell Factory", 1, 1));
                res.add(new EntitySetup("Clan Castle", 1, 2));
                res.add(new EntitySetup("Cannons", 3, 6));
                res.add(new EntitySetup("Archer Towers", 3, 6));
                res.add(new EntitySetup("Walls", 100, 5));
                res.add(new EntitySetup("Mortars", 1, 3));
                res.add(new EntitySetup("Bombs", 4, 3));
                res.add(new EntitySetup("Air Defences", 1, 3));
                res.add(new EntitySetup("Wizard Towers", 1, 2));
                res.add(new EntitySetup("Air Bombs", 2, 2));
                res.add(new EntitySetup("Spring Traps", 2, 1));
                break;
            // thLvl 6 adds Giant Bombs and Air Sweepers, for twenty rows.
            case 6:
                res.add(new EntitySetup("Gold Mines", 6, 10));
                res.add(new EntitySetup("Elixer Pumps", 6, 10));
                res.add(new EntitySetup("Gold Storages", 2, 10));
                res.add(new EntitySetup("Elixer Storages", 2, 10));
                res.add(new EntitySetup("Barracks", 3, 8));
                res.add(new EntitySetup("Army Camps", 3, 6));
                res.add(new EntitySetup("Laboratory", 1, 4));
                res.add(new EntitySetup("Spell Factory", 1, 2));
                res.add(new EntitySetup("Clan Castle", 1, 3));
                res.add(new EntitySetup("Cannons", 3, 7));
                res.add(new EntitySetup("Archer Towers", 3, 7));
                res.add(new EntitySetup("Walls", 125, 6));
                res.add(new EntitySetup("Mortars", 2, 4));
                res.add(new EntitySetup("Bombs", 4, 3));
                res.add(new EntitySetup("Air Defences", 2, 4));
                res.add(new EntitySetup("Wizard Towers", 2, 3));
                res.add(new EntitySetup("Giant Bombs", 1, 2));
                res.add(new EntitySetup("Air Bombs", 2, 2));
                res.add(new EntitySetup("Air Sweepers", 1, 2));
                res.add(new EntitySetup("Spring Traps", 4, 1));
                break;
            // thLvl 7 is the first case with Dark Elixer Drills, Dark Elixer Storages, Dark
            // Barracks, Seeking Airmines, Hidden Teslas and Barbarian King. That brings the list
            // to twenty-six rows.
            case 7:
                res.add(new EntitySetup("Gold Mines", 6, 11));
                res.add(new EntitySetup("Elixer Pumps", 6, 11));
                res.add(new EntitySetup("Dark Elixer Drills", 1, 3));
                res.add(new EntitySetup("Gold Storages", 2, 11));
                res.add(new EntitySetup("Elixer Storages", 2, 11));
                res.add(new EntitySetup("Dark Elixer Storages", 1, 2));
                res.add(new EntitySetup("Barracks", 4, 9));
                // Dark Barracks' second integer reaches 7 at thLvl 10 and 11.
                // getAvailableEntitiesForDarkBarracksLvl holds exactly seven troops, so levels 0
                // to 7 stay inside its subList bound.
                res.add(new EntitySetup("Dark Barracks", 1, 2));
                res.add(new EntitySetup("Army Camps", 4, 6));
                res.add(new EntitySetup("Laboratory", 1, 5));
                res.add(new EntitySetup("Spell Factory", 1, 3));
                res.add(new EntitySetup("Clan Castle", 1, 3));
                res.add(new EntitySetup("Cannons", 5, 8));
                res.add(new EntitySetup("Archer Towers", 4, 8));
                res.add(new EntitySetup("Walls", 175, 7));
                res.add(new EntitySetup("Mortars", 3, 5));
                res.add(new EntitySetup("Bombs", 6, 4));
                res.add(new EntitySetup("Air Defences", 3, 5));
                res.add(new EntitySetup("Wizard Towers", 2, 4));
                res.add(new EntitySetup("Giant Bombs", 2, 2));
                res.add(new EntitySetup("Air Bombs", 2, 3));
                res.add(new EntitySetup("Seeking Airmines", 1, 1));
                res.add(new EntitySetup("Hidden Teslas", 2, 3));
                res.add(new EntitySetup("Air Sweepers", 1, 3));
                res.add(new EntitySetup("Spring Traps", 4, 1));
                // Barbarian King's second integer goes 5, 10, 30, 40, 40 across thLvl 7 to 11.
                // getUpgradeTime and getUpgradeCost both list per-level entries for it up to 40.
                res.add(new EntitySetup("Barbarian King", 1, 5));
                break;
            // thLvl 8 adds Dark Spell Factory and Skeleton Traps, for twenty-eight rows.
            case 8:
                res.add(new EntitySetup("Gold Mines", 6, 12));
                res.add(new EntitySetup("Elixer Pumps", 6, 12));
                res.add(new EntitySetup("Dark Elixer Drills", 2, 3));
                res.add(new EntitySetup("Gold Storages", 3, 11));
                res.add(new EntitySetup("Elixer Storages", 3, 11));
                res.add(new EntitySetup("Dark Elixer Storages", 1, 4));
                res.add(new EntitySetup("Barracks", 4, 10));
                res.add(new EntitySetup("Dark Barracks", 2, 4));
                res.add(new EntitySetup("Army Camps", 4, 6));
                res.add(new EntitySetup("Laboratory", 1, 6));
                res.add(new EntitySetup("Spell Factory", 1, 3));
                res.add(new EntitySetup("Dark Spell Factory", 1, 2));
                res.add(new EntitySetup("Clan Castle", 1, 4));
                res.add(new EntitySetup("Cannons", 5, 10));
                res.add(new EntitySetup("Archer Towers", 5, 10));
                res.add(new EntitySetup("Walls", 225, 8));
                res.add(new EntitySetup("Mortars", 4, 6));
                res.add(new EntitySetup("Bombs", 6, 5));
                res.add(new EntitySetup("Air Defences", 3, 6));
                res.add(new EntitySetup("Wizard Towers", 3, 6));
                res.add(new EntitySetup("Giant Bombs", 3, 3));
                res.add(new EntitySetup("Air Bombs", 4, 3));
                res.add(new EntitySetup("Seeking Airmines", 2, 1));
                res.add(new EntitySetup("Skeleton Traps", 2, 2));
                res.add(new EntitySetup("Hidden Teslas", 3, 6));
                res.add(new EntitySetup("Air Sweepers", 1, 4));
                res.add(new EntitySetup("Spring Traps", 6, 1));
                res.add(new EntitySetup("Barbarian King", 1, 10));
                break;
            // thLvl 9 adds X-Bows and Archer Queen, for thirty rows. Gold Mines, Elixer Pumps and
            // Barracks keep exactly the thLvl 8 values.
            case 9:
                res.add(new EntitySetup("Gold Mines", 6, 12));
                res.add(new EntitySetup("Elixer Pumps", 6, 12));
                res.add(new EntitySetup("Dark Elixer Drills", 2, 6));
                res.add(new EntitySetup("Gold Storages", 4, 11));
                res.add(new EntitySetup("Elixer Storages", 4, 11));
                res.add(new EntitySetup("Dark Elixer Storages", 1, 6));
                res.add(new EntitySetup("Barracks", 4, 10));
                res.add(new EntitySetup("Dark Barracks", 2, 6));
                res.add(new EntitySetup("Army Camps", 4, 7));
                res.add(new EntitySetup("Laboratory", 1, 7));
                res.add(new EntitySetup("Spell Factory", 1, 4));
                res.add(new EntitySetup("Dark Spell Factory", 1, 3));
                res.add(new EntitySetup("Clan Castle", 1, 5));
                res.add(new EntitySetup("Cannons", 5, 11));
                res.add(new EntitySetup("Archer Towers", 6, 11));
                res.add(new EntitySetup("Walls", 250, 10));
                res.add(new EntitySetup("Mortars", 4, 7));
                res.add(new EntitySetup("Bombs", 6, 6));
                res.add(new EntitySetup("Air Defences", 4, 7));
                res.add(new EntitySetup("Wizard Towers", 4, 7));
                res.add(new EntitySetup("Giant Bombs", 4, 3));
                res.add(new EntitySetup("Air Bombs", 4, 4));
                res.add(new EntitySetup("Seeking Airmines", 4, 2));
                res.add(new EntitySetup("Skeleton Traps", 2, 3));
                res.add(new EntitySetup("Hidden Teslas", 4, 7));
                res.add(new EntitySetup("X-Bows", 2, 3));
                res.add(new EntitySetup("Air Sweepers", 2, 5));
                res.add(new EntitySetup("Spring Traps", 6, 1));
                res.add(new EntitySetup("Barbarian King", 1, 30));
                res.add(new EntitySetup("Archer Queen", 1, 30));
                break;
            // thLvl 10 adds only Inferno Towers, giving thirty-one rows.
            case 10:
                res.add(new EntitySetup("Gold Mines", 7, 12));
                res.add(new EntitySetup("Elixer Pumps", 7, 12));
                res.add(new EntitySetup("Dark Elixer Drills", 3, 6));
                res.add(new EntitySetup("Gold Storages", 4, 11));
                res.add(new EntitySetup("Elixer Storages", 4, 11));
                res.add(new EntitySetup("Dark Elixer Storages", 1, 6));
                res.add(new EntitySetup("Barracks", 4, 10));
                res.add(new EntitySetup("Dark Barracks", 2, 7));
                res.add(new EntitySetup("Army Camps", 4, 8));
                res.add(new EntitySetup("Laboratory", 1, 8));
                res.add(new EntitySetup("Spell Factory", 1, 5));
                res.add(new EntitySetup("Dark Spell Factory", 1, 3));
                res.add(new EntitySetup("Clan Castle", 1, 6));
                res.add(new EntitySetup("Cannons", 6, 13));
                res.add(new EntitySetup("Archer Towers", 7, 13));
                res.add(new EntitySetup("Walls", 275, 11));
                res.add(new EntitySetup("Mortars", 4, 8));
                res.add(new EntitySetup("Bombs", 6, 6));
                res.add(new EntitySetup("Air Defences", 4, 8));
                res.add(new EntitySetup("Wizard Towers", 4, 8));
                res.add(new EntitySetup("Giant Bombs", 5, 4));
                res.add(new EntitySetup("Air Bombs", 5, 4));
                res.add(new EntitySetup("Seeking Airmines", 5, 3));
                res.add(new EntitySetup("Skeleton Traps", 3, 3));
                res.add(new EntitySetup("Hidden Teslas", 4, 8));
                res.add(new EntitySetup("X-Bows", 3, 4));
                res.add(new EntitySetup("Inferno Towers", 2, 3));
                res.add(new EntitySetup("Air Sweepers", 2, 6));
                res.add(new EntitySetup("Spring Traps", 6, 1));
                res.add(new EntitySetup("Barbarian King", 1, 40));
                res.add(new EntitySetup("Archer Queen", 1, 40));
                break;
            // thLvl 11 repeats thLvl 10 except for nine rows: Gold and Elixer Storages,
            // Laboratory, Cannons, Archer Towers, Mortars, Wizard Towers, X-Bows and Inferno
            // Towers. It also appends Eagle Artillary and Grand Warden, for thirty-three rows.
            case 11:
                res.add(new EntitySetup("Gold Mines", 7, 12));
                res.add(new EntitySetup("Elixer Pumps", 7, 12));
                res.add(new EntitySetup("Dark Elixer Drills", 3, 6));
                res.add(new EntitySetup("Gold Storages", 4, 12));
                res.add(new EntitySetup("Elixer Storages", 4, 12));
                res.add(new EntitySetup("Dark Elixer Storages", 1, 6));
                res.add(new EntitySetup("Barracks", 4, 10));
                res.add(new EntitySetup("Dark Barracks", 2, 7));
                res.add(new EntitySetup("Army Camps", 4, 8));
                res.add(new EntitySetup("Laboratory", 1, 9));
                res.add(new EntitySetup("Spell Factory", 1, 5));
                res.add(new EntitySetup("Dark Spell Factory", 1, 3));
                res.add(new EntitySetup("Clan Castle", 1, 6));
                res.add(new EntitySetup("Cannons", 7, 13));
                res.add(new EntitySetup("Archer Towers", 8, 13));
                res.add(new EntitySetup("Walls", 275, 11));
                res.add(new EntitySetup("Mortars", 4, 9));
                res.add(new EntitySetup("Bombs", 6, 6));
                res.add(new EntitySetup("Air Defences", 4, 8));
                res.add(new EntitySetup("Wizard Towers", 5, 9));
                res.add(new EntitySetup("Giant Bombs", 5, 4));
                res.add(new EntitySetup("Air Bombs", 5, 4));
                res.add(new EntitySetup("Seeking Airmines", 5, 3));
                res.add(new EntitySetup("Skeleton Traps", 3, 3));
                res.add(new EntitySetup("Hidden Teslas", 4, 8));
                res.add(new EntitySetup("X-Bows", 4, 4));
                res.add(new EntitySetup("Inferno Towers", 2, 4));
                res.add(new EntitySetup("Air Sweepers", 2, 6));
                res.add(new EntitySetup("Spring Traps", 6, 1));
                res.add(new EntitySetup("Barbarian King", 1, 40));
                res.add(new EntitySetup("Archer Queen", 1, 40));
                // Eagle Artillary appears only in this case. Its time and cost tables stop at
                // level 2, the second integer given here.
                res.add(new EntitySetup("Eagle Artillary", 1, 2));
                // Grand Warden also appears only here. Its second integer 20 matches the last
                // level in its getUpgradeCost table. getUpgradeTime shares one case block with the
                // King and Queen, which runs to 40.
                res.add(new EntitySetup("Grand Warden", 1, 20));
                break;
        }
        // Always a mutable ArrayList and never null, even when thLvl has no case.
        return res;
    }

    /**
     * Returns the troop and spell rows for lablvl 1 to 9. Every case lists the same twenty-five
     * names in the same order: seventeen troops, then eight spells. The first integer is 1
     * throughout, and only the second integer changes from case to case.
     * getMaxLevelOfEntityAtLabLvl reads getMaxLevel from this list.
     */
    public static List<EntitySetup> getAvailableEntitiesForLabLvl(int lablvl) {
        // lablvl 0 returns null rather than an empty list, so a caller must check for null before
        // iterating. getMaxLevelOfEntityAtLabLvl turns that null into 1.
        if (lablvl == 0)
            return null;
        List<EntitySetup> res = new ArrayList<>();
        // Any lablvl other than 0 and 1 to 9, such as 10 or -1, matches no case and gets an empty,
        // non-null list. getMaxLevelOfEntityAtLabLvl then answers 1, because its loop finds
        // nothing.
        switch (lablvl) {
            // At lablvl 1, Barbarians, Archers, Goblins and Lightning Spell carry 2. Every other
            // row carries 1.
            case 1:
                res.add(new EntitySetup("Barbarians", 1, 2));
                res.add(new EntitySetup("Archers", 1, 2));
                res.add(new EntitySetup("Goblins", 1, 2));
                res.add(new EntitySetup("Giants", 1, 1));
                res.add(new EntitySetup("Wallbreakers", 1, 1));
                res.add(new EntitySetup("Balloons", 1, 1));
                res.add(new EntitySetup("Wizards", 1, 1));
                res.add(new EntitySetup("Healers", 1, 1));
                res.add(new EntitySetup("Dragons", 1, 1));
                res.add(new EntitySetup("Pekkas", 1, 1));
                res.add(new EntitySetup("Minions", 1, 1));
                res.add(new EntitySetup("Hog Riders", 1, 1));
                res.add(new EntitySetup("Valkyries", 1, 1));
                res.add(new EntitySetup("Golems", 1, 1));
                res.add(new EntitySetup("Witches", 1, 1));
                res.add(new EntitySetup("Lava Hounds", 1, 1));
                res.add(new EntitySetup("Bowlers", 1, 1));
                res.add(new EntitySetup("Lightning Spell", 1, 2));
                res.add(new EntitySetup("Healing Spell", 1, 1));
                res.add(new EntitySetup("Rage Spell", 1, 1));
                res.add(new EntitySetup("Jump Spell", 1, 1));
                res.add(new EntitySetup("Freeze Spell", 1, 1));
                res.add(new EntitySetup("Poison Spell", 1, 1));
                res.add(new EntitySetup("Earthquake Spell", 1, 1));
                res.add(new EntitySetup("Haste Spell", 1, 1));
                break;
            // lablvl 2 raises Giants, Wallbreakers, Balloons and Healing Spell to 2 and Lightning
            // Spell to 3. Wizards and every troop from Minions on stay at 1.
            case 2:
                res.add(new EntitySetup("Barbarians", 1, 2));
                res.add(new EntitySetup("Archers", 1, 2));
                res.add(new EntitySetup("Goblins", 1, 2));
                res.add(new EntitySetup("Giants", 1, 2));
                res.add(new EntitySetup("Wallbreakers", 1, 2));
                res.add(new EntitySetup("Balloons", 1, 2));
                res.add(new EntitySetup("Wizards", 1, 1));
                res.add(new EntitySetup("Healers", 1, 1));
                res.add(new EntitySetup("Dragons", 1, 1));
                res.add(new EntitySetup("Pekkas", 1, 1));
                res.add(new EntitySetup("Minions", 1, 1));
                res.add(new EntitySetup("Hog Riders", 1, 1));
                res.add(new EntitySetup("Valkyries", 1, 1));
                res.add(new EntitySetup("Golems", 1, 1));
                res.add(new EntitySetup("Witches", 1, 1));
                res.add(new EntitySetup("Lava Hounds", 1, 1));
                res.add(new EntitySetup("Bowlers", 1, 1));
                res.add(new EntitySetup("Lightning Spell", 1, 3));
                res.add(new EntitySetup("Healing Spell", 1, 2));
                res.add(new EntitySetup("Rage Spell", 1, 1));
                res.add(new EntitySetup("Jump Spell", 1, 1));
                res.add(new EntitySetup("Freeze Spell", 1, 1));
                res.add(new EntitySetup("Poison Spell", 1, 1));
                res.add(new EntitySetup("Earthquake Spell", 1, 1));
                res.add(new EntitySetup("Haste Spell", 1, 1));
                break;
            // lablvl 3 lifts Barbarians, Archers and Goblins to 3, Wizards and Rage Spell to 2,
            // and Lightning Spell to 4.
            case 3:
                res.add(new EntitySetup("Barbarians", 1, 3));
                res.add(new EntitySetup("Archers", 1, 3));
                res.add(new EntitySetup("Goblins", 1, 3));
                res.add(new EntitySetup("Giants", 1, 2));
                res.add(new EntitySetup("Wallbreakers", 1, 2));
                res.add(new EntitySetup("Balloons", 1, 2));
                res.add(new EntitySetup("Wizards", 1, 2));
                res.add(new EntitySetup("Healers", 1, 1));
                res.add(new EntitySetup("Dragons", 1, 1));
                res.add(new EntitySetup("Pekkas", 1, 1));
                res.add(new EntitySetup("Minions", 1, 1));
                res.add(new EntitySetup("Hog Riders", 1, 1));
                res.add(new EntitySetup("Valkyries", 1, 1));
                res.add(new EntitySetup("Golems", 1, 1));
                res.add(new EntitySetup("Witches", 1, 1));
                res.add(new EntitySetup("Lava Hounds", 1, 1));
                res.add(new EntitySetup("Bowlers", 1, 1));
                res.add(new EntitySetup("Lightning Spell", 1, 4));
                res.add(new EntitySetup("Healing Spell", 1, 2));
                res.add(new EntitySetup("Rage Spell", 1, 2));
                res.add(new EntitySetup("Jump Spell", 1, 1));
                res.add(new EntitySetup("Freeze Spell", 1, 1));
                res.add(new EntitySetup("Poison Spell", 1, 1));
                res.add(new EntitySetup("Earthquake Spell", 1, 1));
                res.add(new EntitySetup("Haste Spell", 1, 1));
                break;
            // lablvl 4 brings the seven troops from Barbarians to Wizards to 3, and Healing and
            // Rage Spell to 3. Lightning Spell stays at 4.
            case 4:
                res.add(new EntitySetup("Barbarians", 1, 3));
                res.add(new EntitySetup("Archers", 1, 3));
                res.add(new EntitySetup("Goblins", 1, 3));
                res.add(new EntitySetup("Giants", 1, 3));
                res.add(new EntitySetup("Wallbreakers", 1, 3));
                res.add(new EntitySetup("Balloons", 1, 3));
                res.add(new EntitySetup("Wizards", 1, 3));
                res.add(new EntitySetup("Healers", 1, 1));
                res.add(new EntitySetup("Dragons", 1, 1));
                res.add(new EntitySetup("Pekkas", 1, 1));
                res.add(new EntitySetup("Minions", 1, 1));
                res.add(new EntitySetup("Hog Riders", 1, 1));
                res.add(new EntitySetup("Valkyries", 1, 1));
                res.add(new EntitySetup("Golems", 1, 1));
                res.add(new EntitySetup("Witches", 1, 1));
                res.add(new EntitySetup("Lava Hounds", 1, 1));
                res.add(new EntitySetup("Bowlers", 1, 1));
                res.add(new EntitySetup("Lightning Spell", 1, 4));
                res.add(new EntitySetup("Healing Spell", 1, 3));
                res.add(new EntitySetup("Rage Spell", 1, 3));
                res.add(new EntitySetup("Jump Spell", 1, 1));
                res.add(new EntitySetup("Freeze Spell", 1, 1));
                res.add(new EntitySetup("Poison Spell", 1, 1));
                res.add(new EntitySetup("Earthquake Spell", 1, 1));
                res.add(new EntitySetup("Haste Spell", 1, 1));
                break;
            // At lablvl 5 the seven troops from Barbarians to Wizards reach 4. Healers, Dragons,
            // Minions and Hog Riders reach 2, while Pekkas stay at 1. Lightning, Healing and Rage
            // Spell all sit at 4.
            case 5:
                res.add(new EntitySetup("Barbarians", 1, 4));
                res.add(new EntitySetup("Archers", 1, 4));
                res.add(new EntitySetup("Goblins", 1, 4));
                res.add(new EntitySetup("Giants", 1, 4));
                res.add(new EntitySetup("Wallbreakers", 1, 4));
                res.add(new EntitySetup("Balloons", 1, 4));
                res.add(new EntitySetup("Wizards", 1, 4));
                res.add(new EntitySetup("Healers", 1, 2));
                res.add(new EntitySetup("Dragons", 1, 2));
                res.add(new EntitySetup("Pekkas", 1, 1));
                res.add(new EntitySetup("Minions", 1, 2));
                res.add(new EntitySetup("Hog Riders", 1, 2));
                res.add(new EntitySetup("Valkyries", 1, 1));
                res.add(new EntitySetup("Golems", 1, 1));
                res.add(new EntitySetup("Witches", 1, 1));
                res.add(new EntitySetup("Lava Hounds", 1, 1));
                res.add(new EntitySetup("Bowlers", 1, 1));
                res.add(new EntitySetup("Lightning Spell", 1, 4));
                res.add(new EntitySetup("Healing Spell", 1, 4));
                res.add(new EntitySetup("Rage Spell", 1, 4));
                res.add(new EntitySetup("Jump Spell", 1, 1));
                res.add(new EntitySetup("Freeze Spell", 1, 1));
                res.add(new EntitySetup("Poison Spell", 1, 1));
                res.add(new EntitySetup("Earthquake Spell", 1, 1));
                res.add(new EntitySetup("Haste Spell", 1, 1));
                break;
            // lablvl 6 is the first case where a spell from the Poison, Earthquake, Haste group
            // rises: Poison and Earthquake go to 2, alongside Jump Spell. Freeze and Haste stay at
            // 1, and Pekkas jump from 1 to 3.
            case 6:
                res.add(new EntitySetup("Barbarians", 1, 5));
                res.add(new EntitySetup("Archers", 1, 5));
                res.add(new EntitySetup("Goblins", 1, 5));
                res.add(new EntitySetup("Giants", 1, 5));
                res.add(new EntitySetup("Wallbreakers", 1, 5));
                res.add(new EntitySetup("Balloons", 1, 5));
                res.add(new EntitySetup("Wizards", 1, 5));
                res.add(new EntitySetup("Healers", 1, 3));
                res.add(new EntitySetup("Dragons", 1, 3));
                res.add(new EntitySetup("Pekkas", 1, 3));
                res.add(new EntitySetup("Minions", 1, 4));
                res.add(new EntitySetup("Hog Riders", 1, 4));
                res.add(new EntitySetup("Valkyries", 1, 2));
                res.add(new EntitySetup("Golems", 1, 2));
                res.add(new EntitySetup("Witches", 1, 1));
                res.add(new EntitySetup("Lava Hounds", 1, 1));
                res.add(new EntitySetup("Bowlers", 1, 1));
                res.add(new EntitySetup("Lightning Spell", 1, 5));
                res.add(new EntitySetup("Healing Spell", 1, 5));
                res.add(new EntitySetup("Rage Spell", 1, 5));
                res.add(new EntitySetup("Jump Spell", 1, 2));
                res.add(new EntitySetup("Freeze Spell", 1, 1));
                res.add(new EntitySetup("Poison Spell", 1, 2));
                res.add(new EntitySetup("Earthquake Spell", 1, 2));
                res.add(new EntitySetup("Haste Spell", 1, 1));
                break;
            // At lablvl 7, Barbarians, Archers, Goblins, Giants and Balloons reach 6, while
            // Wallbreakers and Wizards stop at 5. Witches, Lava Hounds and Haste Spell each reach
            // 2.
            case 7:
                res.add(new EntitySetup("Barbarians", 1, 6));
                res.add(new EntitySetup("Archers", 1, 6));
                res.add(new EntitySetup("Goblins", 1, 6));
                res.add(new EntitySetup("Giants", 1, 6));
                res.add(new EntitySetup("Wallbreakers", 1, 5));
                res.add(new EntitySetup("Balloons", 1, 6));
                res.add(new EntitySetup("Wizards", 1, 5));
                res.add(new EntitySetup("Healers", 1, 4));
                res.add(new EntitySetup("Dragons", 1, 4));
                res.add(new EntitySetup("Pekkas", 1, 3));
                res.add(new EntitySetup("Minions", 1, 5));
                res.add(new EntitySetup("Hog Riders", 1, 5));
                res.add(new EntitySetup("Valkyries", 1, 4));
                res.add(new EntitySetup("Golems", 1, 4));
                res.add(new EntitySetup("Witches", 1, 2));
                res.add(new EntitySetup("Lava Hounds", 1, 2));
                res.add(new EntitySetup("Bowlers", 1, 1));
                res.add(new EntitySetup("Lightning Spell", 1, 6));
                res.add(new EntitySetup("Healing Spell", 1, 6));
                res.add(new EntitySetup("Rage Spell", 1, 5));
                res.add(new EntitySetup("Jump Spell", 1, 2));
                res.add(new EntitySetup("Freeze Spell", 1, 1));
                res.add(new EntitySetup("Poison Spell", 1, 3));
                res.add(new EntitySetup("Earthquake Spell", 1, 3));
                res.add(new EntitySetup("Haste Spell", 1, 2));
                break;
            // At lablvl 8, Freeze Spell jumps from 1 straight to 5, and Bowlers rise above 1 for
            // the first time.
            case 8:
                res.add(new EntitySetup("Barbarians", 1, 7));
                res.add(new EntitySetup("Archers", 1, 7));
                res.add(new EntitySetup("Goblins", 1, 7));
                res.add(new EntitySetup("Giants", 1, 7));
                res.add(new EntitySetup("Wallbreakers", 1, 6));
                res.add(new EntitySetup("Balloons", 1, 6));
                res.add(new EntitySetup("Wizards", 1, 6));
                res.add(new EntitySetup("Healers", 1, 4));
                res.add(new EntitySetup("Dragons", 1, 5));
                res.add(new EntitySetup("Pekkas", 1, 5));
                res.add(new EntitySetup("Minions", 1, 6));
                res.add(new EntitySetup("Hog Riders", 1, 6));
                res.add(new EntitySetup("Valkyries", 1, 5));
                res.add(new EntitySetup("Golems", 1, 5));
                res.add(new EntitySetup("Witches", 1, 2));
                res.add(new EntitySetup("Lava Hounds", 1, 3));
                res.add(new EntitySetup("Bowlers", 1, 2));
                res.add(new EntitySetup("Lightning Spell", 1, 7));
                res.add(new EntitySetup("Healing Spell", 1, 6));
                res.add(new EntitySetup("Rage Spell", 1, 5));
                res.add(new EntitySetup("Jump Spell", 1, 3));
                res.add(new EntitySetup("Freeze Spell", 1, 5));
                res.add(new EntitySetup("Poison Spell", 1, 4));
                res.add(new EntitySetup("Earthquake Spell", 1, 4));
                res.add(new EntitySetup("Haste Spell", 1, 4));
                break;
            // lablvl 9, the highest case, differs from lablvl 8 only in Minions (7), Witches (3)
            // and Bowlers (3).
            case 9:
                res.add(new EntitySetup("Barbarians", 1, 7));
                res.add(new EntitySetup("Archers", 1, 7));
                res.add(new EntitySetup("Goblins", 1, 7));
                res.add(new EntitySetup("Giants", 1, 7));
                res.add(new EntitySetup("Wallbreakers", 1, 6));
                res.add(new EntitySetup("Balloons", 1, 6));
                res.add(new EntitySetup("Wizards", 1, 6));
                res.add(new EntitySetup("Healers", 1, 4));
                res.add(new EntitySetup("Dragons", 1, 5));
                res.add(new EntitySetup("Pekkas", 1, 5));
                res.add(new EntitySetup("Minions", 1, 7));
                res.add(new EntitySetup("Hog Riders", 1, 6));
                res.add(new EntitySetup("Valkyries", 1, 5));
                res.add(new EntitySetup("Golems", 1, 5));
                res.add(new EntitySetup("Witches", 1, 3));
                res.add(new EntitySetup("Lava Hounds", 1, 3));
                res.add(new EntitySetup("Bowlers", 1, 3));
                res.add(new EntitySetup("Lightning Spell", 1, 7));
                res.add(new EntitySetup("Healing Spell", 1, 6));
                res.add(new EntitySetup("Rage Spell", 1, 5));
                res.add(new EntitySetup("Jump Spell", 1, 3));
                res.add(new EntitySetup("Freeze Spell", 1, 5));
                res.add(new EntitySetup("Poison Spell", 1, 4));
                res.add(new EntitySetup("Earthquake Spell", 1, 4));
                res.add(new EntitySetup("Haste Spell", 1, 4));
                break;
        }
        // Reached for lablvl 1 to 9 with a filled list, and for unmatched non-zero values with an
        // empty one.
        return res;
    }

    /**
     * Returns the first barrackslvl troops of a fixed ten-troop order, so each barracks level adds
     * exactly one troop, and every row uses (1, 1). For example, barrackslvl 3 gives Barbarians,
     * Archers and Goblins, and 10 gives all ten. The same order appears at the head of the lab
     * list and in the ELIXIR group of getCurrency.
     */
    public static List<EntitySetup> getAvailableEntitiesForBarracksLvl(int barrackslvl) {
        List<EntitySetup> res = new ArrayList<>();
        res.add(new EntitySetup("Barbarians", 1, 1));
        res.add(new EntitySetup("Archers", 1, 1));
        res.add(new EntitySetup("Goblins", 1, 1));
        res.add(new EntitySetup("Giants", 1, 1));
        res.add(new EntitySetup("Wallbreakers", 1, 1));
        res.add(new EntitySetup("Balloons", 1, 1));
        res.add(new EntitySetup("Wizards", 1, 1));
        res.add(new EntitySetup("Healers", 1, 1));
        res.add(new EntitySetup("Dragons", 1, 1));
        res.add(new EntitySetup("Pekkas", 1, 1));
        // subList needs 0 <= barrackslvl <= 10. A value of 0 yields an empty list, while 11 or a
        // negative value makes subList throw IndexOutOfBoundsException. The result is a view
        // backed by the local ten-element ArrayList, which is created anew on each call.
        res = res.subList(0, barrackslvl);
        return res;
    }

    /**
     * The dark barracks follow the same prefix scheme. dBarrackslvl 0 to 7 selects that many
     * troops from a seven-troop order; for example, 2 gives Minions and Hog Riders. A larger or
     * negative value makes subList throw IndexOutOfBoundsException.
     */
    public static List<EntitySetup> getAvailableEntitiesForDarkBarracksLvl(int dBarrackslvl) {
        List<EntitySetup> res = new ArrayList<>();
        res.add(new EntitySetup("Minions", 1, 1));
        res.add(new EntitySetup("Hog Riders", 1, 1));
        res.add(new EntitySetup("Valkyries", 1, 1));
        res.add(new EntitySetup("Golems", 1, 1));
        res.add(new EntitySetup("Witches", 1, 1));
        res.add(new EntitySetup("Lava Hounds", 1, 1));
        res.add(new EntitySetup("Bowlers", 1, 1));
        // These seven names are exactly the seven that getCurrency maps to DARKELIXIR among the
        // troops.
        res = res.subList(0, dBarrackslvl);
        return res;
    }

    /**
     * Combines two prefix selections: spellFactory picks from five spells, and dSpellFactory picks
     * from three others. The result lists the chosen first-group spells, then the chosen
     * second-group spells. For example, spellFactory 2 with dSpellFactory 1 gives Lightning Spell,
     * Healing Spell, Poison Spell.
     */
    public static List<EntitySetup> getAvailableEntitiesForSpellFactory(int spellFactory, int dSpellFactory) {
        List<EntitySetup> res = new ArrayList<>();
        res.add(new EntitySetup("Lightning Spell", 1, 1));
        res.add(new EntitySetup("Healing Spell", 1, 1));
        res.add(new EntitySetup("Rage Spell", 1, 1));
        res.add(new EntitySetup("Jump Spell", 1, 1));
        // With five entries, the prefix end can be at most 5. The ternary below maps spellFactory
        // 4 to 5, and 5 passes through unchanged, so levels 4 and 5 return the same spells. A
        // spellFactory of 6 or more, or a negative value, makes subList throw
        // IndexOutOfBoundsException.
        res.add(new EntitySetup("Freeze Spell", 1, 1));
        // level 4 unlocks the last two spells at once
        res = res.subList(0, spellFactory == 4 ? 5 : spellFactory);
        // The second group is kept in its own list so that its count depends only on
        // dSpellFactory.
        List<EntitySetup> res2 = new ArrayList<>();
        res2.add(new EntitySetup("Poison Spell", 1, 1));
        res2.add(new EntitySetup("Earthquake Spell", 1, 1));
        res2.add(new EntitySetup("Haste Spell", 1, 1));
        // dSpellFactory 0 adds nothing. A value from 1 to 3 adds that many spells in the order
        // Poison, Earthquake, Haste. Any value outside 0 to 3 makes subList throw.
        res2 = res2.subList(0, dSpellFactory);
        // res is a subList view at this point. addAll through an ArrayList view is allowed and
        // inserts into the backing list right after the kept spells, shifting any unkept ones
        // back. The view then grows to cover the new items, so it holds exactly the chosen
        // first-group spells followed by the chosen second-group spells.
        res.addAll(res2);
        return res;
    }

    /**
     * Returns the getMaxLevel of the row whose name exactly matches entityName (case-sensitive) in
     * getAvailableEntitiesForThLvl(thLvl). It returns 0 when the name is absent at that level or
     * thLvl has no case. For example, ("Walls", 1) scans the seven thLvl 1 rows, finds none and
     * returns 0. ("Cannons", 1) returns whatever getMaxLevel gives for the row built with 2, 2.
     */
    public static int getMaxLevelOfEntityAtThLvl(String entityName, int thLvl) {
        // The full row list is rebuilt on every call; no result is cached between calls.
        List<EntitySetup> levels = getAvailableEntitiesForThLvl(thLvl);
        // 0 is the not-found answer here, whereas the lab lookup below falls back to 1.
        int res = 0;
        for (EntitySetup es : levels) {
            if (es.getName().equals(entityName)) {
                res = es.getMaxLevel();
                // Stops at the first match. Each case lists a name only once, so no later row
                // could change the answer.
                break;
            }
        }
        return res;
    }

    /**
     * The lab counterpart of the thLvl lookup, with a different fallback. It returns 1 when lablvl
     * is 0 (list is null), when lablvl has no case (empty list), or when name is not among the
     * twenty-five lab rows. For example, ("Cannons", 3) gives 1.
     */
    public static int getMaxLevelOfEntityAtLabLvl(String name, int lablvl) {
        List<EntitySetup> levels = getAvailableEntitiesForLabLvl(lablvl);
        int res = 1;
        // This check is needed because getAvailableEntitiesForLabLvl returns null for lablvl 0,
        // and a for-each loop over null would throw NullPointerException.
        if (levels == null)
            return res;
        for (EntitySetup es : levels) {
            // equals is called on name, so a null name throws NullPointerException as soon as the
            // loop has a row to compare. With lablvl 0 or an unmatched level the loop body never
            // runs, and a null name still yields 1.
            if (name.equals(es.getName())) {
                res = es.getMaxLevel();
                break;
            }
        }
        return res;

    }

    /**
     * Maps a name and level to an Android drawable resource id. Troop, spell and hero names return
     * a compiled R.drawable constant, whatever the level. Spring Traps looks up one fixed name.
     * Every other name builds "coc_" + stem + level and passes that string, with the "drawable"
     * type, to Controller.getResIdFromString, whose result is returned unchanged.
     */
    public static int getResId(Context context, String name, int level) {
        // Every built name starts with "coc_". Each case appends a stem ending in an underscore,
        // and the level is appended after the switch.
        StringBuilder resString = new StringBuilder("coc_");
        // A String switch calls hashCode on its value, so a null name throws NullPointerException
        // here. Matching is exact and case-sensitive.
        switch (name) {
            // "townhall" is the only key here that is not also a row name in the thLvl tables. For
            // level 9 it builds "coc_th_9".
            case "townhall":
                resString.append("th_");
                break;
            case "Gold Mines":
                resString.append("goldmine_");
                break;
            case "Elixer Pumps":
                resString.append("elixerpump_");
                break;
            case "Dark Elixer Drills":
                resString.append("dedrill_");
                break;
            case "Gold Storages":
                resString.append("goldstorage_");
                break;
            case "Elixer Storages":
                resString.append("elixerstorage_");
                break;
            case "Dark Elixer Storages":
                resString.append("destorage_");
                break;
            case "Barracks":
                resString.append("barracks_");
                break;
            case "Dark Barracks":
                resString.append("darkbarracks_");
                break;
            case "Army Camps":
                resString.append("armycamp_");
                break;
            case "Laboratory":
                resString.append("laboratory_");
                break;
            case "Spell Factory":
                resString.append("spellfactory_");
                break;
            // This stem keeps underscores between its words, so level 2 builds
            // "coc_dark_spell_factory_2".
            case "Dark Spell Factory":
                resString.append("dark_spell_factory_");
                break;
            case "Clan Castle":
                resString.append("clancastle_");
                break;
            case "Cannons":
                resString.append("cannon_");
                break;
            case "Archer Towers":
                resString.append("archer_tower_");
                break;
            case "Walls":
                resString.append("wall_");
                break;
            case "Mortars":
                resString.append("mortar_");
                break;
            // Bombs, and the four trap cases further down (Giant Bombs, Air Bombs, Seeking
            // Airmines, Skeleton Traps), halve the level and round up before it is appended. The
            // cast to double matters, because int division would floor 5 / 2 to 2, while
            // Math.ceil(2.5) gives 3. So Bombs level 5 or 6 builds "coc_bomb_3", level 1 builds
            // "coc_bomb_1", and level 0 builds "coc_bomb_0".
            case "Bombs":
                resString.append("bomb_");
                // one image per two levels
                level = (int) Math.ceil((double) level / 2);
                break;
            case "Air Defences":
                resString.append("airdefence_");
                break;
            case "Spring Traps":
                // Spring Traps appends neither an underscore nor a level and returns at once,
                // skipping the code after the switch. Every level therefore resolves the single
                // name "coc_springtrap".
                resString.append("springtrap");
                return Controller.getResIdFromString(context, resString.toString(), "drawable");
            case "Wizard Towers":
                resString.append("wizardtower_");
                break;
            case "Giant Bombs":
                resString.append("giantbomb_");
                // Same halving as Bombs: Giant Bombs level 3 or 4 becomes 2, giving
                // "coc_giantbomb_2".
                level = (int) Math.ceil((double) level / 2);
                break;
            case "Air Bombs":
                resString.append("airbomb_");
                level = (int) Math.ceil((double) level / 2);
                break;
            case "Seeking Airmines":
                resString.append("seekingairmine_");
                // Seeking Airmines levels 1 and 2 both resolve to image 1, and level 3 resolves to
                // 2.
                level = (int) Math.ceil((double) level / 2);
                break;
            case "Skeleton Traps":
                resString.append("skeletontrap_");
                // Skeleton Traps level 3 halves to 2 and builds "coc_skeletontrap_2".
                level = (int) Math.ceil((double) level / 2);
                break;
            case "Hidden Teslas":
                resString.append("hiddentesla_");
                break;
            // The stem drops the hyphen from the name, so level 4 builds "coc_xbow_4".
            case "X-Bows":
                resString.append("xbow_");
                break;
            case "Inferno Towers":
                resString.append("infernotower_");
                break;
            case "Air Sweepers":
                resString.append("air_sweeper_");
                break;
            case "Eagle Artillary":
                resString.append("eagleartillary_");
                break;
            // The three hero cases return a fixed R.drawable constant for every level and never
            // reach Controller.getResIdFromString.
            case "Archer Queen":
                resString.append("archerqueen");
                return R.drawable.coc_archerqueen;
            case "Barbarian King":
                resString.append("barbarianking");
                return R.drawable.coc_barbarianking;
            case "Grand Warden":
                resString.append("barbarianking");
                return R.drawable.coc_grandwarden;
            // Troop and spell names return compiled R.drawable constants directly, ignoring both
            // level and context. They use the troops_ and potions_ resource families, not coc_.
            case "Barbarians":
                return R.drawable.troops_barbarians;
            case "Archers":
                return R.drawable.troops_archers;
            case "Balloons":
                return R.drawable.troops_balloons;
            case "Dragons":
                return R.drawable.troops_dragons;
            case "Giants":
                return R.drawable.troops_giants;
            case "Goblins":
                return R.drawable.troops_goblins;
            case "Golems":
                return R.drawable.troops_golems;
            case "Healers":
                return R.drawable.troops_healers;
            case "Hog Riders":
                return R.drawable.troops_hogriders;
            case "Lava Hounds":
                return R.drawable.troops_lavahounds;
            case "Minions":
                return R.drawable.troops_minions;
            case "Pekkas":
                return R.drawable.troops_pekkas;
            case "Valkyries":
                return R.drawable.troops_valkyries;
            case "Wallbreakers":
                return R.drawable.troops_wallbreakers;
            case "Witches":
                return R.drawable.troops_witch;
            case "Wizards":
                return R.drawable.troops_wizards;
            case "Bowlers":
                return R.drawable.troops_bowlers;
            // The eight spell names map to potions_ drawables, one per spell.
            case "Lightning Spell":
                return R.drawable.potions_lightningspell;
            case "Healing Spell":
                return R.drawable.potions_healingspell;
            case "Rage Spell":
                return R.drawable.potions_ragespell;
            case "Jump Spell":
                return R.drawable.potions_jumpspell;
            case "Freeze Spell":
                return R.drawable.potions_freezespell;
            case "Poison Spell":
                return R.drawable.potions_poisonspell;
            case "Earthquake Spell":
                return R.drawable.potions_earthquakespell;
            case "Haste Spell":
                return R.drawable.potions_hastespell;
        }
        // Reached by every case that breaks out of the switch, and by any name with no case at
        // all. An unknown name therefore builds just "coc_" plus the level, for example "coc_7"
        // for level 7.
        resString.append(level);
        // For example, Cannons at level 5 looks up "coc_cannon_5" under the "drawable" type.
        return Controller.getResIdFromString(context, resString.toString(), "drawable");
    }

    /**
     * Classifies a name as "troop", "spell" or "building". The seventeen lab troops map to "troop"
     * and the eight lab spells to "spell". Everything else falls back to "building", including the
     * heroes, the thLvl building names, "townhall" and unknown strings. A null name throws
     * NullPointerException at the switch.
     */
    public static String getType(String name) {
        String res = "building";
        switch (name) {
            case "Barbarians":
            case "Archers":
            case "Goblins":
            case "Giants":
            case "Wallbreakers":
            case "Balloons":
            case "Wizards":
            case "Healers":
            case "Dragons":
            case "Pekkas":
            case "Minions":
            case "Hog Riders":
            case "Valkyries":
            case "Golems":
            case "Witches":
            case "Lava Hounds":
            case "Bowlers":
                res = "troop";
                break;
            case "Lightning Spell":
            case "Healing Spell":
            case "Rage Spell":
            case "Jump Spell":
            case "Freeze Spell":
            case "Poison Spell":
            case "Earthquake Spell":
            case "Haste Spell":
                res = "spell";
                break;
        }
        return res;
    }

    /**
     * Returns a Currency for a name through four case groups. A name in no group keeps the GOLD
     * default, and so do the names in the last group, which only breaks. A null name throws
     * NullPointerException at the switch.
     */
    public static Currency getCurrency(String name) {
        Currency res = Currency.GOLD;
        switch (name) {
            // This group yields ELIXIR. It holds the ten troops from Barbarians to Pekkas and the
            // five spells from Lightning to Freeze. It also holds Gold Mines, Gold Storages, both
            // Dark Elixer buildings, both barracks, Army Camps, Laboratory, both spell factories
            // and Grand Warden.
            case "Barbarians":
            case "Archers":
            case "Goblins":
            case "Giants":
            case "Wallbreakers":
            case "Balloons":
            case "Wizards":
            case "Healers":
            case "Dragons":
            case "Pekkas":
            case "Lightning Spell":
            case "Healing Spell":
            case "Rage Spell":
            case "Jump Spell":
            case "Freeze Spell":
            case "Gold Mines":
            case "Gold Storages":
            case "Dark Elixer Drills":
            case "Dark Elixer Storages":
            case "Barracks":
            case "Dark Barracks":
            case "Army Camps":
            case "Laboratory":
            case "Spell Factory":
            case "Dark Spell Factory":
            case "Grand Warden":
                res = Currency.ELIXIR;
                break;
            // These troops and spells yield DARKELIXIR. They are exactly the seven troops of
            // getAvailableEntitiesForDarkBarracksLvl and the three spells of the second group in
            // getAvailableEntitiesForSpellFactory.
            case "Minions":
            case "Hog Riders":
            case "Valkyries":
            case "Golems":
            case "Witches":
            case "Lava Hounds":
            case "Bowlers":
            case "Poison Spell":
            case "Earthquake Spell":
            case "Haste Spell":
                res = Currency.DARKELIXIR;
                break;
            // Barbarian King and Archer Queen get their own case but yield the same DARKELIXIR as
            // the group above. Grand Warden is in the ELIXIR group instead.
            case "Barbarian King":
            case "Archer Queen":
                res = Currency.DARKELIXIR;
                break;
            // These names break without assigning, so they return the GOLD default, exactly as an
            // unlisted name would.
            case "Elixer Pumps":
            case "Elixer Storages":
            case "Clan Castle":
            case "Cannons":
            case "Archer Towers":
            case "Walls":
            case "Mortars":
            case "Bombs":
            case "Air Defences":
            case "Spring Traps":
            case "Wizard Towers":
            case "Giant Bombs":
            case "Air Bombs":
            case "Seeking Airmines":
            case "Skeleton Traps":
            case "Hidden Teslas":
            case "X-Bows":
            case "Inferno Towers":
            case "Air Sweepers":
            case "Eagle Artillary":
                break;


        }
        return res;
    }

    /**
     * Returns the Time for a name at a level through one inner switch per name. A level with no
     * case, or an unknown name, breaks out to the Time(0L) at the end. Walls and Spring Traps
     * return a four-argument zero Time for every level. Every other entry is a four-argument Time.
     */
    public static Time getUpgradeTime(String name, int level) {
        switch (name) {
            case "Barbarians":
                switch (level) {
                    // Level 1 of every lab troop and spell is Time(0L), the same construction as
                    // the fallback. getUpgradeCost also has no level 1 entry for these names and
                    // returns 0 for it.
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(0, 6, 0, 0);
                    case 3:
                        return new Time(1, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                    case 5:
                        return new Time(5, 0, 0, 0);
                    case 6:
                        return new Time(10, 0, 0, 0);
                    case 7:
                        return new Time(14, 0, 0, 0);
                }
                // An unmatched level, such as Barbarians level 8, leaves the inner switch and
                // reaches this break. The method then returns the Time(0L) fallback rather than
                // throwing.
                break;
            case "Archers":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(0, 12, 0, 0);
                    case 3:
                        return new Time(2, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                    case 5:
                        return new Time(5, 0, 0, 0);
                    case 6:
                        return new Time(10, 0, 0, 0);
                    case 7:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Goblins":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(0, 12, 0, 0);
                    case 3:
                        return new Time(2, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                    case 5:
                        return new Time(5, 0, 0, 0);
                    case 6:
                        return new Time(8, 0, 0, 0);
                    case 7:
                        return new Time(10, 0, 0, 0);
                }
                break;
            case "Giants":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(1, 0, 0, 0);
                    case 3:
                        return new Time(2, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                    case 5:
                        return new Time(5, 0, 0, 0);
                    case 6:
                        return new Time(10, 0, 0, 0);
                    case 7:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Wallbreakers":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(1, 0, 0, 0);
                    case 3:
                        return new Time(2, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                    case 5:
                        return new Time(5, 0, 0, 0);
                    case 6:
                        return new Time(10, 0, 0, 0);
                }
                break;
            case "Balloons":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(1, 0, 0, 0);
                    case 3:
                        return new Time(2, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                    case 5:
                        return new Time(5, 0, 0, 0);
                    case 6:
                        return new Time(10, 0, 0, 0);
                }
                break;
            case "Wizards":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(1, 0, 0, 0);
                    case 3:
                        return new Time(2, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                    case 5:
                        return new Time(5, 0, 0, 0);
                    case 6:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Healers":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(3, 0, 0, 0);
                    case 3:
                        return new Time(5, 0, 0, 0);
                    case 4:
                        return new Time(7, 0, 0, 0);
                }
                break;
            case "Dragons":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(7, 0, 0, 0);
                    case 3:
                        return new Time(10, 0, 0, 0);
                    case 4:
                        return new Time(14, 0, 0, 0);
                    case 5:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Pekkas":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(10, 0, 0, 0);
                    case 3:
                        return new Time(12, 0, 0, 0);
                    case 4:
                        return new Time(14, 0, 0, 0);
                    case 5:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Lightning Spell":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(1, 0, 0, 0);
                    case 3:
                        return new Time(2, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                    case 5:
                        return new Time(4, 0, 0, 0);
                    case 6:
                        return new Time(10, 0, 0, 0);
                    case 7:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Healing Spell":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(1, 0, 0, 0);
                    case 3:
                        return new Time(2, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                    case 5:
                        return new Time(5, 0, 0, 0);
                    case 6:
                        return new Time(7, 0, 0, 0);
                }
                break;
            case "Rage Spell":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(2, 0, 0, 0);
                    case 3:
                        return new Time(3, 0, 0, 0);
                    case 4:
                        return new Time(5, 0, 0, 0);
                    case 5:
                        return new Time(7, 0, 0, 0);
                }
                break;
            case "Jump Spell":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(5, 0, 0, 0);
                    case 3:
                        return new Time(7, 0, 0, 0);
                }
                break;
            case "Freeze Spell":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(5, 0, 0, 0);
                    case 3:
                        return new Time(7, 0, 0, 0);
                    case 4:
                        return new Time(10, 0, 0, 0);
                    case 5:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Minions":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(5, 0, 0, 0);
                    case 3:
                        return new Time(6, 0, 0, 0);
                    case 4:
                        return new Time(7, 0, 0, 0);
                    case 5:
                        return new Time(10, 0, 0, 0);
                    case 6:
                        return new Time(12, 0, 0, 0);
                    case 7:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Hog Riders":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(8, 0, 0, 0);
                    case 3:
                        return new Time(10, 0, 0, 0);
                    case 4:
                        return new Time(11, 0, 0, 0);
                    case 5:
                        return new Time(12, 0, 0, 0);
                    case 6:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Valkyries":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(8, 0, 0, 0);
                    case 3:
                        return new Time(10, 0, 0, 0);
                    case 4:
                        return new Time(12, 0, 0, 0);
                    case 5:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Golems":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(10, 0, 0, 0);
                    case 3:
                        return new Time(12, 0, 0, 0);
                    case 4:
                        return new Time(14, 0, 0, 0);
                    case 5:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Witches":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(10, 0, 0, 0);
                    case 3:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Lava Hounds":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(10, 0, 0, 0);
                    case 3:
                        return new Time(12, 0, 0, 0);
                }
                break;
            case "Bowlers":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(10, 0, 0, 0);
                    case 3:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Poison Spell":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(4, 0, 0, 0);
                    case 3:
                        return new Time(6, 0, 0, 0);
                    case 4:
                        return new Time(10, 0, 0, 0);
                }
                break;
            case "Earthquake Spell":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(6, 0, 0, 0);
                    case 3:
                        return new Time(8, 0, 0, 0);
                    case 4:
                        return new Time(12, 0, 0, 0);
                }
                break;
            case "Haste Spell":
                switch (level) {
                    case 1:
                        return new Time(0L);
                    case 2:
                        return new Time(8, 0, 0, 0);
                    case 3:
                        return new Time(10, 0, 0, 0);
                    case 4:
                        return new Time(14, 0, 0, 0);
                }
                break;
            // Gold Mines and Elixer Pumps share one table by stacking their case labels, so
            // changing a value here changes both names. Unlike the troop tables, level 1 here is a
            // nonzero Time(0, 0, 1, 0).
            case "Gold Mines":
            case "Elixer Pumps":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 1, 0);
                    case 2:
                        return new Time(0, 0, 5, 0);
                    case 3:
                        return new Time(0, 0, 15, 0);
                    case 4:
                        return new Time(0, 1, 0, 0);
                    case 5:
                        return new Time(0, 2, 0, 0);
                    case 6:
                        return new Time(0, 6, 0, 0);
                    case 7:
                        return new Time(0, 12, 0, 0);
                    case 8:
                        return new Time(1, 0, 0, 0);
                    case 9:
                        return new Time(2, 0, 0, 0);
                    case 10:
                        return new Time(3, 0, 0, 0);
                    case 11:
                        return new Time(4, 0, 0, 0);
                    case 12:
                        return new Time(5, 0, 0, 0);
                }
                break;
            case "Dark Elixer Drills":
                switch (level) {
                    case 1:
                        return new Time(1, 0, 0, 0);
                    case 2:
                        return new Time(2, 0, 0, 0);
                    case 3:
                        return new Time(3, 0, 0, 0);
                    case 4:
                        return new Time(4, 0, 0, 0);
                    case 5:
                        return new Time(6, 0, 0, 0);
                    case 6:
                        return new Time(8, 0, 0, 0);
                }
                break;
            // Gold and Elixer Storages share a table the same way. Level 12 is Time(7, 0, 0, 0),
            // right after Time(2, 0, 0, 0) at level 11.
            case "Gold Storages":
            case "Elixer Storages":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 1, 0);
                    case 2:
                        return new Time(0, 0, 30, 0);
                    case 3:
                        return new Time(0, 1, 0, 0);
                    case 4:
                        return new Time(0, 2, 0, 0);
                    case 5:
                        return new Time(0, 3, 0, 0);
                    case 6:
                        return new Time(0, 4, 0, 0);
                    case 7:
                        return new Time(0, 6, 0, 0);
                    case 8:
                        return new Time(0, 8, 0, 0);
                    case 9:
                        return new Time(0, 12, 0, 0);
                    case 10:
                        return new Time(1, 0, 0, 0);
                    case 11:
                        return new Time(2, 0, 0, 0);
                    case 12:
                        return new Time(7, 0, 0, 0);
                }
                break;
            case "Dark Elixer Storages":
                switch (level) {
                    case 1:
                        return new Time(1, 0, 0, 0);
                    case 2:
                        return new Time(2, 0, 0, 0);
                    case 3:
                        return new Time(3, 0, 0, 0);
                    case 4:
                        return new Time(4, 0, 0, 0);
                    case 5:
                        return new Time(5, 0, 0, 0);
                    case 6:
                        return new Time(6, 0, 0, 0);
                }
                break;
            case "Barracks":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 1, 0);
                    case 2:
                        return new Time(0, 0, 15, 0);
                    case 3:
                        return new Time(0, 2, 0, 0);
                    case 4:
                        return new Time(0, 4, 0, 0);
                    case 5:
                        return new Time(0, 10, 0, 0);
                    case 6:
                        return new Time(0, 16, 0, 0);
                    case 7:
                        return new Time(1, 0, 0, 0);
                    case 8:
                        return new Time(2, 0, 0, 0);
                    case 9:
                        return new Time(4, 0, 0, 0);
                    case 10:
                        return new Time(6, 0, 0, 0);
                    case 11:
                        return new Time(0, 0, 0, 0);
                    case 12:
                        return new Time(0, 0, 0, 0);
                }
                break;
            case "Dark Barracks":
                switch (level) {
                    case 1:
                        return new Time(3, 0, 0, 0);
                    case 2:
                        return new Time(5, 0, 0, 0);
                    case 3:
                        return new Time(6, 0, 0, 0);
                    case 4:
                        return new Time(7, 0, 0, 0);
                    case 5:
                        return new Time(8, 0, 0, 0);
                    case 6:
                        return new Time(9, 0, 0, 0);
                    case 7:
                        return new Time(12, 0, 0, 0);
                    case 8:
                        return new Time(0, 0, 0, 0);
                    case 9:
                        return new Time(0, 0, 0, 0);
                    case 10:
                        return new Time(0, 0, 0, 0);
                    case 11:
                        return new Time(0, 0, 0, 0);
                    case 12:
                        return new Time(0, 0, 0, 0);
                }
                break;
            case "Army Camps":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 5, 0);
                    case 2:
                        return new Time(0, 1, 0, 0);
                    case 3:
                        return new Time(0, 3, 0, 0);
                    case 4:
                        return new Time(0, 8, 0, 0);
                    case 5:
                        return new Time(1, 0, 0, 0);
                    case 6:
                        return new Time(3, 0, 0, 0);
                    case 7:
                        return new Time(5, 0, 0, 0);
                    case 8:
                        return new Time(10, 0, 0, 0);
                    case 9:
                        return new Time(0, 0, 0, 0);
                    case 10:
                        return new Time(0, 0, 0, 0);
                    case 11:
                        return new Time(0, 0, 0, 0);
                    case 12:
                        return new Time(0, 0, 0, 0);
                }
                break;
            case "Laboratory":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 30, 0);
                    case 2:
                        return new Time(0, 5, 0, 0);
                    case 3:
                        return new Time(0, 12, 0, 0);
                    case 4:
                        return new Time(1, 0, 0, 0);
                    case 5:
                        return new Time(2, 0, 0, 0);
                    case 6:
                        return new Time(4, 0, 0, 0);
                    case 7:
                        return new Time(5, 0, 0, 0);
                    case 8:
                        return new Time(6, 0, 0, 0);
                    case 9:
                        return new Time(7, 0, 0, 0);
                }
                break;
            case "Spell Factory":
                switch (level) {
                    case 1:
                        return new Time(1, 0, 0, 0);
                    case 2:
                        return new Time(2, 0, 0, 0);
                    case 3:
                        return new Time(4, 0, 0, 0);
                    case 4:
                        return new Time(5, 0, 0, 0);
                    case 5:
                        return new Time(6, 0, 0, 0);
                }
                break;
            case "Dark Spell Factory":
                switch (level) {
                    case 1:
                        return new Time(4, 0, 0, 0);
                    case 2:
                        return new Time(6, 0, 0, 0);
                    case 3:
                        return new Time(8, 0, 0, 0);
                }
                break;
            // Clan Castle is the only table with a case 0. Both 0 and 1 give an all-zero
            // four-argument Time, and level 2 is the first nonzero entry.
            case "Clan Castle":
                switch (level) {
                    case 0:
                        return new Time(0, 0, 0, 0);
                    case 1:
                        return new Time(0, 0, 0, 0);
                    case 2:
                        return new Time(0, 6, 0, 0);
                    case 3:
                        return new Time(1, 0, 0, 0);
                    case 4:
                        return new Time(2, 0, 0, 0);
                    case 5:
                        return new Time(7, 0, 0, 0);
                    case 6:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Cannons":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 1, 0);
                    case 2:
                        return new Time(0, 0, 15, 0);
                    case 3:
                        return new Time(0, 0, 45, 0);
                    case 4:
                        return new Time(0, 2, 0, 0);
                    case 5:
                        return new Time(0, 6, 0, 0);
                    case 6:
                        return new Time(0, 12, 0, 0);
                    case 7:
                        return new Time(1, 0, 0, 0);
                    case 8:
                        return new Time(2, 0, 0, 0);
                    case 9:
                        return new Time(3, 0, 0, 0);
                    case 10:
                        return new Time(4, 0, 0, 0);
                    case 11:
                        return new Time(5, 0, 0, 0);
                    case 12:
                        return new Time(6, 0, 0, 0);
                    case 13:
                        return new Time(7, 0, 0, 0);
                }
                break;
            case "Archer Towers":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 15, 0);
                    case 2:
                        return new Time(0, 0, 30, 0);
                    case 3:
                        return new Time(0, 0, 45, 0);
                    case 4:
                        return new Time(0, 4, 0, 0);
                    case 5:
                        return new Time(0, 12, 0, 0);
                    case 6:
                        return new Time(1, 0, 0, 0);
                    case 7:
                        return new Time(2, 0, 0, 0);
                    case 8:
                        return new Time(3, 0, 0, 0);
                    case 9:
                        return new Time(4, 0, 0, 0);
                    case 10:
                        return new Time(5, 0, 0, 0);
                    case 11:
                        return new Time(6, 0, 0, 0);
                    case 12:
                        return new Time(7, 0, 0, 0);
                    case 13:
                        return new Time(8, 0, 0, 0);
                }
                break;
            // Walls return a zero Time without reading level, for any value, including ones
            // outside the 1 to 11 range of the Walls cost table.
            case "Walls":
                return new Time(0, 0, 0, 0);
            case "Mortars":
                switch (level) {
                    case 1:
                        return new Time(0, 8, 0, 0);
                    case 2:
                        return new Time(0, 12, 0, 0);
                    case 3:
                        return new Time(1, 0, 0, 0);
                    case 4:
                        return new Time(2, 0, 0, 0);
                    case 5:
                        return new Time(4, 0, 0, 0);
                    case 6:
                        return new Time(5, 0, 0, 0);
                    case 7:
                        return new Time(7, 0, 0, 0);
                    case 8:
                        return new Time(10, 0, 0, 0);
                    case 9:
                        return new Time(14, 0, 0, 0);
                }
                break;
            // Bombs level 1 is an all-zero Time. Every later level up to 6 is nonzero, and levels
            // above 6 reach the fallback.
            case "Bombs":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 0, 0);
                    case 2:
                        return new Time(0, 0, 15, 0);
                    case 3:
                        return new Time(0, 2, 0, 0);
                    case 4:
                        return new Time(0, 8, 0, 0);
                    case 5:
                        return new Time(1, 0, 0, 0);
                    case 6:
                        return new Time(2, 0, 0, 0);
                }
                break;
            case "Air Defences":
                switch (level) {
                    case 1:
                        return new Time(0, 5, 0, 0);
                    case 2:
                        return new Time(1, 0, 0, 0);
                    case 3:
                        return new Time(3, 0, 0, 0);
                    case 4:
                        return new Time(5, 0, 0, 0);
                    case 5:
                        return new Time(6, 0, 0, 0);
                    case 6:
                        return new Time(8, 0, 0, 0);
                    case 7:
                        return new Time(10, 0, 0, 0);
                    case 8:
                        return new Time(12, 0, 0, 0);
                }
                break;
            // Spring Traps, like Walls, ignore level and always return a zero Time.
            case "Spring Traps":
                return new Time(0, 0, 0, 0);
            case "Wizard Towers":
                switch (level) {
                    case 1:
                        return new Time(0, 12, 0, 0);
                    case 2:
                        return new Time(1, 0, 0, 0);
                    case 3:
                        return new Time(2, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                    case 5:
                        return new Time(4, 0, 0, 0);
                    case 6:
                        return new Time(5, 0, 0, 0);
                    case 7:
                        return new Time(7, 0, 0, 0);
                    case 8:
                        return new Time(10, 0, 0, 0);
                    case 9:
                        return new Time(12, 0, 0, 0);
                }
                break;
            case "Giant Bombs":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 0, 0);
                    case 2:
                        return new Time(0, 6, 0, 0);
                    case 3:
                        return new Time(1, 0, 0, 0);
                    case 4:
                        return new Time(3, 0, 0, 0);
                }
                break;
            case "Air Bombs":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 0, 0);
                    case 2:
                        return new Time(0, 4, 0, 0);
                    case 3:
                        return new Time(0, 12, 0, 0);
                    case 4:
                        return new Time(1, 0, 0, 0);
                }
                break;
            case "Seeking Airmines":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 0, 0);
                    case 2:
                        return new Time(1, 0, 0, 0);
                    case 3:
                        return new Time(3, 0, 0, 0);
                }
                break;
            case "Skeleton Traps":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 0, 0);
                    case 2:
                        return new Time(0, 6, 0, 0);
                    case 3:
                        return new Time(1, 0, 0, 0);
                }
                break;
            case "Hidden Teslas":
                switch (level) {
                    case 1:
                        return new Time(1, 0, 0, 0);
                    case 2:
                        return new Time(3, 0, 0, 0);
                    case 3:
                        return new Time(5, 0, 0, 0);
                    case 4:
                        return new Time(6, 0, 0, 0);
                    case 5:
                        return new Time(8, 0, 0, 0);
                    case 6:
                        return new Time(10, 0, 0, 0);
                    case 7:
                        return new Time(12, 0, 0, 0);
                    case 8:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "X-Bows":
                switch (level) {
                    case 1:
                        return new Time(7, 0, 0, 0);
                    case 2:
                        return new Time(10, 0, 0, 0);
                    case 3:
                        return new Time(14, 0, 0, 0);
                    case 4:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Inferno Towers":
                switch (level) {
                    case 1:
                        return new Time(7, 0, 0, 0);
                    case 2:
                        return new Time(10, 0, 0, 0);
                    case 3:
                        return new Time(14, 0, 0, 0);
                    case 4:
                        return new Time(14, 0, 0, 0);
                }
                break;
            case "Air Sweepers":
                switch (level) {
                    case 1:
                        return new Time(1, 0, 0, 0);
                    case 2:
                        return new Time(3, 0, 0, 0);
                    case 3:
                        return new Time(5, 0, 0, 0);
                    case 4:
                        return new Time(7, 0, 0, 0);
                    case 5:
                        return new Time(8, 0, 0, 0);
                    case 6:
                        return new Time(9, 0, 0, 0);
                }
                break;
            case "Eagle Artillary":
                switch (level) {
                    case 1:
                        return new Time(10, 0, 0, 0);
                    case 2:
                        return new Time(14, 0, 0, 0);
                }
                break;
            // The three heroes share one table. Levels 1 to 14 alternate between (n, 0, 0, 0) and
            // (n, 12, 0, 0); for example, level 4 is Time(1, 12, 0, 0) and level 5 is Time(2, 0,
            // 0, 0). Levels 15 to 40 all return Time(7, 0, 0, 0). Level 41 or above leaves the
            // inner switch and gets the Time(0L) fallback.
            case "Barbarian King":
            case "Archer Queen":
            case "Grand Warden":
                switch (level) {
                    case 1:
                        return new Time(0, 0, 0, 0);
                    case 2:
                        return new Time(0, 12, 0, 0);
                    case 3:
                        return new Time(1, 0, 0, 0);
                    case 4:
                        return new Time(1, 12, 0, 0);
                    case 5:
                        return new Time(2, 0, 0, 0);
                    case 6:
                        return new Time(2, 12, 0, 0);
                    case 7:
                        return new Time(3, 0, 0, 0);
                    case 8:
                        return new Time(3, 12, 0, 0);
                    case 9:
                        return new Time(4, 0, 0, 0);
                    case 10:
                        return new Time(4, 12, 0, 0);
                    case 11:
                        return new Time(5, 0, 0, 0);
                    case 12:
                        return new Time(5, 12, 0, 0);
                    case 13:
                        return new Time(6, 0, 0, 0);
                    case 14:
                        return new Time(6, 12, 0, 0);
                    case 15:
                        return new Time(7, 0, 0, 0);
                    case 16:
                        return new Time(7, 0, 0, 0);
                    case 17:
                        return new Time(7, 0, 0, 0);
                    case 18:
                        return new Time(7, 0, 0, 0);
                    case 19:
                        return new Time(7, 0, 0, 0);
                    case 20:
                        return new Time(7, 0, 0, 0);
                    case 21:
                        return new Time(7, 0, 0, 0);
                    case 22:
                        return new Time(7, 0, 0, 0);
                    case 23:
                        return new Time(7, 0, 0, 0);
                    case 24:
                        return new Time(7, 0, 0, 0);
                    case 25:
                        return new Time(7, 0, 0, 0);
                    case 26:
                        return new Time(7, 0, 0, 0);
                    case 27:
                        return new Time(7, 0, 0, 0);
                    case 28:
                        return new Time(7, 0, 0, 0);
                    case 29:
                        return new Time(7, 0, 0, 0);
                    case 30:
                        return new Time(7, 0, 0, 0);
                    case 31:
                        return new Time(7, 0, 0, 0);
                    case 32:
                        return new Time(7, 0, 0, 0);
                    case 33:
                        return new Time(7, 0, 0, 0);
                    case 34:
                        return new Time(7, 0, 0, 0);
                    case 35:
                        return new Time(7, 0, 0, 0);
                    case 36:
                        return new Time(7, 0, 0, 0);
                    case 37:
                        return new Time(7, 0, 0, 0);
                    case 38:
                        return new Time(7, 0, 0, 0);
                    case 39:
                        return new Time(7, 0, 0, 0);
                    case 40:
                        return new Time(7, 0, 0, 0);
                }
                break;
        }
        // This fallback serves unknown names and unmatched levels. A null name never gets here,
        // because the String switch throws NullPointerException first.
        return new Time(0L);
    }

    /**
     * Returns an integer cost in two steps. The first switch turns the name into a table index
     * costsId from 0 to 57, and the second switch selects that table and then the level inside it.
     * A name without an index keeps -1, and a level without a case keeps 0, so both return 0. The
     * two switches must be edited together, since a new name needs both an index and a matching
     * table case.
     */
    public static int getUpgradeCost(String name, int level) {
        // 0 also answers every lookup that finds no entry. A listed zero cost, as for Spring
        // Traps, cannot be told apart from a missing one.
        int res = 0;
        // -1 has no case in the second switch, so an unrecognised name leaves res at 0.
        int costsId = -1;
        // A null name throws NullPointerException here, before any table is consulted.
        switch (name) {
            case "Gold Mines":
                costsId = 0;
                break;
            case "Elixer Pumps":
                costsId = 1;
                break;
            case "Dark Elixer Drills":
                costsId = 2;
                break;
            case "Gold Storages":
                costsId = 3;
                break;
            case "Elixer Storages":
                costsId = 4;
                break;
            case "Dark Elixer Storages":
                costsId = 5;
                break;
            case "Barracks":
                costsId = 6;
                break;
            case "Dark Barracks":
                costsId = 7;
                break;
            case "Army Camps":
                costsId = 8;
                break;
            case "Laboratory":
                costsId = 9;
                break;
            case "Spell Factory":
                costsId = 10;
                break;
            case "Dark Spell Factory":
                costsId = 11;
                break;
            case "Clan Castle":
                costsId = 12;
                break;
            case "Cannons":
                costsId = 13;
                break;
            case "Archer Towers":
                costsId = 14;
                break;
            case "Walls":
                costsId = 15;
                break;
            case "Mortars":
                costsId = 16;
                break;
            case "Bombs":
                costsId = 17;
                break;
            case "Air Defences":
                costsId = 18;
                break;
            case "Spring Traps":
                costsId = 19;
                break;
            case "Wizard Towers":
                costsId = 20;
                break;
            case "Giant Bombs":
                costsId = 21;
                break;
            case "Air Bombs":
                costsId = 22;
                break;
            case "Seeking Airmines":
                costsId = 23;
                break;
            case "Skeleton Traps":
                costsId = 24;
                break;
            case "Hidden Teslas":
                costsId = 25;
                break;
            case "X-Bows":
                costsId = 26;
                break;
            case "Inferno Towers":
                costsId = 27;
                break;
            case "Air Sweepers":
                costsId = 28;
                break;
            case "Eagle Artillary":
                costsId = 29;
                break;
            case "Archer Queen":
                costsId = 30;
                break;
            case "Barbarian King":
                costsId = 31;
                break;
            case "Grand Warden":
                costsId = 32;
                break;
            case "Barbarians":
                costsId = 33;
                break;
            case "Archers":
                costsId = 34;
                break;
            case "Goblins":
                costsId = 35;
                break;
            case "Giants":
                costsId = 36;
                break;
            case "Wallbreakers":
                costsId = 37;
                break;
            case "Balloons":
                costsId = 38;
                break;
            case "Wizards":
                costsId = 39;
                break;
            case "Healers":
                costsId = 40;
                break;
            case "Dragons":
                costsId = 41;
                break;
            case "Pekkas":
                costsId = 42;
                break;
            case "Minions":
                costsId = 43;
                break;
            case "Hog Riders":
                costsId = 44;
                break;
            case "Valkyries":
                costsId = 45;
                break;
            case "Golems":
                costsId = 46;
                break;
            case "Witches":
                costsId = 47;
                break;
            case "Lava Hounds":
                costsId = 48;
                break;
            case "Bowlers":
                costsId = 49;
                break;
            case "Lightning Spell":
                costsId = 50;
                break;
            case "Healing Spell":
                costsId = 51;
                break;
            case "Rage Spell":
                costsId = 52;
                break;
            case "Jump Spell":
                costsId = 53;
                break;
            case "Freeze Spell":
                costsId = 54;
                break;
            case "Poison Spell":
                costsId = 55;
                break;
            case "Earthquake Spell":
                costsId = 56;
                break;
            case "Haste Spell":
                costsId = 57;
                break;
        }

        // Indices 0 to 29 cover the thLvl buildings and defences, 30 to 32 the heroes, 33 to 42
        // the troops from Barbarians to Pekkas, 43 to 49 the troops from Minions to Bowlers, and
        // 50 to 57 the spells. The comment under each case names its table.
        switch (costsId) {
            // case 0 has no body and no break, so Gold Mines falls through into the Elixer Pumps
            // table. Both names share every value; for example, level 10 gives 84000 for either.
            case 0:
                //Gold Mines
            case 1:
                //Elixer Pumps
                switch (level) {
                    // Levels 6 to 9 double each step, 7000 to 56000, and levels 10 to 12 double
                    // again, 84000 to 336000.
                    case 1:
                        res = 150;
                        break;
                    case 2:
                        res = 300;
                        break;
                    case 3:
                        res = 700;
                        break;
                    case 4:
                        res = 1400;
                        break;
                    case 5:
                        res = 3000;
                        break;
                    case 6:
                        res = 7000;
                        break;
                    case 7:
                        res = 14000;
                        break;
                    case 8:
                        res = 28000;
                        break;
                    case 9:
                        res = 56000;
                        break;
                    case 10:
                        res = 84000;
                        break;
                    case 11:
                        res = 168000;
                        break;
                    case 12:
                        res = 336000;
                        break;
                }
                // This break closes the shared table. An unmatched level, such as 13, leaves res
                // at 0.
                break;
            case 2:
                //Dark Elixer Drills
                switch (level) {
                    case 1:
                        res = 1000000;
                        break;
                    case 2:
                        res = 1500000;
                        break;
                    case 3:
                        res = 2000000;
                        break;
                    case 4:
                        res = 3000000;
                        break;
                    case 5:
                        res = 4000000;
                        break;
                    case 6:
                        res = 5000000;
                        break;
                }
                break;
            // Indices 3 and 4 share a table by the same fall-through, so level 12 gives 2500000
            // for Gold or Elixer Storages.
            case 3:
                //Gold Storages
            case 4:
                //Elixer Storages
                switch (level) {
                    case 1:
                        res = 300;
                        break;
                    case 2:
                        res = 750;
                        break;
                    case 3:
                        res = 1500;
                        break;
                    case 4:
                        res = 3000;
                        break;
                    case 5:
                        res = 6000;
                        break;
                    case 6:
                        res = 12000;
                        break;
                    case 7:
                        res = 25000;
                        break;
                    case 8:
                        res = 50000;
                        break;
                    case 9:
                        res = 100000;
                        break;
                    case 10:
                        res = 250000;
                        break;
                    case 11:
                        res = 500000;
                        break;
                    case 12:
                        res = 2500000;
                        break;
                }
                break;
            // The cost of level n is n × 600000 for n from 1 to 6; for example, level 4 is
            // 2400000.
            case 5:
                //Dark Elixer Storages
                switch (level) {
                    case 1:
                        res = 600000;
                        break;
                    case 2:
                        res = 1200000;
                        break;
                    case 3:
                        res = 1800000;
                        break;
                    case 4:
                        res = 2400000;
                        break;
                    case 5:
                        res = 3000000;
                        break;
                    case 6:
                        res = 3600000;
                        break;
                }
                break;
            case 6:
                //Barracks
                switch (level) {
                    case 1:
                        res = 200;
                        break;
                    case 2:
                        res = 1000;
                        break;
                    case 3:
                        res = 2500;
                        break;
                    case 4:
                        res = 5000;
                        break;
                    case 5:
                        res = 10000;
                        break;
                    case 6:
                        res = 80000;
                        break;
                    case 7:
                        res = 240000;
                        break;
                    case 8:
                        res = 700000;
                        break;
                    case 9:
                        res = 1500000;
                        break;
                    case 10:
                        res = 2000000;
                        break;
                }
                break;
            case 7:
                //Dark Barracks
                switch (level) {
                    case 1:
                        res = 750000;
                        break;
                    case 2:
                        res = 1250000;
                        break;
                    case 3:
                        res = 1750000;
                        break;
                    case 4:
                        res = 2250000;
                        break;
                    case 5:
                        res = 2750000;
                        break;
                    case 6:
                        res = 3500000;
                        break;
                    case 7:
                        res = 6000000;
                        break;
                }
                break;
            // From level 5 on, each step triples: 250000, 750000, 2250000, 6750000.
            case 8:
                //Army Camps
                switch (level) {
                    case 1:
                        res = 250;
                        break;
                    case 2:
                        res = 2500;
                        break;
                    case 3:
                        res = 10000;
                        break;
                    case 4:
                        res = 100000;
                        break;
                    case 5:
                        res = 250000;
                        break;
                    case 6:
                        res = 750000;
                        break;
                    case 7:
                        res = 2250000;
                        break;
                    case 8:
                        res = 6750000;
                        break;
                }
                break;
            case 9:
                //Laboratory
                switch (level) {
                    case 1:
                        res = 25000;
                        break;
                    case 2:
                        res = 50000;
                        break;
                    case 3:
                        res = 90000;
                        break;
                    case 4:
                        res = 270000;
                        break;
                    case 5:
                        res = 500000;
                        break;
                    case 6:
                        res = 1000000;
                        break;
                    case 7:
                        res = 2500000;
                        break;
                    case 8:
                        res = 4000000;
                        break;
                    case 9:
                        res = 6000000;
                        break;
                }
                break;
            // Each Spell Factory level doubles the previous one, from 200000 at level 1 to 3200000
            // at level 5.
            case 10:
                //Spell Factory
                switch (level) {
                    case 1:
                        res = 200000;
                        break;
                    case 2:
                        res = 400000;
                        break;
                    case 3:
                        res = 800000;
                        break;
                    case 4:
                        res = 1600000;
                        break;
                    case 5:
                        res = 3200000;
                        break;
                }
                break;
            // Each level adds 1000000: 1500000, 2500000, 3500000.
            case 11:
                //Dark Spell Factory
                switch (level) {
                    case 1:
                        res = 1500000;
                        break;
                    case 2:
                        res = 2500000;
                        break;
                    case 3:
                        res = 3500000;
                        break;
                }
                break;
            case 12:
                //Clan Castle
                switch (level) {
                    case 1:
                        res = 10000;
                        break;
                    case 2:
                        res = 100000;
                        break;
                    case 3:
                        res = 800000;
                        break;
                    case 4:
                        res = 1800000;
                        break;
                    case 5:
                        res = 5000000;
                        break;
                    case 6:
                        res = 7000000;
                        break;
                }
                break;
            // Cannon costs double from level 6 to 12, from 100000 to 6400000, and level 13 ends at
            // 7500000.
            case 13:
                //Cannons
                switch (level) {
                    case 1:
                        res = 250;
                        break;
                    case 2:
                        res = 1000;
                        break;
                    case 3:
                        res = 4000;
                        break;
                    case 4:
                        res = 16000;
                        break;
                    case 5:
                        res = 50000;
                        break;
                    case 6:
                        res = 100000;
                        break;
                    case 7:
                        res = 200000;
                        break;
                    case 8:
                        res = 400000;
                        break;
                    case 9:
                        res = 800000;
                        break;
                    case 10:
                        res = 1600000;
                        break;
                    case 11:
                        res = 3200000;
                        break;
                    case 12:
                        res = 6400000;
                        break;
                    case 13:
                        res = 7500000;
                        break;
                }
                break;
            case 14:
                //Archer Towers
                switch (level) {
                    case 1:
                        res = 1000;
                        break;
                    case 2:
                        res = 2000;
                        break;
                    case 3:
                        res = 5000;
                        break;
                    case 4:
                        res = 20000;
                        break;
                    case 5:
                        res = 80000;
                        break;
                    case 6:
                        res = 180000;
                        break;
                    case 7:
                        res = 360000;
                        break;
                    case 8:
                        res = 720000;
                        break;
                    case 9:
                        res = 1500000;
                        break;
                    case 10:
                        res = 2500000;
                        break;
                    case 11:
                        res = 4500000;
                        break;
                    case 12:
                        res = 6500000;
                        break;
                    case 13:
                        res = 7500000;
                        break;
                }
                break;
            // The Walls table covers levels 1 to 11, while getUpgradeTime returns a zero Time for
            // Walls at every level.
            case 15:
                //Walls
                switch (level) {
                    case 1:
                        res = 200;
                        break;
                    case 2:
                        res = 1000;
                        break;
                    case 3:
                        res = 5000;
                        break;
                    case 4:
                        res = 10000;
                        break;
                    case 5:
                        res = 30000;
                        break;
                    case 6:
                        res = 75000;
                        break;
                    case 7:
                        res = 200000;
                        break;
                    case 8:
                        res = 500000;
                        break;
                    case 9:
                        res = 1000000;
                        break;
                    case 10:
                        res = 3000000;
                        break;
                    case 11:
                        res = 4000000;
                        break;
                }
                break;
            // Mortar costs double from 800000 at level 5 to 6400000 at level 8, then reach 8400000
            // at level 9.
            case 16:
                //Mortars
                switch (level) {
                    case 1:
                        res = 8000;
                        break;
                    case 2:
                        res = 32000;
                        break;
                    case 3:
                        res = 120000;
                        break;
                    case 4:
                        res = 400000;
                        break;
                    case 5:
                        res = 800000;
                        break;
                    case 6:
                        res = 1600000;
                        break;
                    case 7:
                        res = 3200000;
                        break;
                    case 8:
                        res = 6400000;
                        break;
                    case 9:
                        res = 8400000;
                        break;
                }
                break;
            case 17:
                //Bombs
                switch (level) {
                    case 1:
                        res = 400;
                        break;
                    case 2:
                        res = 1000;
                        break;
                    case 3:
                        res = 10000;
                        break;
                    case 4:
                        res = 100000;
                        break;
                    case 5:
                        res = 1000000;
                        break;
                    case 6:
                        res = 1500000;
                        break;
                }
                break;
            // After 22500 and 90000, each level doubles, from 270000 at level 3 to 4320000 at
            // level 7, and level 8 ends at 7560000.
            case 18:
                //Air Defences
                switch (level) {
                    case 1:
                        res = 22500;
                        break;
                    case 2:
                        res = 90000;
                        break;
                    case 3:
                        res = 270000;
                        break;
                    case 4:
                        res = 540000;
                        break;
                    case 5:
                        res = 1080000;
                        break;
                    case 6:
                        res = 2160000;
                        break;
                    case 7:
                        res = 4320000;
                        break;
                    case 8:
                        res = 7560000;
                        break;
                }
                break;
            // Spring Traps return 0 at every level, through the explicit case 1 and the default.
            // This is the only table in either method with a default branch.
            case 19:
                //Spring Traps
                switch (level) {
                    case 1:
                        res = 0;
                        break;
                    default:
                        res = 0;
                        break;
                }
                break;
            case 20:
                //Wizard Towers
                switch (level) {
                    case 1:
                        res = 180000;
                        break;
                    case 2:
                        res = 360000;
                        break;
                    case 3:
                        res = 720000;
                        break;
                    case 4:
                        res = 1280000;
                        break;
                    case 5:
                        res = 1960000;
                        break;
                    case 6:
                        res = 2680000;
                        break;
                    case 7:
                        res = 5360000;
                        break;
                    case 8:
                        res = 6480000;
                        break;
                    case 9:
                        res = 8560000;
                        break;
                }
                break;
            case 21:
                //Giant Bombs
                switch (level) {
                    case 1:
                        res = 12500;
                        break;
                    case 2:
                        res = 75000;
                        break;
                    case 3:
                        res = 750000;
                        break;
                    case 4:
                        res = 2500000;
                        break;
                }
                break;
            case 22:
                //Air Bombs
                switch (level) {
                    case 1:
                        res = 4000;
                        break;
                    case 2:
                        res = 20000;
                        break;
                    case 3:
                        res = 200000;
                        break;
                    case 4:
                        res = 1500000;
                        break;
                }
                break;
            case 23:
                //Seeking Airmines
                switch (level) {
                    case 1:
                        res = 15000;
                        break;
                    case 2:
                        res = 2000000;
                        break;
                    case 3:
                        res = 4000000;
                        break;
                }
                break;
            case 24:
                //Skeleton Traps
                switch (level) {
                    case 1:
                        res = 6000;
                        break;
                    case 2:
                        res = 600000;
                        break;
                    case 3:
                        res = 1300000;
                        break;
                }
                break;
            case 25:
                //Hidden Teslas
                switch (level) {
                    case 1:
                        res = 1000000;
                        break;
                    case 2:
                        res = 1250000;
                        break;
                    case 3:
                        res = 1500000;
                        break;
                    case 4:
                        res = 2000000;
                        break;
                    case 5:
                        res = 2500000;
                        break;
                    case 6:
                        res = 3000000;
                        break;
                    case 7:
                        res = 3500000;
                        break;
                    case 8:
                        res = 5000000;
                        break;
                }
                break;
            case 26:
                //X-Bows
                switch (level) {
                    case 1:
                        res = 3000000;
                        break;
                    case 2:
                        res = 5000000;
                        break;
                    case 3:
                        res = 7000000;
                        break;
                    case 4:
                        res = 8000000;
                        break;
                }
                break;
            case 27:
                //Inferno Towers
                switch (level) {
                    case 1:
                        res = 5000000;
                        break;
                    case 2:
                        res = 6500000;
                        break;
                    case 3:
                        res = 8000000;
                        break;
                    case 4:
                        res = 10000000;
                        break;
                }
                break;
            case 28:
                //Air Sweepers
                switch (level) {
                    case 1:
                        res = 500000;
                        break;
                    case 2:
                        res = 750000;
                        break;
                    case 3:
                        res = 1250000;
                        break;
                    case 4:
                        res = 2400000;
                        break;
                    case 5:
                        res = 4800000;
                        break;
                    case 6:
                        res = 7200000;
                        break;
                }
                break;
            case 29:
                //Eagle Artillary
                switch (level) {
                    case 1:
                        res = 8000000;
                        break;
                    case 2:
                        res = 10000000;
                        break;
                }
                break;
            // Archer Queen's costs rise by 2500 per level from 22500 at level 2 to 35000 at level
            // 7. They then rise by 5000 per level, reaching 200000 at level 40.
            case 30:
                //Archer Queen
                switch (level) {
                    case 1:
                        res = 40000;
                        break;
                    case 2:
                        res = 22500;
                        break;
                    case 3:
                        res = 25000;
                        break;
                    case 4:
                        res = 27500;
                        break;
                    case 5:
                        res = 30000;
                        break;
                    case 6:
                        res = 32500;
                        break;
                    case 7:
                        res = 35000;
                        break;
                    case 8:
                        res = 40000;
                        break;
                    case 9:
                        res = 45000;
                        break;
                    case 10:
                        res = 50000;
                        break;
                    case 11:
                        res = 55000;
                        break;
                    case 12:
                        res = 60000;
                        break;
                    case 13:
                        res = 65000;
                        break;
                    case 14:
                        res = 70000;
                        break;
                    case 15:
                        res = 75000;
                        break;
                    case 16:
                        res = 80000;
                        break;
                    case 17:
                        res = 85000;
                        break;
                    case 18:
                        res = 90000;
                        break;
                    case 19:
                        res = 95000;
                        break;
                    case 20:
                        res = 100000;
                        break;
                    case 21:
                        res = 105000;
                        break;
                    case 22:
                        res = 110000;
                        break;
                    case 23:
                        res = 115000;
                        break;
                    case 24:
                        res = 120000;
                        break;
                    case 25:
                        res = 125000;
                        break;
                    case 26:
                        res = 130000;
                        break;
                    case 27:
                        res = 135000;
                        break;
                    case 28:
                        res = 140000;
                        break;
                    case 29:
                        res = 145000;
                        break;
                    case 30:
                        res = 150000;
                        break;
                    case 31:
                        res = 155000;
                        break;
                    case 32:
                        res = 160000;
                        break;
                    case 33:
                        res = 165000;
                        break;
                    case 34:
                        res = 170000;
                        break;
                    case 35:
                        res = 175000;
                        break;
                    case 36:
                        res = 180000;
                        break;
                    case 37:
                        res = 185000;
                        break;
                    case 38:
                        res = 190000;
                        break;
                    case 39:
                        res = 195000;
                        break;
                    case 40:
                        res = 200000;
                        break;
                }
                break;
            // Barbarian King's costs rise by 2500 per level from 10000 at level 1 to 25000 at
            // level 7. They then rise by 5000 per level, so level 40 is 30000 + 32 × 5000 =
            // 190000.
            case 31:
                //Barbarian King
                switch (level) {
                    case 1:
                        res = 10000;
                        break;
                    case 2:
                        res = 12500;
                        break;
                    case 3:
                        res = 15000;
                        break;
                    case 4:
                        res = 17500;
                        break;
                    case 5:
                        res = 20000;
                        break;
                    case 6:
                        res = 22500;
                        break;
                    case 7:
                        res = 25000;
                        break;
                    case 8:
                        res = 30000;
                        break;
                    case 9:
                        res = 35000;
                        break;
                    case 10:
                        res = 40000;
                        break;
                    case 11:
                        res = 45000;
                        break;
                    case 12:
                        res = 50000;
                        break;
                    case 13:
                        res = 55000;
                        break;
                    case 14:
                        res = 60000;
                        break;
                    case 15:
                        res = 65000;
                        break;
                    case 16:
                        res = 70000;
                        break;
                    case 17:
                        res = 75000;
                        break;
                    case 18:
                        res = 80000;
                        break;
                    case 19:
                        res = 85000;
                        break;
                    case 20:
                        res = 90000;
                        break;
                    case 21:
                        res = 95000;
                        break;
                    case 22:
                        res = 100000;
                        break;
                    case 23:
                        res = 105000;
                        break;
                    case 24:
                        res = 110000;
                        break;
                    case 25:
                        res = 115000;
                        break;
                    case 26:
                        res = 120000;
                        break;
                    case 27:
                        res = 125000;
                        break;
                    case 28:
                        res = 130000;
                        break;
                    case 29:
                        res = 135000;
                        break;
                    case 30:
                        res = 140000;
                        break;
                    case 31:
                        res = 145000;
                        break;
                    case 32:
                        res = 150000;
                        break;
                    case 33:
                        res = 155000;
                        break;
                    case 34:
                        res = 160000;
                        break;
                    case 35:
                        res = 165000;
                        break;
                    case 36:
                        res = 170000;
                        break;
                    case 37:
                        res = 175000;
                        break;
                    case 38:
                        res = 180000;
                        break;
                    case 39:
                        res = 185000;
                        break;
                    case 40:
                        res = 190000;
                        break;
                }
                break;
            // This table stops at level 20. A Grand Warden level from 21 to 40 still gets a Time
            // from getUpgradeTime but a cost of 0 here.
            case 32:
                //Grand Warden
                switch (level) {
                    // Levels 2 to 13 step by 500000, from 2500000 to 8000000. The steps then
                    // shrink to 400000, 400000, 300000, 300000, 200000, 200000, 200000, reaching
                    // 10000000 at level 20.
                    case 1:
                        res = 6000000;
                        break;
                    case 2:
                        res = 2500000;
                        break;
                    case 3:
                        res = 3000000;
                        break;
                    case 4:
                        res = 3500000;
                        break;
                    case 5:
                        res = 4000000;
                        break;
                    case 6:
                        res = 4500000;
                        break;
                    case 7:
                        res = 5000000;
                        break;
                    case 8:
                        res = 5500000;
                        break;
                    case 9:
                        res = 6000000;
                        break;
                    case 10:
                        res = 6500000;
                        break;
                    case 11:
                        res = 7000000;
                        break;
                    case 12:
                        res = 7500000;
                        break;
                    case 13:
                        res = 8000000;
                        break;
                    case 14:
                        res = 8400000;
                        break;
                    case 15:
                        res = 8800000;
                        break;
                    case 16:
                        res = 9100000;
                        break;
                    case 17:
                        res = 9400000;
                        break;
                    case 18:
                        res = 9600000;
                        break;
                    case 19:
                        res = 9800000;
                        break;
                    case 20:
                        res = 10000000;
                        break;
                }
                break;
            // The troop and spell tables start at case 2, so level 1 returns 0, in line with the
            // Time(0L) getUpgradeTime gives level 1. A level past the table's end, such as
            // Barbarians 8, also returns 0.
            case 33:
                //Barbarians
                switch (level) {
                    case 2:
                        res = 50000;
                        break;
                    case 3:
                        res = 150000;
                        break;
                    case 4:
                        res = 500000;
                        break;
                    case 5:
                        res = 1500000;
                        break;
                    case 6:
                        res = 4500000;
                        break;
                    case 7:
                        res = 6000000;
                        break;
                }
                break;
            case 34:
                //Archers
                switch (level) {
                    case 2:
                        res = 50000;
                        break;
                    case 3:
                        res = 250000;
                        break;
                    case 4:
                        res = 750000;
                        break;
                    case 5:
                        res = 2250000;
                        break;
                    case 6:
                        res = 6000000;
                        break;
                    case 7:
                        res = 7500000;
                        break;
                }
                break;
            case 35:
                //Goblins
                switch (level) {
                    case 2:
                        res = 50000;
                        break;
                    case 3:
                        res = 250000;
                        break;
                    case 4:
                        res = 750000;
                        break;
                    case 5:
                        res = 2250000;
                        break;
                    case 6:
                        res = 4500000;
                        break;
                    case 7:
                        res = 6750000;
                        break;
                }
                break;
            case 36:
                //Giants
                switch (level) {
                    case 2:
                        res = 100000;
                        break;
                    case 3:
                        res = 250000;
                        break;
                    case 4:
                        res = 750000;
                        break;
                    case 5:
                        res = 2250000;
                        break;
                    case 6:
                        res = 6000000;
                        break;
                    case 7:
                        res = 7000000;
                        break;
                }
                break;
            case 37:
                //Wallbreakers
                switch (level) {
                    case 2:
                        res = 100000;
                        break;
                    case 3:
                        res = 250000;
                        break;
                    case 4:
                        res = 750000;
                        break;
                    case 5:
                        res = 2250000;
                        break;
                    case 6:
                        res = 6750000;
                        break;
                }
                break;
            case 38:
                //Balloons
                switch (level) {
                    case 2:
                        res = 150000;
                        break;
                    case 3:
                        res = 450000;
                        break;
                    case 4:
                        res = 1350000;
                        break;
                    case 5:
                        res = 2500000;
                        break;
                    case 6:
                        res = 6000000;
                        break;
                }
                break;
            case 39:
                //Wizards
                switch (level) {
                    case 2:
                        res = 150000;
                        break;
                    case 3:
                        res = 450000;
                        break;
                    case 4:
                        res = 1350000;
                        break;
                    case 5:
                        res = 2500000;
                        break;
                    case 6:
                        res = 7500000;
                        break;
                }
                break;
            case 40:
                //Healers
                switch (level) {
                    case 2:
                        res = 750000;
                        break;
                    case 3:
                        res = 1500000;
                        break;
                    case 4:
                        res = 3000000;
                        break;
                }
                break;
            case 41:
                //Dragons
                switch (level) {
                    case 2:
                        res = 2000000;
                        break;
                    case 3:
                        res = 3000000;
                        break;
                    case 4:
                        res = 7000000;
                        break;
                    case 5:
                        res = 8000000;
                        break;
                }
                break;
            case 42:
                //Pekkas
                switch (level) {
                    case 2:
                        res = 3000000;
                        break;
                    case 3:
                        res = 6000000;
                        break;
                    case 4:
                        res = 7000000;
                        break;
                    case 5:
                        res = 8000000;
                        break;
                }
                break;
            // Tables 43 to 49 hold smaller numbers than tables 33 to 42; for example, Minions
            // level 2 costs 10000 against 50000 for Barbarians. getCurrency files these names
            // under DARKELIXIR.
            case 43:
                //Minions
                switch (level) {
                    case 2:
                        res = 10000;
                        break;
                    case 3:
                        res = 20000;
                        break;
                    case 4:
                        res = 30000;
                        break;
                    case 5:
                        res = 40000;
                        break;
                    case 6:
                        res = 100000;
                        break;
                    case 7:
                        res = 140000;
                        break;
                }
                break;
            case 44:
                //Hog Riders
                switch (level) {
                    case 2:
                        res = 20000;
                        break;
                    case 3:
                        res = 30000;
                        break;
                    case 4:
                        res = 40000;
                        break;
                    case 5:
                        res = 50000;
                        break;
                    case 6:
                        res = 100000;
                        break;
                }
                break;
            case 45:
                //Valkyries
                switch (level) {
                    case 2:
                        res = 50000;
                        break;
                    case 3:
                        res = 60000;
                        break;
                    case 4:
                        res = 70000;
                        break;
                    case 5:
                        res = 110000;
                        break;
                }
                break;
            case 46:
                //Golems
                switch (level) {
                    case 2:
                        res = 60000;
                        break;
                    case 3:
                        res = 70000;
                        break;
                    case 4:
                        res = 80000;
                        break;
                    case 5:
                        res = 90000;
                        break;
                }
                break;
            case 47:
                //Witches
                switch (level) {
                    case 2:
                        res = 75000;
                        break;
                    case 3:
                        res = 160000;
                        break;
                }
                break;
            case 48:
                //Lava Hounds
                switch (level) {
                    case 2:
                        res = 60000;
                        break;
                    case 3:
                        res = 70000;
                        break;
                }
                break;
            case 49:
                //Bowlers
                switch (level) {
                    case 2:
                        res = 120000;
                        break;
                    case 3:
                        res = 200000;
                        break;
                }
                break;
            case 50:
                //Lightning Spell
                switch (level) {
                    case 2:
                        res = 200000;
                        break;
                    case 3:
                        res = 500000;
                        break;
                    case 4:
                        res = 1000000;
                        break;
                    case 5:
                        res = 2000000;
                        break;
                    case 6:
                        res = 6000000;
                        break;
                    case 7:
                        res = 8000000;
                        break;
                }
                break;
            case 51:
                //Healing Spell
                switch (level) {
                    case 2:
                        res = 300000;
                        break;
                    case 3:
                        res = 600000;
                        break;
                    case 4:
                        res = 1200000;
                        break;
                    case 5:
                        res = 2400000;
                        break;
                    case 6:
                        res = 4800000;
                        break;
                }
                break;
            case 52:
                //Rage Spell
                switch (level) {
                    case 2:
                        res = 450000;
                        break;
                    case 3:
                        res = 900000;
                        break;
                    case 4:
                        res = 1800000;
                        break;
                    case 5:
                        res = 3000000;
                        break;
                }
                break;
            case 53:
                //Jump Spell
                switch (level) {
                    case 2:
                        res = 3000000;
                        break;
                    case 3:
                        res = 6000000;
                        break;
                }
                break;
            case 54:
                //Freeze Spell
                switch (level) {
                    case 2:
                        res = 4000000;
                        break;
                    case 3:
                        res = 5000000;
                        break;
                    case 4:
                        res = 6500000;
                        break;
                    case 5:
                        res = 8000000;
                        break;
                }
                break;
            // These three spells step evenly: Poison rises by 25000 per level, Earthquake by
            // 30000, and Haste goes 40000, 80000, 100000.
            case 55:
                //Poison Spell
                switch (level) {
                    case 2:
                        res = 25000;
                        break;
                    case 3:
                        res = 50000;
                        break;
                    case 4:
                        res = 75000;
                        break;
                }
                break;
            case 56:
                //Earthquake Spell
                switch (level) {
                    case 2:
                        res = 30000;
                        break;
                    case 3:
                        res = 60000;
                        break;
                    case 4:
                        res = 90000;
                        break;
                }
                break;
            case 57:
                //Haste Spell
                switch (level) {
                    case 2:
                        res = 40000;
                        break;
                    case 3:
                        res = 80000;
                        break;
                    case 4:
                        res = 100000;
                        break;
                }
                break;
        }
        // The largest stored value is 10000000, well inside int range, so returning res as an int
        // cannot overflow.
        return res;
    }
}
