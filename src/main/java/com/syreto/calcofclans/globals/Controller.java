package com.syreto.calcofclans.globals;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.syreto.calcofclans.models.Cost;
import com.syreto.calcofclans.models.Currency;
import com.syreto.calcofclans.models.Entity;
import com.syreto.calcofclans.models.EntitySetup;
import com.syreto.calcofclans.models.Time;
import com.syreto.calcofclans.models.statics.Logic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Controller {

    /**
     * From 'Barbar' and int lvl1 returns Barbar drawable (as id)
     */
    public static int getResIdFromLevel(Context ctx, String name, int level) {
        Log.e("CONTROLLER", "ResIdFromString/ name: " + name + ", level: " + level);
        // Pref keys and drawable names share the form "<name>_lvl_<level>". getIdentifier returns
        // 0 when no such drawable exists.
        return getResIdFromString(ctx, name + "_lvl_" + level, "drawable");
    }
     public static int getResIdFromString(Context ctx, String id, String type) {
         Resources res = ctx.getResources();
         return res.getIdentifier(id, type, ctx.getPackageName());
     }

    /**
     * Returns a list of Entities that can be available with current thlvl
     */
    public static List<EntitySetup> getAvailableEntitiesForThLvl(int lvl) {
        return Logic.getAvailableEntitiesForThLvl(lvl);
    }

    /**
     * Returns the list of available entities for certain lab level
     */
    public static List<EntitySetup> getAvailableEntitiesForLabLvl(int lvl) {
        return Logic.getAvailableEntitiesForLabLvl(lvl);
    }

    /**
     * Returns the new Entities available with this TH level
     */
    public static List<EntitySetup> getNewEntitiesForThLvl(int thlvl) {
        // At TH 1 every available entity counts as new.
        List<EntitySetup> curTh = getAvailableEntitiesForThLvl(thlvl);
        if (thlvl == 1) {
            return curTh;
        } else {
            List<EntitySetup> returnList = new ArrayList<>();
            List<EntitySetup> prevTh = getAvailableEntitiesForThLvl(thlvl-1);
            for (int i = 0; i < curTh.size(); i++) {
                EntitySetup curEnt = curTh.get(i);
                boolean itemFound = false;
                for (int j = 0; j < prevTh.size(); j++) {
                    EntitySetup prevEnt = prevTh.get(j);
                    // Entities are matched by name only, not by equals.
                    if (curEnt.getName().equals(prevEnt.getName())) {
                        // If the max amount is unchanged from the previous TH, the entity is left
                        // out. Otherwise it is returned with only the increase: 3 now and 2 before
                        // gives 1.
                        if (curEnt.getMaxAmount() != prevEnt.getMaxAmount()) {
                            // This changes the EntitySetup returned by Logic in place.
                            curEnt.setMaxAmount(curEnt.getMaxAmount() - prevEnt.getMaxAmount());
                            returnList.add(curEnt);
                        }
                        itemFound = true;
                        break;
                    }
                }
                if (!itemFound) {
                    returnList.add(curEnt);
                }
            }
            return returnList;
        }
    }


    /**
     * Returns the amount owned of one item, with a specific level
     */
    public static int getAmountFromLevel(String pref, int lvl) {
        // Counts default to 0 when the key was never saved.
        return Pref.get(pref + "_lvl_" + lvl, 0);
    }

    public static int getMaxLevelBuild(String entname) {
        return getMaxLevelBuild(entname, 40);
    }

    /**
     * Returns the max building level of an entity, or 0 if none is built.
     * @param maxlvl the maximum level that the function looks for
     */
    public static int getMaxLevelBuild(String entname, int maxlvl) {
        // Scans from maxlvl down to 0 inclusive, so the highest level with a non-zero count wins.
        // Returns 0 when nothing is stored.
        int level = 0;
        for (int i = maxlvl; i >= 0; i--) {
            if (Pref.get(entname + "_lvl_" + i, 0) != 0) {
                level = i;
                break;
            }
        }
        return level;
    }

    /**
     * Returns one entry per owned level that can still go up, holding the count at that level and
     * the cost and time of the next level. It adds one more entry at level 0 for copies not yet
     * built. Example: max 4, one at level 2, one at level 3, max level 3 gives an upgrade entry
     * for the level 2 copy and a buy entry for 2.
     */
    public static List<Entity> getItemsLeft(Context ctx, int thLvl) {
        //0. Get all entitySetups available for this TH lvl
        List<EntitySetup> maxList = getAvailableEntitiesForThLvl(thLvl);
        List<Entity> toUpgrade = new ArrayList<>();
        //1. Loop through this list to save all the info
        for (EntitySetup ent : maxList) {
            int max = ent.getMaxAmount();
            //2. For each troop, get the amount with a certain lvl this user has
            // in his myvillage, add all these up, save the total
            int sum = 0;
            // Levels run from 1 to getMaxLevel; i is zero-based.
            for (int i = 0; i < ent.getMaxLevel(); i++) {
                int curlvl = i + 1;
                int amountAtThislvl = getAmountFromLevel(ent.getName(), curlvl);
                if (amountAtThislvl > 0) {
                    sum += amountAtThislvl;
                    //3. If this amount at certain lvl is > 0, add this to upgradeable list
                    if (curlvl < ent.getMaxLevel()) {
                        //only add it if the lvl that's done isn't the max lvl already
                        String name = ent.getName();
                        Currency currency = Logic.getCurrency(name);
                        int cost = Logic.getUpgradeCost(name, curlvl + 1);
                        Time time = Logic.getUpgradeTime(name, curlvl + 1);
                        Entity newEnt = new Entity(name, new Cost(cost, currency),
                                                        amountAtThislvl, curlvl, time,
                                                        Logic.getResId(ctx, ent.getName(), curlvl));
                        toUpgrade.add(newEnt);
                    }
                }
            }
            //4. If the amount you have < max, add it to list to buy
            if (sum < max) {
                String name = ent.getName();
                Cost cost = new Cost(Logic.getUpgradeCost(name, 1), Logic.getCurrency(name));
                Entity newEnt = new Entity(name, cost, max - sum, 0,
                                                Logic.getUpgradeTime(name, 1),
                                                Logic.getResId(ctx, name, 1));
                toUpgrade.add(newEnt);
            }
        }
        return toUpgrade;
    }

    /**
     * Returns a list of Entities that can be bought/upgraded with the current upgrades
     *  in the lab and barracks.
     */
    public static List<Entity> getUpgradesLeft(Context ctx, int labLvl, int barracksLvl, int dBarracksLvl, int spellfactoryLvl, int dSpellFactory) {
        List<EntitySetup> lab = Logic.getAvailableEntitiesForLabLvl(labLvl);
        List<EntitySetup> barracks = Logic.getAvailableEntitiesForBarracksLvl(barracksLvl);
        // addAll appends to the list Logic returned for the barracks level.
        barracks.addAll(Logic.getAvailableEntitiesForDarkBarracksLvl(dBarracksLvl));
        barracks.addAll(Logic.getAvailableEntitiesForSpellFactory(spellfactoryLvl, dSpellFactory));
        for (EntitySetup ent : barracks) {
            Log.w("CONTROLLER", "BARRACKSLIST/ " + ent);
        }
        List<Entity> todo = new ArrayList<>();
        if (lab != null) {
            for (EntitySetup ent : lab) {
                Log.w("CONTROLLER", "GETUPGRADESLEFT/ Searching for : " + ent);
                // contains relies on EntitySetup.equals, unlike the name-only match in
                // getNewEntitiesForThLvl.
                if (barracks.contains(ent)) {
                    int curlvl = getMaxLevelBuild(ent.getName());
                    // An unlocked entity with no stored level is treated as level 1, so its next
                    // step is level 2.
                    if (curlvl == 0) {
                        curlvl++;
                    }
                    Log.w("CONTROLLER", "GETUPGRADESLEFT/ current level: " + curlvl);
                    Log.e("CONTROLLER", "GETUPGRADESLEFT/ found");
                    if (curlvl < ent.getMaxLevel()) {
                        String name = ent.getName();
                        Currency currency = Logic.getCurrency(name);
                        int cost = Logic.getUpgradeCost(name, curlvl + 1);
                        // Always amount 1: a lab upgrade applies to the entity as a whole, not per
                        // copy.
                        Entity newEnt = new Entity(name, new Cost(cost, currency), 1, curlvl,
                                                    Logic.getUpgradeTime(name, curlvl + 1),
                                                    Logic.getResId(ctx, name, curlvl));
                        Log.e("CONTROLLER", "GETUPGRADESLEFT/ found: " + newEnt);
                        todo.add(newEnt);
                    }
                }
            }
        }
        return todo;
    }

    /**
     * Returns a list of entities that can be bought / upgraded with the current upgrades in the lab and barracks
     */
    public static List<EntitySetup> getAvailableUpgrades(Context ctx, int labLvl, int barracksLvl, int dBarracksLvl, int spellfactoryLvl, int dSpellFactory) {
        List<EntitySetup> lab = Logic.getAvailableEntitiesForLabLvl(labLvl);
        List<EntitySetup> barracks = Logic.getAvailableEntitiesForBarracksLvl(barracksLvl);
        barracks.addAll(Logic.getAvailableEntitiesForDarkBarracksLvl(dBarracksLvl));
        barracks.addAll(Logic.getAvailableEntitiesForSpellFactory(spellfactoryLvl, dSpellFactory));
        // Stays null when the lab list is null, where getUpgradesLeft returns an empty list
        // instead.
        List<EntitySetup> available = null;
        if (lab != null) {
            available = new ArrayList<>(lab.size());
            for (EntitySetup ent : lab) {
                if (barracks.contains(ent)) {
                    //item is available!
                    available.add(ent);

                }
            }
        }
        return available;
    }

    private static boolean listContainsItem(List<EntitySetup> list, EntitySetup ent) {
        for (EntitySetup entity : list) {
            if (ent.getName().equals(entity.getName())) return true;
        }
        return false;
    }

    /**
     * Return the total of all moneyspent
     * Not best time, more like a kind of estimate (eg an increasing of 1lvl isn't counted...
     */
    public static List<Cost> getMyVillageCosts() {
        // The list order is fixed at gold, elixir, dark elixir.
        Cost costGold = new Cost(0, Currency.GOLD);
        Cost costElixir = new Cost(0, Currency.ELIXIR);
        Cost costDarkElixir = new Cost(0, Currency.DARKELIXIR);
        for (Map.Entry<String, ?> entry : Pref.getAll()) {
            String key = entry.getKey();
            // Keys containing "lvl" with an int value must have the form "<name>_lvl_<n>"; [0] and
            // [2] of the split are read without checks.
            if (key.contains("lvl") && entry.getValue() instanceof Integer) {
                Object value = entry.getValue();
                // Counts only the cost of the current level, not of the levels below it.
                int total = (int) value * Logic.getUpgradeCost(key.split("_")[0], Integer.parseInt(key.split("_")[2]));
                Currency currency = Logic.getCurrency(key.split("_")[0]);
                if (currency == Currency.GOLD) {
                    costGold.setCost(costGold.getCost() + total);
                } else if (currency == Currency.ELIXIR) {
                    costElixir.setCost(costElixir.getCost() + total);
                } else if (currency == Currency.DARKELIXIR) {
                    costDarkElixir.setCost(costDarkElixir.getCost() + total);
                }
            }
        }
        List<Cost> costs = new ArrayList<>(3);
        costs.add(costGold);
        costs.add(costElixir);
        costs.add(costDarkElixir);
        return costs;
    }

    /**
     * Returns an estimate (see @getMyVillageCosts) on how much time it took to
     * build your village.
     */
    public static Time getTimePlayed() {
        Time time = new Time(0L);
        for (Map.Entry<String, ?> entry : Pref.getAll()) {
            String key =  entry.getKey();
            if (key.contains("lvl") && entry.getValue() instanceof Integer) {
                Object value = entry.getValue();
                long tmpTime = 0L;
                // Sums the upgrade times of levels 1 to n, so three copies at level 2 with times
                // 1h and 2h add 9h.
                for (int i = 1; i <= Integer.parseInt(key.split("_")[2]); i++) {
                    tmpTime += Logic.getUpgradeTime(key.split("_")[0], i).getMilliseconds();
                }
                tmpTime*= (int) value;
                time = new Time(time.getMilliseconds() + tmpTime);
            }
        }
        // The whole total is divided by 3.
        return new Time(time.getMilliseconds() / 3);
    }
}
