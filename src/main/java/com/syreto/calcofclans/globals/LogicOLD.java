/*
 * Combines hard-coded per-type tables with building counts saved in a private SharedPreferences
 * file. The tables give how many of each building type may exist and the highest level it may
 * reach at town halls 1 to 10, plus one time entry and one cost entry per level. The constructor
 * fills all four tables before any getter runs. Saved data is one int per key "<type>_lvl_<n>",
 * the number of buildings of that type standing at level n. The getters walk levels from 1 up to a
 * table cap or up to getHighestLevel, and they list, sum or multiply those counts against the
 * tables. getResourcesUsed also adds troop upgrade costs read through Troops, and getTimePlayed
 * formats its total through Globals.millisToTime.
 */
package com.syreto.calcofclans.globals;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.syreto.calcofclans.models.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each instance holds its own copies of every table, built from the literals below. A second
 * instance rebuilds them all and shares nothing with the first. Stripping 0 entries in
 * getMaxLevels therefore only affects the instance it runs on.
 */
@Deprecated
public class LogicOLD {
    /**
     * Read only through getSharedPreferences, by every method that looks at saved counts. The
     * constructor stores it without calling it, so a null context only fails later, at the first
     * such read.
     */
    private Context mContext;
    /**
     * Holds two kinds of tables side by side. "townhallN" maps each type to how many may be built
     * at town hall N. "townhallN_max" maps each type to the highest level it may reach there.
     * getMaxBuildings strips 0 entries from a copy; getMaxLevels strips them from the stored
     * "_max" maps in place.
     */
    public HashMap<String, HashMap<String, Integer>> masterHashMap;
    /**
     * Keyed first by the type name and then by "<type>_lvl_<n>", holding the Long each
     * Globals.toMillis call returned. It is not created in the constructor but in calcTime, so it
     * stays null until calcTime has run. getTimePlayed adds these Longs into a long, so a level
     * key missing here throws NullPointerException at the unboxing.
     */
    public HashMap<String, HashMap<String, Long>> timeHashMap;
    /**
     * Same two-level keying as timeHashMap, holding the strings from Globals.costString.
     * getResourcesUsed reads the text before the first "_" as a whole number and the text after it
     * as the currency tag. The constructor creates this map once, and calcCost only puts into it.
     */
    public HashMap<String, HashMap<String, String>> costHashMap;

    /**
     * Prefix for the count tables: TH + 3 builds "townhall3", the same text as TH3. TH + 3 +
     * "_max" builds TH3_MAX. The getters build keys this way rather than reading the numbered
     * constants, so this prefix and the numbered keys must keep the same text.
     */
    public static final String TH = "townhall";
    public static final String TH1 = "townhall1";
    public static final String TH2 = "townhall2";
    public static final String TH3 = "townhall3";
    public static final String TH4 = "townhall4";
    public static final String TH5 = "townhall5";
    public static final String TH6 = "townhall6";
    public static final String TH7 = "townhall7";
    public static final String TH8 = "townhall8";
    public static final String TH9 = "townhall9";
    public static final String TH10 = "townhall10";
    public static final String TH11 = "townhall11";
    /**
     * Level-cap table keys. getMaxLevels builds them by concatenating TH, the level and "_max"
     * instead of reading these constants, so the suffix text there and here has to stay in step
     * for the lookups to find anything.
     */
    public static final String TH1_MAX = "townhall1_max";
    public static final String TH2_MAX = "townhall2_max";
    public static final String TH3_MAX = "townhall3_max";
    public static final String TH4_MAX = "townhall4_max";
    public static final String TH5_MAX = "townhall5_max";
    public static final String TH6_MAX = "townhall6_max";
    public static final String TH7_MAX = "townhall7_max";
    public static final String TH8_MAX = "townhall8_max";
    public static final String TH9_MAX = "townhall9_max";
    public static final String TH10_MAX = "townhall10_max";
    public static final String TH11_MAX = "townhall11_max";
    public static final String TH1_TIME = "townhall1_time";
    public static final String TH2_TIME = "townhall2_time";
    public static final String TH3_TIME = "townhall3_time";
    public static final String TH4_TIME = "townhall4_time";
    public static final String TH5_TIME = "townhall5_time";
    public static final String TH6_TIME = "townhall6_time";
    public static final String TH7_TIME = "townhall7_time";
    public static final String TH8_TIME = "townhall8_time";
    public static final String TH9_TIME = "townhall9_time";
    public static final String TH10_TIME = "townhall10_time";
    public static final String TH11_TIME = "townhall11_time";
    /**
     * Each type name has three roles: key of the outer table maps, prefix of the inner
     * "<type>_lvl_<n>" keys, and prefix of the saved preference keys. Changing a name's text
     * changes which saved counts are read. No name may contain "_", because getTime and getCost
     * take the text before the first "_" as the type.
     */
    public static final String GOLDMINES = "Gold Mines";
    public static final String ELIXERPUMPS = "Elixer Pumps";
    public static final String DEDRILLS = "Dark Elixer Drills";
    public static final String GOLDSTORAGES = "Gold Storages";
    public static final String ELIXERSTORAGES = "Elixer Storages";
    public static final String DESTORAGE = "Dark Elixer Storages";
    public static final String BARRACKS = "Barracks";
    public static final String DARKBARRACKS = "Dark Barracks";
    public static final String ARMYCAMPS = "Army Camps";
    public static final String LABORATORY = "Laboratory";
    public static final String SPELLFACTORY = "Spell Factory";
    public static final String DARKSPELLFACTORY = "Dark Spell Factory";
    public static final String CLANCASTLE = "Clan Castle";
    public static final String CANNONS = "Cannons";
    public static final String ARCHERTOWERS = "Archer Towers";
    public static final String WALLS = "Walls";
    public static final String MORTARS = "Mortars";
    public static final String BOMBS = "Bombs";
    public static final String AIRDEFENCES = "Air Defences";
    public static final String WIZARDTOWERS = "Wizard Towers";
    public static final String GIANTBOMBS = "Giant Bombs";
    public static final String AIRBOMBS = "Air Bombs";
    public static final String SEEKINGAIRMINES = "Seeking Airmines";
    public static final String SKELETONTRAPS = "Skeleton Traps";
    public static final String HIDDENTESLAS = "Hidden Teslas";
    public static final String XBOWS = "X-Bows";
    public static final String INFERNOTOWERS = "Inferno Towers";
    public static final String AIRSWEEPERS = "Air Sweepers";
    public static final String SPRINGTRAPS = "Spring Traps";
    /**
     * Both hero types have a count of 0 in the count tables until they appear with 1: the
     * Barbarian King from town hall 7 and the Archer Queen from town hall 9.
     */
    public static final String BARBKING = "Barbarian King";
    public static final String ARCHERQUEEN = "Archer Queen";
    /**
     * Currency tags passed to Globals.costString and used as the three keys of getResourcesUsed's
     * result. getResourcesUsed compares currencies against the literals "gold", "elix" and
     * "darkelix", which equal these values. A new text here without matching literals there would
     * leave that currency's costs out of every total.
     */
    public static final String GOLD = "gold";
    public static final String ELIX = "elix";
    public static final String DARKELIX = "darkelix";

    /**
     * Order matters here. masterHashMap must exist before calcMaxBuildings and calcMaxLevels put
     * into it, and costHashMap before calcCost does. calcTime creates timeHashMap itself, so it
     * needs nothing set up beforehand.
     */
    public LogicOLD(Context ctx) {

        mContext = ctx;
        masterHashMap = new HashMap<>();
        costHashMap = new HashMap<>();
        // Once these four calls return, every getter can run. The count and level tables cover
        // town halls 1 to 10 only; the time and cost tables cover every level up to each type's
        // town hall 10 cap.
        calcMaxBuildings();
        calcMaxLevels();
        calcTime();
        calcCost();


    }

    /**
     * Returns a copy of the stored count table for a town hall level without its 0 entries. Returns
     * null for a level the constructor did not fill, which is anything outside 1 to 10, TH11
     * included. The table in masterHashMap keeps its 0 entries, which getNewPerTh reads for the
     * previous level.
     */
    public HashMap<String, Integer> getMaxBuildings(int townHallLevel) {

        HashMap<String, Integer> maxBuildings = masterHashMap.get(TH + townHallLevel);
        if (maxBuildings != null) {
            // The iterator removes from this copy only. Removing through the iterator, rather than
            // through the map, keeps the loop clear of ConcurrentModificationException.
            maxBuildings = new HashMap<>(maxBuildings);
            Iterator<Map.Entry<String, Integer>> it = maxBuildings.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Integer> next = it.next();
                // Every value was put as an int literal by calcMaxBuildings, so this unboxing
                // never meets null.
                int max = next.getValue();
                if (max == 0) {
                    it.remove(); // removing empty values
                }
            }
        }


            return maxBuildings;


    }

    /**
     * Looks the type up in the filtered copy. A type whose count is 0 at that town hall is absent,
     * so the null result fails to unbox and throws NullPointerException. A level outside 1 to 10
     * throws as well, because the map itself is null. For example, getMaxBuildings(1, CANNONS)
     * returns 2, while getMaxBuildings(1, WALLS) throws.
     */
    public int getMaxBuildings(int townHallLevel, String key) {

        HashMap<String, Integer> maxBuildings = getMaxBuildings(townHallLevel);
        return maxBuildings.get(key);


    }

    /**
     * Returns the stored "_max" table itself, not a copy, so a caller that changes the result
     * changes the table every later call sees. For a level outside 1 to 10, masterHashMap has no
     * such key and the method returns null.
     */
    public HashMap<String, Integer> getMaxLevels(int townHallLevel) {

        // TH + 5 + "_max" yields "townhall5_max", the same text as TH5_MAX.
        HashMap<String, Integer> maxLevels = masterHashMap.get(TH + townHallLevel + "_max");
        if (maxLevels != null) {
            // Unlike getMaxBuildings, removal goes through the stored "_max" table itself. The 0
            // entries vanish from masterHashMap after the first call for this level and stay gone
            // until calcMaxLevels puts fresh maps back.
            Iterator<Map.Entry<String, Integer>> it = maxLevels.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Integer> next = it.next();
                int max = next.getValue();
                if (max == 0) {
                    it.remove(); // removing empty values
                }
            }
        }

        return maxLevels;

    }

    /**
     * Same lookup on the level table: getMaxLevels(9, BARBKING) gives 30. ARCHERQUEEN at town hall
     * 8 has a cap of 0, so it has already been stripped; the get returns null and the int unboxing
     * throws.
     */
    public int getMaxLevels(int townHallLevel, String key) {

        HashMap<String, Integer> maxLevels = getMaxLevels(townHallLevel);
        return maxLevels.get(key);


    }

    /**
     * Returns two kinds of key. "<type>_lvl_0" holds how many of a type are allowed but not yet
     * saved, and "<type>_lvl_<n>" holds the saved count at each level n below that type's cap.
     * Example at town hall 2, where Cannons have a count of 2 and a cap of 3: saved Cannons_lvl_1
     * = 1 gives "Cannons_lvl_0" = 1 and "Cannons_lvl_1" = 1. A level outside 1 to 10 throws
     * NullPointerException when the loop reads the null table.
     */
    @Deprecated
    public HashMap<String, Integer> getLeftOvers(int townHallLevel) {

        /*
         * Finds out which buildings still need to be built or upgraded.
         */

        HashMap<String, Integer> map = new HashMap<>();

        // Every read in this class goes to this same preferences file. Building counts are stored
        // there under "<type>_lvl_<n>", one int per level holding how many buildings of that type
        // stand at level n.
        SharedPreferences prefs = mContext.getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);

        // Both tables come back without their 0 entries, so only types that exist at this town
        // hall are checked.
        HashMap<String, Integer> maxBuildings = getMaxBuildings(townHallLevel);
        HashMap<String, Integer> maxLevels = getMaxLevels(townHallLevel);

        /*TODO not working if you don't want to placed all the new buildings*/
        for (Map.Entry<String, Integer> entry : maxBuildings.entrySet()) {
            int sum = 0;
            String type = entry.getKey();
            // Assumes every type with a nonzero count also has a nonzero cap at the same town
            // hall. Otherwise the cap was stripped, get returns null and the int unboxing throws.
            int max = maxLevels.get(type);
            // Adds every saved copy of the type from level 1 through the cap. Level 0 is never a
            // saved key, and counts saved above the cap are not read.
            for (int i = 0; i < max; i++) {
                sum += prefs.getInt(type + "_lvl_" + (i + 1), 0);
            }
            // The shortfall goes under level 0 to mean "not built yet". With 2 Cannons allowed and
            // only 1 saved, "Cannons_lvl_0" gets 2 - 1 = 1. A type at or above its allowed count
            // gets no level 0 key.
            if (sum < entry.getValue()) {
                map.put(type + "_lvl_0", entry.getValue() - sum);
            }
        }

        // This loop walks every type with a nonzero cap, which can include types the count table
        // allows 0 of. At town hall 4, for example, Wizard Towers and Air Bombs have caps of 2 but
        // counts of 0, so saved counts for them still appear here.
        for (Map.Entry<String, Integer> entry : maxLevels.entrySet()) {
            String type = entry.getKey();
            for (int i = 0; i < entry.getValue() - 1; i++) {    // -1 so all max levels don't get added
                // With a cap of 3 only levels 1 and 2 are read, and a level is added only when its
                // saved count is nonzero. A type with nothing below its cap therefore adds no
                // "_lvl_n" key at all.
                int amount = prefs.getInt(type + "_lvl_" + (i + 1), 0);
                if (amount != 0 && (i+1) < entry.getValue()) {
                    map.put(type + "_lvl_" + (i+1), amount);
                }


            }

        }

        return map;

    }

    public List<Entity> getLeftOversSet(int thLvl) {

        SharedPreferences prefs = mContext.getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);
        List<Entity> list = new ArrayList<>();

        HashMap<String, Integer> maxBuildings = getMaxBuildings(thLvl);
        HashMap<String, Integer> maxLevels = getMaxLevels(thLvl);

        /*TODO not working if you don't want to placed all the new buildings*/
        for (Map.Entry<String, Integer> entry : maxBuildings.entrySet()) {
            int sum = 0;
            String name = entry.getKey();
            int max = maxLevels.get(name);
            for (int i = 0; i < max; i++) {
                sum += prefs.getInt(name + "_lvl_" + i, 0);
            }


        }

        for (Map.Entry<String, Integer> entry : maxLevels.entrySet()) {
            String name = entry.getKey();

                for (int i = 0; i < entry.getValue() - 1; i++) {    // -1 so we don't have to add the max lvl buildings
                    int amount = prefs.getInt(name + "_lvl_" + (i+1), 0);
                    if (amount != 0 && (i + 1) < entry.getValue()) {
                    }

                }

        }

        return list;

    }

    /**
     * townHallLevel must be 1 to 10. For any other value masterHashMap.get returns null, and the
     * HashMap copy constructor throws NullPointerException. The copy keeps the setValue and remove
     * calls below away from the stored table.
     */
    public HashMap<String, Integer> getNewPerTh(int townHallLevel) {

        /**
         * Tells which buildings became available, or how many more can be built,
         * compared to the previous town hall level.
         */

        HashMap<String, Integer> maxBuildingsNow = new HashMap<>(masterHashMap.get(TH + townHallLevel));
        HashMap<String, Integer> maxBuildingsPrevious;

        if (townHallLevel == 1) {

            // Replaces the copy with the map getMaxBuildings returns, which is a copy of the stored
            // table with its 0 entries removed.
            maxBuildingsNow = getMaxBuildings(townHallLevel);
        } else {

            // Read straight from masterHashMap rather than through getMaxBuildings, so the 0
            // entries are still present and get finds a value for every key of the current table.
            maxBuildingsPrevious = masterHashMap.get(TH + (townHallLevel - 1));

            for (Iterator<Map.Entry<String, Integer>> it = maxBuildingsNow.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Integer> entry = it.next();
                int prevAmount = maxBuildingsPrevious.get(entry.getKey());
                // Worked case for town hall 7 against town hall 6. Cannons 5 against 3 stay with 5
                // - 3 = 2. Gold Mines 6 against 6 are removed. Dark Elixer Drills 1 against 0 stay
                // with 1. Types at 0 on both levels are removed too, since 0 <= 0.
                if (entry.getValue() <= prevAmount) {
                    it.remove(); // removing values that are not new
                } else {
                    entry.setValue(entry.getValue() - prevAmount);
                }
            }

        }

        return maxBuildingsNow;
    }

    /**
     * @return an estimate of the time played, not fully accurate.
     */
    public String getTimePlayed(int townHallLevel) {
        // For a level outside 1 to 10 both tables are null. The check below then skips the loop,
        // and the result is the formatted value of 0.
        HashMap<String, Integer> maxBuildings = getMaxBuildings(townHallLevel);
        HashMap<String, Integer> maxLevels = getMaxLevels(townHallLevel);
        SharedPreferences prefs = mContext.getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);


        long timePassed = 0;

        if (maxBuildings != null) {
            // TODO also count the possible buildings that you never built!!!
            for (Map.Entry<String, Integer> entry : maxBuildings.entrySet()) {
                String type = entry.getKey();
                // The cap bounds the scan, so counts saved above it are ignored. A type with a
                // count but no cap makes this unboxing throw, as in getLeftOvers.
                int maxLevel = maxLevels.get(type);
                for (int i = 0; i < maxLevel; i++) {

                    int amount = prefs.getInt(type + "_lvl_" + (i + 1), 0);
                    if (amount != 0) {
                        long sum = 0;
                        // The time is cumulative: a building standing at level i+1 went through
                        // every level from 1, so the entries of all those steps are added. Two
                        // Cannons saved at level 3 add 2 × (the lvl_1 + lvl_2 + lvl_3 Cannons
                        // entries).
                        for (int j = 0; j < i + 1; j++) {
                            // getTime returns a Long that += unboxes, so a level missing from
                            // timeHashMap throws here. Each time table runs from level 1 up to its
                            // type's town hall 10 cap, so every key this loop builds within a cap
                            // exists.
                            sum += getTime(type + "_lvl_" + (j + 1));
                        }
                        sum *= amount;
                        timePassed += sum;
                    }
                }

            }
        }
        // timePassed/3 is long division and happens before the double multiply by 1.6, and the
        // cast then truncates. A total of 10 becomes 3, then 4.8, then 4.
        return Globals.millisToTime((long) ((timePassed/3)*1.6));
    }

    /**
     * Takes the text before the first "_" as the type, so "Cannons_lvl_3" reads
     * timeHashMap["Cannons"]["Cannons_lvl_3"]. An unknown type makes the outer get return null,
     * and the inner get then throws NullPointerException. An unknown level within a known type
     * returns null.
     */
    public Long getTime(String s) {

        String[] split = s.split("_");
        return timeHashMap.get(split[0]).get(s);
    }

    /**
     * Same split as getTime, applied to costHashMap. Returns the stored cost string, or null for a
     * level the type's map lacks.
     */
    public String getCost(String s) {
        String[] split = s.split("_");
        return costHashMap.get(split[0]).get(s);
    }

    /**
     * Builds the inner key itself, so getCost(CANNONS, 2) reads "Cannons_lvl_2". Level 0 returns
     * null for every type, because no cost map holds a lvl_0 key.
     */
    public String getCost(String type, int lvl) {
        return costHashMap.get(type).get(type + "_lvl_" + lvl);
    }

    public int getHighestLevel(String building) {

        SharedPreferences prefs = mContext.getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);
        // Levels are checked from 40, the highest cap in calcMaxLevels (Barbarian King and Archer
        // Queen), down to 1, and the first with a count above 0 wins. Returns 0 when nothing of
        // the type is saved.
        for (int i = 40; i > 0; i--) {
            if (prefs.getInt(building + "_lvl_" + i, 0) > 0)
                return i;


        }

        return 0;
    }

    /**
     * Expands the saved counts into one entry per building, in ascending level order. Saved counts
     * lvl_1 = 2 and lvl_3 = 1 give {1, 1, 3}, and nothing saved gives an empty array.
     */
    public int[] getBuildingLevels(String building) {

        SharedPreferences prefs = mContext.getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);
        int counter = 0;

        // getAmountOfBuildings sums the same keys over the same range from 1 to the highest level.
        // The array length therefore equals the number of writes below, and counter never passes
        // the end.
        int[] levels = new int[getAmountOfBuildings(building)];
        int highestLevel = getHighestLevel(building);

        for (int i = 1; i <= highestLevel; i++) {
            int amount = prefs.getInt(building + "_lvl_" + i, 0);
            while (amount > 0) {
                levels[counter++] = i;
                amount--;
            }

        }

        return levels;


    }

    /**
     * Adds every saved count of each named type, from level 1 to that type's highest saved level.
     * (CANNONS, MORTARS) with 3 Cannons and 1 Mortar saved gives 4. No arguments give 0, and a
     * type named twice is counted twice.
     */
    public int getAmountOfBuildings(String... type) {

        SharedPreferences prefs = mContext.getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);
        int amount = 0;
        for (String s : type) {
            int maxLevel = getHighestLevel(s);
            for (int i = 1; i <= maxLevel; i++) {
                amount += prefs.getInt(s + "_lvl_" + i, 0);
            }
        }

        return amount;

    }

    /**
     * Totals what the saved buildings and troops have cost, split by currency. A building at level
     * n is charged its level 1 to n costs, times its saved count. A troop at level L is charged
     * its level 2 to L costs. The result always holds the three keys GOLD, ELIX and DARKELIX.
     */
    public HashMap<String, Long> getResourcesUsed(int townHallLevel) {

        // A level outside 1 to 10 makes maxBuildings null and skips the building part, but troop
        // costs are still added.
        HashMap<String, Integer> maxBuildings = getMaxBuildings(townHallLevel);
        HashMap<String, Integer> maxLevels = getMaxLevels(townHallLevel);
        long goldUsed = 0L;
        long elixUsed = 0L;
        long darkelixUsed = 0L;
        String currency;

        SharedPreferences prefs = mContext.getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);

        if (maxBuildings != null) {
            // TODO also count the possible buildings which are W.I.P and you never built!!!
            for (Map.Entry<String, Integer> entry : maxBuildings.entrySet()) {
                String type = entry.getKey();
                // The cap is looked up again each time the loop condition runs. As in
                // getLeftOvers, a count-table type without a cap makes the unboxing throw.
                for (int i = 0; i < maxLevels.get(type); i++) {
                    int amount = prefs.getInt(type + "_lvl_" + (i + 1), 0);
                    // Levels with no saved buildings are skipped before any cost string is read.
                    if (amount != 0) {
                        long sum = 0L;

                        // The currency comes from the level 1 cost only, and it applies to every
                        // level summed below.
                        currency = getCost(type, 1).split("_")[1];
                        for (int j = 0; j < i + 1; j++) {
                            // Cumulative like getTimePlayed. A Cannon at level 4 sums 250 + 1000 +
                            // 4000 + 16000 = 21250, and three of them add 63750 to goldUsed. A
                            // cost text that is not a plain whole number before "_" makes
                            // parseLong throw NumberFormatException.
                            sum += Long.parseLong(getCost(type, j + 1).split("_")[0]);
                        }


                        sum *= amount;
                        // Logs at warning level once for each type and level that has saved
                        // buildings.
                        Log.w("LogicOLD", type + " lvl " + (i + 1) + ", amount: " + amount + ", sum: " + sum);
                        if (currency.equals("gold")) {
                            goldUsed += sum;
                        } else if (currency.equals("elix")) {
                            elixUsed += sum;
                        } else if (currency.equals("darkelix")) {
                            darkelixUsed += sum;
                        }


                    }
                }

            }
        }
        Troops troops = new Troops();
        HashMap<String, Integer> troopsMap = troops.getTroops(10, 6, 8, 5, 3);

        if (troopsMap != null) {
            // Here the saved int under each troop key is that troop's level, not a count as it is
            // for buildings. A troop with nothing saved reads 0 and is skipped.
            for (Map.Entry<String, Integer> entry : troopsMap.entrySet()) {
                int level = prefs.getInt(entry.getKey(), 0);
                if (level != 0) {
                    int totalCost = 0;
                    currency = "";
                    // The loop starts at level 2, so a troop at level L pays for levels 2 through
                    // L; level 3, for example, reads the level 2 and level 3 costs. At level 1 the
                    // loop is empty and currency stays "", which matches neither branch below.
                    for (int i = 1; i < level; i++) {

                        String cost = troops.getCost(entry.getKey(), i + 1);
                        // totalCost is an int, unlike the long building sums. The currency is
                        // taken from the level 2 cost string only.
                        totalCost += Integer.parseInt(cost.split("_")[0]);
                        if (i == 1) {
                            currency = cost.split("_")[1];
                        }
                    }
                    // Only elix and darkelix are added here, so a troop whose cost string carries
                    // another tag adds nothing to any total.
                    if (currency.equals("elix")) {
                        elixUsed += totalCost;
                    } else if (currency.equals("darkelix")) {
                        darkelixUsed += totalCost;
                    }
                }
            }
        }

        // All three keys are always put, holding 0 when nothing matched.
        HashMap<String, Long> map = new HashMap<String, Long>();
        map.put(GOLD, goldUsed);
        map.put(ELIX, elixUsed);
        map.put(DARKELIX, darkelixUsed);
        return map;

    }

    /**
     * Sums capacity over the saved Army Camps: 20 for each level 1 camp, and 5 × level + 20 for
     * each camp at level 2 or higher. Two level 1 camps and one level 4 camp give 2 × 20 + 40 =
     * 80. Level 1 is a separate case because the formula would give 25 there.
     */
    public int getMaxAmountOfTroops() {

        int max = 0;

        SharedPreferences prefs = mContext.getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);

        // getHighestLevel(ARMYCAMPS) is evaluated again on every pass. With no saved camps it
        // returns 0, the loop never runs and the result is 0.
        for (int i = 1; i <= getHighestLevel(ARMYCAMPS); i++) {
            int amount = prefs.getInt(ARMYCAMPS + "_lvl_" + i, 0);
            if (amount > 0) {

                if (i == 1) {
                    max += 20 * amount;
                } else {
                    max += ((i * 5) + 20) * amount;
                }

            }
        }

        return max;


    }

    /**
     * Stores the count limit of every type for town halls 1 to 10, one map per level. Every level
     * lists all types, 0 included, so getNewPerTh can look up any type in the level before.
     * Callers going through getMaxBuildings see the 0 entries removed from their copy. Calling this
     * again replaces each level's map with a fresh one.
     */
    public void calcMaxBuildings() {

        // Town hall 1 has seven types with a nonzero count: Gold Mines, Elixer Pumps, both
        // storages, Barracks, Army Camps and 2 Cannons. getMaxBuildings(1) and getNewPerTh(1) both
        // return exactly these seven.
        HashMap<String, Integer> thHashMap = new HashMap<>();
        thHashMap.put(GOLDMINES, 1);
        thHashMap.put(ELIXERPUMPS, 1);
        thHashMap.put(DEDRILLS, 0);
        thHashMap.put(GOLDSTORAGES, 1);
        thHashMap.put(ELIXERSTORAGES, 1);
        thHashMap.put(DESTORAGE, 0);
        thHashMap.put(BARRACKS, 1);
        thHashMap.put(DARKBARRACKS, 0);
        thHashMap.put(ARMYCAMPS, 1);
        thHashMap.put(LABORATORY, 0);
        thHashMap.put(SPELLFACTORY, 0);
        thHashMap.put(DARKSPELLFACTORY, 0);
        thHashMap.put(CLANCASTLE, 0);
        thHashMap.put(CANNONS, 2);
        thHashMap.put(ARCHERTOWERS, 0);
        thHashMap.put(WALLS, 0);
        thHashMap.put(MORTARS, 0);
        thHashMap.put(BOMBS, 0);
        thHashMap.put(AIRDEFENCES, 0);
        thHashMap.put(WIZARDTOWERS, 0);
        thHashMap.put(GIANTBOMBS, 0);
        thHashMap.put(AIRBOMBS, 0);
        thHashMap.put(SEEKINGAIRMINES, 0);
        thHashMap.put(SKELETONTRAPS, 0);
        thHashMap.put(HIDDENTESLAS, 0);
        thHashMap.put(XBOWS, 0);
        thHashMap.put(INFERNOTOWERS, 0);
        thHashMap.put(AIRSWEEPERS, 0);
        thHashMap.put(SPRINGTRAPS, 0);
        thHashMap.put(BARBKING, 0);
        thHashMap.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH1, thHashMap);


        // Town hall 2. getNewPerTh(2) subtracts the town hall 1 table. Gold Mines, Elixer Pumps,
        // Barracks and Archer Towers each give 1 and Walls give 25, while Cannons, equal at 2, are
        // dropped.
        HashMap<String, Integer> thHashMap1 = new HashMap<>();
        thHashMap1.put(GOLDMINES, 2);
        thHashMap1.put(ELIXERPUMPS, 2);
        thHashMap1.put(DEDRILLS, 0);
        thHashMap1.put(GOLDSTORAGES, 1);
        thHashMap1.put(ELIXERSTORAGES, 1);
        thHashMap1.put(DESTORAGE, 0);
        thHashMap1.put(BARRACKS, 2);
        thHashMap1.put(DARKBARRACKS, 0);
        thHashMap1.put(ARMYCAMPS, 1);
        thHashMap1.put(LABORATORY, 0);
        thHashMap1.put(SPELLFACTORY, 0);
        thHashMap1.put(DARKSPELLFACTORY, 0);
        thHashMap1.put(CLANCASTLE, 0);
        thHashMap1.put(CANNONS, 2);
        thHashMap1.put(ARCHERTOWERS, 1);
        thHashMap1.put(WALLS, 25);
        thHashMap1.put(MORTARS, 0);
        thHashMap1.put(BOMBS, 0);
        thHashMap1.put(AIRDEFENCES, 0);
        thHashMap1.put(WIZARDTOWERS, 0);
        thHashMap1.put(GIANTBOMBS, 0);
        thHashMap1.put(AIRBOMBS, 0);
        thHashMap1.put(SEEKINGAIRMINES, 0);
        thHashMap1.put(SKELETONTRAPS, 0);
        thHashMap1.put(HIDDENTESLAS, 0);
        thHashMap1.put(XBOWS, 0);
        thHashMap1.put(INFERNOTOWERS, 0);
        thHashMap1.put(AIRSWEEPERS, 0);
        thHashMap1.put(SPRINGTRAPS, 0);
        thHashMap1.put(BARBKING, 0);
        thHashMap1.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH2, thHashMap1);


        // Town hall 3 adds the first Laboratory, Clan Castle and Mortar, and 2 Bombs.
        // getNewPerTh(3) also gives 25 Walls and one more of each mine, pump, storage and Army
        // Camp. Barracks, Cannons and Archer Towers stay equal and drop out.
        HashMap<String, Integer> thHashMap2 = new HashMap<>();
        thHashMap2.put(GOLDMINES, 3);
        thHashMap2.put(ELIXERPUMPS, 3);
        thHashMap2.put(DEDRILLS, 0);
        thHashMap2.put(GOLDSTORAGES, 2);
        thHashMap2.put(ELIXERSTORAGES, 2);
        thHashMap2.put(DESTORAGE, 0);
        thHashMap2.put(BARRACKS, 2);
        thHashMap2.put(DARKBARRACKS, 0);
        thHashMap2.put(ARMYCAMPS, 2);
        thHashMap2.put(LABORATORY, 1);
        thHashMap2.put(SPELLFACTORY, 0);
        thHashMap2.put(DARKSPELLFACTORY, 0);
        thHashMap2.put(CLANCASTLE, 1);
        thHashMap2.put(CANNONS, 2);
        thHashMap2.put(ARCHERTOWERS, 1);
        thHashMap2.put(WALLS, 50);
        thHashMap2.put(MORTARS, 1);
        thHashMap2.put(BOMBS, 2);
        thHashMap2.put(AIRDEFENCES, 0);
        thHashMap2.put(WIZARDTOWERS, 0);
        thHashMap2.put(GIANTBOMBS, 0);
        thHashMap2.put(AIRBOMBS, 0);
        thHashMap2.put(SEEKINGAIRMINES, 0);
        thHashMap2.put(SKELETONTRAPS, 0);
        thHashMap2.put(HIDDENTESLAS, 0);
        thHashMap2.put(XBOWS, 0);
        thHashMap2.put(INFERNOTOWERS, 0);
        thHashMap2.put(AIRSWEEPERS, 0);
        thHashMap2.put(SPRINGTRAPS, 0);
        thHashMap2.put(BARBKING, 0);
        thHashMap2.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH3, thHashMap2);

        // Town hall 4. getNewPerTh(4) returns 1 each for Gold Mines, Elixer Pumps, Barracks,
        // Archer Towers and Air Defences, plus 25 Walls and 2 Spring Traps.
        HashMap<String, Integer> thHashMap3 = new HashMap<>();
        thHashMap3.put(GOLDMINES, 4);
        thHashMap3.put(ELIXERPUMPS, 4);
        thHashMap3.put(DEDRILLS, 0);
        thHashMap3.put(GOLDSTORAGES, 2);
        thHashMap3.put(ELIXERSTORAGES, 2);
        thHashMap3.put(DESTORAGE, 0);
        thHashMap3.put(BARRACKS, 3);
        thHashMap3.put(DARKBARRACKS, 0);
        thHashMap3.put(ARMYCAMPS, 2);
        thHashMap3.put(LABORATORY, 1);
        thHashMap3.put(SPELLFACTORY, 0);
        thHashMap3.put(DARKSPELLFACTORY, 0);
        thHashMap3.put(CLANCASTLE, 1);
        thHashMap3.put(CANNONS, 2);
        thHashMap3.put(ARCHERTOWERS, 2);
        thHashMap3.put(WALLS, 75);
        thHashMap3.put(MORTARS, 1);
        thHashMap3.put(BOMBS, 2);
        thHashMap3.put(AIRDEFENCES, 1);
        thHashMap3.put(WIZARDTOWERS, 0);
        thHashMap3.put(GIANTBOMBS, 0);
        thHashMap3.put(AIRBOMBS, 0);
        thHashMap3.put(SEEKINGAIRMINES, 0);
        thHashMap3.put(SKELETONTRAPS, 0);
        thHashMap3.put(HIDDENTESLAS, 0);
        thHashMap3.put(XBOWS, 0);
        thHashMap3.put(INFERNOTOWERS, 0);
        thHashMap3.put(AIRSWEEPERS, 0);
        thHashMap3.put(SPRINGTRAPS, 2);
        thHashMap3.put(BARBKING, 0);
        thHashMap3.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH4, thHashMap3);

        // Town hall 5. Bombs rise from 2 to 4, so getNewPerTh(5) gives them 2, the same as Air
        // Bombs, which appear here for the first time. Spell Factory and Wizard Towers appear with
        // 1 each.
        HashMap<String, Integer> thHashMap4 = new HashMap<>();
        thHashMap4.put(GOLDMINES, 5);
        thHashMap4.put(ELIXERPUMPS, 5);
        thHashMap4.put(DEDRILLS, 0);
        thHashMap4.put(GOLDSTORAGES, 2);
        thHashMap4.put(ELIXERSTORAGES, 2);
        thHashMap4.put(DESTORAGE, 0);
        thHashMap4.put(BARRACKS, 3);
        thHashMap4.put(DARKBARRACKS, 0);
        thHashMap4.put(ARMYCAMPS, 3);
        thHashMap4.put(LABORATORY, 1);
        thHashMap4.put(SPELLFACTORY, 1);
        thHashMap4.put(DARKSPELLFACTORY, 0);
        thHashMap4.put(CLANCASTLE, 1);
        thHashMap4.put(CANNONS, 3);
        thHashMap4.put(ARCHERTOWERS, 3);
        thHashMap4.put(WALLS, 100);
        thHashMap4.put(MORTARS, 1);
        thHashMap4.put(BOMBS, 4);
        thHashMap4.put(AIRDEFENCES, 1);
        thHashMap4.put(WIZARDTOWERS, 1);
        thHashMap4.put(GIANTBOMBS, 0);
        thHashMap4.put(AIRBOMBS, 2);
        thHashMap4.put(SEEKINGAIRMINES, 0);
        thHashMap4.put(SKELETONTRAPS, 0);
        thHashMap4.put(HIDDENTESLAS, 0);
        thHashMap4.put(XBOWS, 0);
        thHashMap4.put(INFERNOTOWERS, 0);
        thHashMap4.put(AIRSWEEPERS, 0);
        thHashMap4.put(SPRINGTRAPS, 2);
        thHashMap4.put(BARBKING, 0);
        thHashMap4.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH5, thHashMap4);

        // Town hall 6 keeps Barracks and Army Camps at 3, so both drop out of getNewPerTh(6).
        // Giant Bombs and Air Sweepers first appear with 1, and Spring Traps go from 2 to 4.
        HashMap<String, Integer> thHashMap5 = new HashMap<>();
        thHashMap5.put(GOLDMINES, 6);
        thHashMap5.put(ELIXERPUMPS, 6);
        thHashMap5.put(DEDRILLS, 0);
        thHashMap5.put(GOLDSTORAGES, 2);
        thHashMap5.put(ELIXERSTORAGES, 2);
        thHashMap5.put(DESTORAGE, 0);
        thHashMap5.put(BARRACKS, 3);
        thHashMap5.put(DARKBARRACKS, 0);
        thHashMap5.put(ARMYCAMPS, 3);
        thHashMap5.put(LABORATORY, 1);
        thHashMap5.put(SPELLFACTORY, 1);
        thHashMap5.put(DARKSPELLFACTORY, 0);
        thHashMap5.put(CLANCASTLE, 1);
        thHashMap5.put(CANNONS, 3);
        thHashMap5.put(ARCHERTOWERS, 3);
        thHashMap5.put(WALLS, 125);
        thHashMap5.put(MORTARS, 2);
        thHashMap5.put(BOMBS, 4);
        thHashMap5.put(AIRDEFENCES, 1);
        thHashMap5.put(WIZARDTOWERS, 2);
        thHashMap5.put(GIANTBOMBS, 1);
        thHashMap5.put(AIRBOMBS, 2);
        thHashMap5.put(SEEKINGAIRMINES, 0);
        thHashMap5.put(SKELETONTRAPS, 0);
        thHashMap5.put(HIDDENTESLAS, 0);
        thHashMap5.put(XBOWS, 0);
        thHashMap5.put(INFERNOTOWERS, 0);
        thHashMap5.put(AIRSWEEPERS, 1);
        thHashMap5.put(SPRINGTRAPS, 4);
        thHashMap5.put(BARBKING, 0);
        thHashMap5.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH6, thHashMap5);


        // Town hall 7. Gold Mines and Elixer Pumps stay at 6 and drop out of getNewPerTh(7). That
        // result includes Walls 175 - 125 = 50, Hidden Teslas 2, and the first Barbarian King,
        // Dark Elixer Drill, Dark Elixer Storage and Dark Barracks.
        HashMap<String, Integer> thHashMap6 = new HashMap<>();
        thHashMap6.put(GOLDMINES, 6);
        thHashMap6.put(ELIXERPUMPS, 6);
        thHashMap6.put(DEDRILLS, 1);
        thHashMap6.put(GOLDSTORAGES, 2);
        thHashMap6.put(ELIXERSTORAGES, 2);
        thHashMap6.put(DESTORAGE, 1);
        thHashMap6.put(BARRACKS, 4);
        thHashMap6.put(DARKBARRACKS, 1);
        thHashMap6.put(ARMYCAMPS, 4);
        thHashMap6.put(LABORATORY, 1);
        thHashMap6.put(SPELLFACTORY, 1);
        thHashMap6.put(DARKSPELLFACTORY, 0);
        thHashMap6.put(CLANCASTLE, 1);
        thHashMap6.put(CANNONS, 5);
        thHashMap6.put(ARCHERTOWERS, 4);
        thHashMap6.put(WALLS, 175);
        thHashMap6.put(MORTARS, 3);
        thHashMap6.put(BOMBS, 6);
        thHashMap6.put(AIRDEFENCES, 2);
        thHashMap6.put(WIZARDTOWERS, 2);
        thHashMap6.put(GIANTBOMBS, 2);
        thHashMap6.put(AIRBOMBS, 2);
        thHashMap6.put(SEEKINGAIRMINES, 1);
        thHashMap6.put(SKELETONTRAPS, 0);
        thHashMap6.put(HIDDENTESLAS, 2);
        thHashMap6.put(XBOWS, 0);
        thHashMap6.put(INFERNOTOWERS, 0);
        thHashMap6.put(AIRSWEEPERS, 1);
        thHashMap6.put(SPRINGTRAPS, 4);
        thHashMap6.put(BARBKING, 1);
        thHashMap6.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH7, thHashMap6);

        // Town hall 8. Skeleton Traps first appear with 2 and the Dark Spell Factory with 1.
        // getNewPerTh(8) gives Walls 225 - 175 = 50, Air Bombs 4 - 2 = 2 and Spring Traps 6 - 4 =
        // 2.
        HashMap<String, Integer> thHashMap7 = new HashMap<>();
        thHashMap7.put(GOLDMINES, 6);
        thHashMap7.put(ELIXERPUMPS, 6);
        thHashMap7.put(DEDRILLS, 2);
        thHashMap7.put(GOLDSTORAGES, 3);
        thHashMap7.put(ELIXERSTORAGES, 3);
        thHashMap7.put(DESTORAGE, 1);
        thHashMap7.put(BARRACKS, 4);
        thHashMap7.put(DARKBARRACKS, 2);
        thHashMap7.put(ARMYCAMPS, 4);
        thHashMap7.put(LABORATORY, 1);
        thHashMap7.put(SPELLFACTORY, 1);
        thHashMap7.put(DARKSPELLFACTORY, 1);
        thHashMap7.put(CLANCASTLE, 1);
        thHashMap7.put(CANNONS, 5);
        thHashMap7.put(ARCHERTOWERS, 5);
        thHashMap7.put(WALLS, 225);
        thHashMap7.put(MORTARS, 4);
        thHashMap7.put(BOMBS, 6);
        thHashMap7.put(AIRDEFENCES, 3);
        thHashMap7.put(WIZARDTOWERS, 3);
        thHashMap7.put(GIANTBOMBS, 3);
        thHashMap7.put(AIRBOMBS, 4);
        thHashMap7.put(SEEKINGAIRMINES, 2);
        thHashMap7.put(SKELETONTRAPS, 2);
        thHashMap7.put(HIDDENTESLAS, 3);
        thHashMap7.put(XBOWS, 0);
        thHashMap7.put(INFERNOTOWERS, 0);
        thHashMap7.put(AIRSWEEPERS, 1);
        thHashMap7.put(SPRINGTRAPS, 6);
        thHashMap7.put(BARBKING, 1);
        thHashMap7.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH8, thHashMap7);

        // Town hall 9. getNewPerTh(9) gives X-Bows 2, Seeking Airmines 4 - 2 = 2, Walls 250 - 225
        // = 25 and the first Archer Queen. Cannons stay at 5 and drop out.
        HashMap<String, Integer> thHashMap8 = new HashMap<>();
        thHashMap8.put(GOLDMINES, 6);
        thHashMap8.put(ELIXERPUMPS, 6);
        thHashMap8.put(DEDRILLS, 2);
        thHashMap8.put(GOLDSTORAGES, 4);
        thHashMap8.put(ELIXERSTORAGES, 4);
        thHashMap8.put(DESTORAGE, 1);
        thHashMap8.put(BARRACKS, 4);
        thHashMap8.put(DARKBARRACKS, 2);
        thHashMap8.put(ARMYCAMPS, 4);
        thHashMap8.put(LABORATORY, 1);
        thHashMap8.put(SPELLFACTORY, 1);
        thHashMap8.put(DARKSPELLFACTORY, 1);
        thHashMap8.put(CLANCASTLE, 1);
        thHashMap8.put(CANNONS, 5);
        thHashMap8.put(ARCHERTOWERS, 6);
        thHashMap8.put(WALLS, 250);
        thHashMap8.put(MORTARS, 4);
        thHashMap8.put(BOMBS, 6);
        thHashMap8.put(AIRDEFENCES, 4);
        thHashMap8.put(WIZARDTOWERS, 4);
        thHashMap8.put(GIANTBOMBS, 4);
        thHashMap8.put(AIRBOMBS, 4);
        thHashMap8.put(SEEKINGAIRMINES, 4);
        thHashMap8.put(SKELETONTRAPS, 2);
        thHashMap8.put(HIDDENTESLAS, 4);
        thHashMap8.put(XBOWS, 2);
        thHashMap8.put(INFERNOTOWERS, 0);
        thHashMap8.put(AIRSWEEPERS, 2);
        thHashMap8.put(SPRINGTRAPS, 6);
        thHashMap8.put(BARBKING, 1);
        thHashMap8.put(ARCHERQUEEN, 1);
        masterHashMap.put(TH9, thHashMap8);

        // Town hall 10, the last count table. Walls stay at 250 and drop out of getNewPerTh(10).
        // That result holds 2 Inferno Towers and one more of several types, such as Cannons 6 - 5
        // = 1 and Skeleton Traps 3 - 2 = 1.
        HashMap<String, Integer> thHashMap9 = new HashMap<>();
        thHashMap9.put(GOLDMINES, 7);
        thHashMap9.put(ELIXERPUMPS, 7);
        thHashMap9.put(DEDRILLS, 3);
        thHashMap9.put(GOLDSTORAGES, 4);
        thHashMap9.put(ELIXERSTORAGES, 4);
        thHashMap9.put(DESTORAGE, 1);
        thHashMap9.put(BARRACKS, 4);
        thHashMap9.put(DARKBARRACKS, 2);
        thHashMap9.put(ARMYCAMPS, 4);
        thHashMap9.put(LABORATORY, 1);
        thHashMap9.put(SPELLFACTORY, 1);
        thHashMap9.put(DARKSPELLFACTORY, 1);
        thHashMap9.put(CLANCASTLE, 1);
        thHashMap9.put(CANNONS, 6);
        thHashMap9.put(ARCHERTOWERS, 7);
        thHashMap9.put(WALLS, 250);
        thHashMap9.put(MORTARS, 4);
        thHashMap9.put(BOMBS, 6);
        thHashMap9.put(AIRDEFENCES, 4);
        thHashMap9.put(WIZARDTOWERS, 4);
        thHashMap9.put(GIANTBOMBS, 5);
        thHashMap9.put(AIRBOMBS, 5);
        thHashMap9.put(SEEKINGAIRMINES, 5);
        thHashMap9.put(SKELETONTRAPS, 3);
        thHashMap9.put(HIDDENTESLAS, 4);
        thHashMap9.put(XBOWS, 3);
        thHashMap9.put(INFERNOTOWERS, 2);
        thHashMap9.put(AIRSWEEPERS, 2);
        thHashMap9.put(SPRINGTRAPS, 6);
        thHashMap9.put(BARBKING, 1);
        thHashMap9.put(ARCHERQUEEN, 1);
        masterHashMap.put(TH10, thHashMap9);

    }

    /**
     * Stores each type's level cap for town halls 1 to 10 under the "_max" keys, with 0 for types
     * not yet available. Calling it again replaces the maps that getMaxLevels stripped, which puts
     * the 0 entries back. getLeftOvers, getTimePlayed and getResourcesUsed use these caps as the
     * upper bound of their level scans.
     */
    public void calcMaxLevels() {

        // Town hall 1 caps. Barracks cap at 3, so getLeftOvers(1) reports Barracks saved at levels
        // 1 and 2 but never level 3. Both storages cap at 1, so their loop there runs zero times.
        // The nonzero types are the same seven as in the town hall 1 count table.
        HashMap<String, Integer> thHashMap = new HashMap<>();
        thHashMap.put(GOLDMINES, 2);
        thHashMap.put(ELIXERPUMPS, 2);
        thHashMap.put(DEDRILLS, 0);
        thHashMap.put(GOLDSTORAGES, 1);
        thHashMap.put(ELIXERSTORAGES, 1);
        thHashMap.put(DESTORAGE, 0);
        thHashMap.put(BARRACKS, 3);
        thHashMap.put(DARKBARRACKS, 0);
        thHashMap.put(ARMYCAMPS, 1);
        thHashMap.put(LABORATORY, 0);
        thHashMap.put(SPELLFACTORY, 0);
        thHashMap.put(DARKSPELLFACTORY, 0);
        thHashMap.put(CLANCASTLE, 0);
        thHashMap.put(CANNONS, 2);
        thHashMap.put(ARCHERTOWERS, 0);
        thHashMap.put(WALLS, 0);
        thHashMap.put(MORTARS, 0);
        thHashMap.put(BOMBS, 0);
        thHashMap.put(AIRDEFENCES, 0);
        thHashMap.put(WIZARDTOWERS, 0);
        thHashMap.put(GIANTBOMBS, 0);
        thHashMap.put(AIRBOMBS, 0);
        thHashMap.put(SEEKINGAIRMINES, 0);
        thHashMap.put(SKELETONTRAPS, 0);
        thHashMap.put(HIDDENTESLAS, 0);
        thHashMap.put(XBOWS, 0);
        thHashMap.put(INFERNOTOWERS, 0);
        thHashMap.put(AIRSWEEPERS, 0);
        thHashMap.put(SPRINGTRAPS, 0);
        thHashMap.put(BARBKING, 0);
        thHashMap.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH1_MAX, thHashMap);

        // Town hall 2 caps. Walls reach level 2, so getResourcesUsed(2) reads Walls costs for
        // levels 1 and 2 only. 25 Walls saved at level 2 add 25 × (200 + 1000) = 30000 gold.
        HashMap<String, Integer> thHashMap1 = new HashMap<>();
        thHashMap1.put(GOLDMINES, 4);
        thHashMap1.put(ELIXERPUMPS, 4);
        thHashMap1.put(DEDRILLS, 0);
        thHashMap1.put(GOLDSTORAGES, 3);
        thHashMap1.put(ELIXERSTORAGES, 3);
        thHashMap1.put(DESTORAGE, 0);
        thHashMap1.put(BARRACKS, 4);
        thHashMap1.put(DARKBARRACKS, 0);
        thHashMap1.put(ARMYCAMPS, 2);
        thHashMap1.put(LABORATORY, 0);
        thHashMap1.put(SPELLFACTORY, 0);
        thHashMap1.put(DARKSPELLFACTORY, 0);
        thHashMap1.put(CLANCASTLE, 0);
        thHashMap1.put(CANNONS, 3);
        thHashMap1.put(ARCHERTOWERS, 2);
        thHashMap1.put(WALLS, 2);
        thHashMap1.put(MORTARS, 0);
        thHashMap1.put(BOMBS, 0);
        thHashMap1.put(AIRDEFENCES, 0);
        thHashMap1.put(WIZARDTOWERS, 0);
        thHashMap1.put(GIANTBOMBS, 0);
        thHashMap1.put(AIRBOMBS, 0);
        thHashMap1.put(SEEKINGAIRMINES, 0);
        thHashMap1.put(SKELETONTRAPS, 0);
        thHashMap1.put(HIDDENTESLAS, 0);
        thHashMap1.put(XBOWS, 0);
        thHashMap1.put(INFERNOTOWERS, 0);
        thHashMap1.put(AIRSWEEPERS, 0);
        thHashMap1.put(SPRINGTRAPS, 0);
        thHashMap1.put(BARBKING, 0);
        thHashMap1.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH2_MAX, thHashMap1);

        // Town hall 3 caps. Laboratory, Clan Castle and Mortars cap at 1, matching their count of
        // 1. Gold and Elixer Storages jump from 3 to 6, so more of their saved levels enter every
        // scan.
        HashMap<String, Integer> thHashMap2 = new HashMap<>();
        thHashMap2.put(GOLDMINES, 6);
        thHashMap2.put(ELIXERPUMPS, 6);
        thHashMap2.put(DEDRILLS, 0);
        thHashMap2.put(GOLDSTORAGES, 6);
        thHashMap2.put(ELIXERSTORAGES, 6);
        thHashMap2.put(DESTORAGE, 0);
        thHashMap2.put(BARRACKS, 5);
        thHashMap2.put(DARKBARRACKS, 0);
        thHashMap2.put(ARMYCAMPS, 3);
        thHashMap2.put(LABORATORY, 1);
        thHashMap2.put(SPELLFACTORY, 0);
        thHashMap2.put(DARKSPELLFACTORY, 0);
        thHashMap2.put(CLANCASTLE, 1);
        thHashMap2.put(CANNONS, 4);
        thHashMap2.put(ARCHERTOWERS, 3);
        thHashMap2.put(WALLS, 3);
        thHashMap2.put(MORTARS, 1);
        thHashMap2.put(BOMBS, 2);
        thHashMap2.put(AIRDEFENCES, 0);
        thHashMap2.put(WIZARDTOWERS, 0);
        thHashMap2.put(GIANTBOMBS, 0);
        thHashMap2.put(AIRBOMBS, 0);
        thHashMap2.put(SEEKINGAIRMINES, 0);
        thHashMap2.put(SKELETONTRAPS, 0);
        thHashMap2.put(HIDDENTESLAS, 0);
        thHashMap2.put(XBOWS, 0);
        thHashMap2.put(INFERNOTOWERS, 0);
        thHashMap2.put(AIRSWEEPERS, 0);
        thHashMap2.put(SPRINGTRAPS, 0);
        thHashMap2.put(BARBKING, 0);
        thHashMap2.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH3_MAX, thHashMap2);


        // Town hall 4 caps. Wizard Towers and Air Bombs have caps of 2 here, while their count in
        // the town hall 4 count table is 0. getLeftOvers skips them in its first loop but still
        // walks them in its second.
        HashMap<String, Integer> thHashMap3 = new HashMap<>();
        thHashMap3.put(GOLDMINES, 8);
        thHashMap3.put(ELIXERPUMPS, 8);
        thHashMap3.put(DEDRILLS, 0);
        thHashMap3.put(GOLDSTORAGES, 8);
        thHashMap3.put(ELIXERSTORAGES, 8);
        thHashMap3.put(DESTORAGE, 0);
        thHashMap3.put(BARRACKS, 6);
        thHashMap3.put(DARKBARRACKS, 0);
        thHashMap3.put(ARMYCAMPS, 4);
        thHashMap3.put(LABORATORY, 3);
        thHashMap3.put(SPELLFACTORY, 0);
        thHashMap3.put(DARKSPELLFACTORY, 0);
        thHashMap3.put(CLANCASTLE, 2);
        thHashMap3.put(CANNONS, 5);
        thHashMap3.put(ARCHERTOWERS, 4);
        thHashMap3.put(WALLS, 4);
        thHashMap3.put(MORTARS, 2);
        thHashMap3.put(BOMBS, 2);
        thHashMap3.put(AIRDEFENCES, 2);
        thHashMap3.put(WIZARDTOWERS, 2);
        thHashMap3.put(GIANTBOMBS, 0);
        thHashMap3.put(AIRBOMBS, 2);
        thHashMap3.put(SEEKINGAIRMINES, 0);
        thHashMap3.put(SKELETONTRAPS, 0);
        thHashMap3.put(HIDDENTESLAS, 0);
        thHashMap3.put(XBOWS, 0);
        thHashMap3.put(INFERNOTOWERS, 0);
        thHashMap3.put(AIRSWEEPERS, 0);
        thHashMap3.put(SPRINGTRAPS, 1);
        thHashMap3.put(BARBKING, 0);
        thHashMap3.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH4_MAX, thHashMap3);


        // Town hall 5 caps. The Spell Factory gets a cap of 1. Giant Bombs stay at 0, so
        // getMaxLevels(5) strips them.
        HashMap<String, Integer> thHashMap4 = new HashMap<>();
        thHashMap4.put(GOLDMINES, 10);
        thHashMap4.put(ELIXERPUMPS, 10);
        thHashMap4.put(DEDRILLS, 0);
        thHashMap4.put(GOLDSTORAGES, 9);
        thHashMap4.put(ELIXERSTORAGES, 9);
        thHashMap4.put(DESTORAGE, 0);
        thHashMap4.put(BARRACKS, 7);
        thHashMap4.put(DARKBARRACKS, 0);
        thHashMap4.put(ARMYCAMPS, 5);
        thHashMap4.put(LABORATORY, 3);
        thHashMap4.put(SPELLFACTORY, 1);
        thHashMap4.put(DARKSPELLFACTORY, 0);
        thHashMap4.put(CLANCASTLE, 2);
        thHashMap4.put(CANNONS, 6);
        thHashMap4.put(ARCHERTOWERS, 6);
        thHashMap4.put(WALLS, 5);
        thHashMap4.put(MORTARS, 3);
        thHashMap4.put(BOMBS, 3);
        thHashMap4.put(AIRDEFENCES, 3);
        thHashMap4.put(WIZARDTOWERS, 2);
        thHashMap4.put(GIANTBOMBS, 0);
        thHashMap4.put(AIRBOMBS, 2);
        thHashMap4.put(SEEKINGAIRMINES, 0);
        thHashMap4.put(SKELETONTRAPS, 0);
        thHashMap4.put(HIDDENTESLAS, 0);
        thHashMap4.put(XBOWS, 0);
        thHashMap4.put(INFERNOTOWERS, 0);
        thHashMap4.put(AIRSWEEPERS, 0);
        thHashMap4.put(SPRINGTRAPS, 1);
        thHashMap4.put(BARBKING, 0);
        thHashMap4.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH5_MAX, thHashMap4);


        // Town hall 6 caps. Giant Bombs and Air Sweepers reach 2, while Gold Mines and Elixer
        // Pumps stay at 10 as at town hall 5.
        HashMap<String, Integer> thHashMap5 = new HashMap<>();
        thHashMap5.put(GOLDMINES, 10);
        thHashMap5.put(ELIXERPUMPS, 10);
        thHashMap5.put(DEDRILLS, 0);
        thHashMap5.put(GOLDSTORAGES, 10);
        thHashMap5.put(ELIXERSTORAGES, 10);
        thHashMap5.put(DESTORAGE, 0);
        thHashMap5.put(BARRACKS, 8);
        thHashMap5.put(DARKBARRACKS, 0);
        thHashMap5.put(ARMYCAMPS, 6);
        thHashMap5.put(LABORATORY, 4);
        thHashMap5.put(SPELLFACTORY, 2);
        thHashMap5.put(DARKSPELLFACTORY, 0);
        thHashMap5.put(CLANCASTLE, 3);
        thHashMap5.put(CANNONS, 7);
        thHashMap5.put(ARCHERTOWERS, 7);
        thHashMap5.put(WALLS, 6);
        thHashMap5.put(MORTARS, 4);
        thHashMap5.put(BOMBS, 3);
        thHashMap5.put(AIRDEFENCES, 4);
        thHashMap5.put(WIZARDTOWERS, 3);
        thHashMap5.put(GIANTBOMBS, 2);
        thHashMap5.put(AIRBOMBS, 2);
        thHashMap5.put(SEEKINGAIRMINES, 0);
        thHashMap5.put(SKELETONTRAPS, 0);
        thHashMap5.put(HIDDENTESLAS, 0);
        thHashMap5.put(XBOWS, 0);
        thHashMap5.put(INFERNOTOWERS, 0);
        thHashMap5.put(AIRSWEEPERS, 2);
        thHashMap5.put(SPRINGTRAPS, 1);
        thHashMap5.put(BARBKING, 0);
        thHashMap5.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH6_MAX, thHashMap5);


        // Town hall 7 caps bring in the dark types and the Barbarian King with a cap of 5.
        // getTimePlayed(7) therefore sums at most the lvl_1 to lvl_5 King entries for a saved
        // King.
        HashMap<String, Integer> thHashMap6 = new HashMap<>();
        thHashMap6.put(GOLDMINES, 11);
        thHashMap6.put(ELIXERPUMPS, 11);
        thHashMap6.put(DEDRILLS, 3);
        thHashMap6.put(GOLDSTORAGES, 11);
        thHashMap6.put(ELIXERSTORAGES, 11);
        thHashMap6.put(DESTORAGE, 2);
        thHashMap6.put(BARRACKS, 9);
        thHashMap6.put(DARKBARRACKS, 2);
        thHashMap6.put(ARMYCAMPS, 6);
        thHashMap6.put(LABORATORY, 5);
        thHashMap6.put(SPELLFACTORY, 3);
        thHashMap6.put(DARKSPELLFACTORY, 0);
        thHashMap6.put(CLANCASTLE, 3);
        thHashMap6.put(CANNONS, 8);
        thHashMap6.put(ARCHERTOWERS, 8);
        thHashMap6.put(WALLS, 7);
        thHashMap6.put(MORTARS, 5);
        thHashMap6.put(BOMBS, 4);
        thHashMap6.put(AIRDEFENCES, 5);
        thHashMap6.put(WIZARDTOWERS, 4);
        thHashMap6.put(GIANTBOMBS, 2);
        thHashMap6.put(AIRBOMBS, 3);
        thHashMap6.put(SEEKINGAIRMINES, 1);
        thHashMap6.put(SKELETONTRAPS, 0);
        thHashMap6.put(HIDDENTESLAS, 3);
        thHashMap6.put(XBOWS, 0);
        thHashMap6.put(INFERNOTOWERS, 0);
        thHashMap6.put(AIRSWEEPERS, 3);
        thHashMap6.put(SPRINGTRAPS, 1);
        thHashMap6.put(BARBKING, 5);
        thHashMap6.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH7_MAX, thHashMap6);


        // Town hall 8 caps. The Barbarian King rises to 10 and the Dark Spell Factory to 2.
        // X-Bows, Inferno Towers and the Archer Queen remain 0 and are stripped.
        HashMap<String, Integer> thHashMap7 = new HashMap<>();
        thHashMap7.put(GOLDMINES, 12);
        thHashMap7.put(ELIXERPUMPS, 12);
        thHashMap7.put(DEDRILLS, 3);
        thHashMap7.put(GOLDSTORAGES, 11);
        thHashMap7.put(ELIXERSTORAGES, 11);
        thHashMap7.put(DESTORAGE, 4);
        thHashMap7.put(BARRACKS, 10);
        thHashMap7.put(DARKBARRACKS, 4);
        thHashMap7.put(ARMYCAMPS, 6);
        thHashMap7.put(LABORATORY, 6);
        thHashMap7.put(SPELLFACTORY, 3);
        thHashMap7.put(DARKSPELLFACTORY, 2);
        thHashMap7.put(CLANCASTLE, 4);
        thHashMap7.put(CANNONS, 10);
        thHashMap7.put(ARCHERTOWERS, 10);
        thHashMap7.put(WALLS, 8);
        thHashMap7.put(MORTARS, 6);
        thHashMap7.put(BOMBS, 5);
        thHashMap7.put(AIRDEFENCES, 6);
        thHashMap7.put(WIZARDTOWERS, 6);
        thHashMap7.put(GIANTBOMBS, 3);
        thHashMap7.put(AIRBOMBS, 3);
        thHashMap7.put(SEEKINGAIRMINES, 1);
        thHashMap7.put(SKELETONTRAPS, 2);
        thHashMap7.put(HIDDENTESLAS, 6);
        thHashMap7.put(XBOWS, 0);
        thHashMap7.put(INFERNOTOWERS, 0);
        thHashMap7.put(AIRSWEEPERS, 4);
        thHashMap7.put(SPRINGTRAPS, 1);
        thHashMap7.put(BARBKING, 10);
        thHashMap7.put(ARCHERQUEEN, 0);
        masterHashMap.put(TH8_MAX, thHashMap7);


        // Town hall 9 caps. Both heroes cap at 30, and this is the first table where the Archer
        // Queen is nonzero.
        HashMap<String, Integer> thHashMap8 = new HashMap<>();
        thHashMap8.put(GOLDMINES, 12);
        thHashMap8.put(ELIXERPUMPS, 12);
        thHashMap8.put(DEDRILLS, 6);
        thHashMap8.put(GOLDSTORAGES, 11);
        thHashMap8.put(ELIXERSTORAGES, 11);
        thHashMap8.put(DESTORAGE, 6);
        thHashMap8.put(BARRACKS, 10);
        thHashMap8.put(DARKBARRACKS, 6);
        thHashMap8.put(ARMYCAMPS, 7);
        thHashMap8.put(LABORATORY, 7);
        thHashMap8.put(SPELLFACTORY, 4);
        thHashMap8.put(DARKSPELLFACTORY, 3);
        thHashMap8.put(CLANCASTLE, 5);
        thHashMap8.put(CANNONS, 11);
        thHashMap8.put(ARCHERTOWERS, 11);
        thHashMap8.put(WALLS, 10);
        thHashMap8.put(MORTARS, 7);
        thHashMap8.put(BOMBS, 6);
        thHashMap8.put(AIRDEFENCES, 7);
        thHashMap8.put(WIZARDTOWERS, 7);
        thHashMap8.put(GIANTBOMBS, 3);
        thHashMap8.put(AIRBOMBS, 4);
        thHashMap8.put(SEEKINGAIRMINES, 2);
        thHashMap8.put(SKELETONTRAPS, 3);
        thHashMap8.put(HIDDENTESLAS, 7);
        thHashMap8.put(XBOWS, 3);
        thHashMap8.put(INFERNOTOWERS, 0);
        thHashMap8.put(AIRSWEEPERS, 5);
        thHashMap8.put(SPRINGTRAPS, 1);
        thHashMap8.put(BARBKING, 30);
        thHashMap8.put(ARCHERQUEEN, 30);
        masterHashMap.put(TH9_MAX, thHashMap8);


        // Town hall 10 caps. Each value here equals the highest level listed for its type in
        // calcTime and calcCost, for example Cannons 13, Walls 11 and both heroes 40. Every key
        // the cumulative sums in getTimePlayed and getResourcesUsed build within a cap therefore
        // exists.
        HashMap<String, Integer> thHashMap9 = new HashMap<>();
        thHashMap9.put(GOLDMINES, 12);
        thHashMap9.put(ELIXERPUMPS, 12);
        thHashMap9.put(DEDRILLS, 6);
        thHashMap9.put(GOLDSTORAGES, 11);
        thHashMap9.put(ELIXERSTORAGES, 11);
        thHashMap9.put(DESTORAGE, 6);
        thHashMap9.put(BARRACKS, 10);
        thHashMap9.put(DARKBARRACKS, 6);
        thHashMap9.put(ARMYCAMPS, 8);
        thHashMap9.put(LABORATORY, 8);
        thHashMap9.put(SPELLFACTORY, 5);
        thHashMap9.put(DARKSPELLFACTORY, 3);
        thHashMap9.put(CLANCASTLE, 6);
        thHashMap9.put(CANNONS, 13);
        thHashMap9.put(ARCHERTOWERS, 13);
        thHashMap9.put(WALLS, 11);
        thHashMap9.put(MORTARS, 8);
        thHashMap9.put(BOMBS, 6);
        thHashMap9.put(AIRDEFENCES, 8);
        thHashMap9.put(WIZARDTOWERS, 8);
        thHashMap9.put(GIANTBOMBS, 4);
        thHashMap9.put(AIRBOMBS, 4);
        thHashMap9.put(SEEKINGAIRMINES, 3);
        thHashMap9.put(SKELETONTRAPS, 3);
        thHashMap9.put(HIDDENTESLAS, 8);
        thHashMap9.put(XBOWS, 4);
        thHashMap9.put(INFERNOTOWERS, 3);
        thHashMap9.put(AIRSWEEPERS, 6);
        thHashMap9.put(SPRINGTRAPS, 1);
        thHashMap9.put(BARBKING, 40);
        thHashMap9.put(ARCHERQUEEN, 40);
        masterHashMap.put(TH10_MAX, thHashMap9);

    }

    /**
     * Fills one map per type whose keys run from "<type>_lvl_1" up to that type's town hall 10
     * cap, each holding the Long from Globals.toMillis. getTimePlayed sums from level 1 upward, so
     * each map needs every level in that range with no gaps. timeHashMap is recreated on each
     * call, which discards the old maps.
     */
    public void calcTime() {

        timeHashMap = new HashMap<>();

        HashMap<String, Long> thHashMap = new HashMap<>();
        // Each entry is the time of one step. getTimePlayed adds the entries of every level up to
        // the saved one, so a Gold Mine saved at level 4 contributes the lvl_1 to lvl_4 values
        // together.
        thHashMap.put("Gold Mines_lvl_1", Globals.toMillis(0, 0, 1, 0));
        thHashMap.put("Gold Mines_lvl_2", Globals.toMillis(0, 0, 5, 0));
        thHashMap.put("Gold Mines_lvl_3", Globals.toMillis(0, 0, 15, 0));
        thHashMap.put("Gold Mines_lvl_4", Globals.toMillis(0, 1, 0, 0));
        thHashMap.put("Gold Mines_lvl_5", Globals.toMillis(0, 2, 0, 0));
        thHashMap.put("Gold Mines_lvl_6", Globals.toMillis(0, 6, 0, 0));
        thHashMap.put("Gold Mines_lvl_7", Globals.toMillis(0, 12, 0, 0));
        thHashMap.put("Gold Mines_lvl_8", Globals.toMillis(1, 0, 0, 0));
        thHashMap.put("Gold Mines_lvl_9", Globals.toMillis(2, 0, 0, 0));
        thHashMap.put("Gold Mines_lvl_10", Globals.toMillis(3, 0, 0, 0));
        thHashMap.put("Gold Mines_lvl_11", Globals.toMillis(4, 0, 0, 0));
        thHashMap.put("Gold Mines_lvl_12", Globals.toMillis(5, 0, 0, 0));
        timeHashMap.put(GOLDMINES, thHashMap);

        HashMap<String, Long> thHashMap1 = new HashMap<>();
        thHashMap1.put("Elixer Pumps_lvl_1", Globals.toMillis(0, 0, 1, 0));
        thHashMap1.put("Elixer Pumps_lvl_2", Globals.toMillis(0, 0, 5, 0));
        thHashMap1.put("Elixer Pumps_lvl_3", Globals.toMillis(0, 0, 15, 0));
        thHashMap1.put("Elixer Pumps_lvl_4", Globals.toMillis(0, 1, 0, 0));
        thHashMap1.put("Elixer Pumps_lvl_5", Globals.toMillis(0, 2, 0, 0));
        thHashMap1.put("Elixer Pumps_lvl_6", Globals.toMillis(0, 6, 0, 0));
        thHashMap1.put("Elixer Pumps_lvl_7", Globals.toMillis(0, 12, 0, 0));
        thHashMap1.put("Elixer Pumps_lvl_8", Globals.toMillis(1, 0, 0, 0));
        thHashMap1.put("Elixer Pumps_lvl_9", Globals.toMillis(2, 0, 0, 0));
        thHashMap1.put("Elixer Pumps_lvl_10", Globals.toMillis(3, 0, 0, 0));
        thHashMap1.put("Elixer Pumps_lvl_11", Globals.toMillis(4, 0, 0, 0));
        thHashMap1.put("Elixer Pumps_lvl_12", Globals.toMillis(5, 0, 0, 0));
        timeHashMap.put(ELIXERPUMPS, thHashMap1);

        HashMap<String, Long> thHashMap2 = new HashMap<>();
        // Dark Elixer Drills cap at 3 from town hall 7 and at 6 from town hall 9, so levels 4 to 6
        // here are only read at town halls 9 and 10.
        thHashMap2.put("Dark Elixer Drills_lvl_1", Globals.toMillis(1, 0, 0, 0));
        thHashMap2.put("Dark Elixer Drills_lvl_2", Globals.toMillis(2, 0, 0, 0));
        thHashMap2.put("Dark Elixer Drills_lvl_3", Globals.toMillis(3, 0, 0, 0));
        thHashMap2.put("Dark Elixer Drills_lvl_4", Globals.toMillis(4, 0, 0, 0));
        thHashMap2.put("Dark Elixer Drills_lvl_5", Globals.toMillis(6, 0, 0, 0));
        thHashMap2.put("Dark Elixer Drills_lvl_6", Globals.toMillis(8, 0, 0, 0));
        timeHashMap.put(DEDRILLS, thHashMap2);

        HashMap<String, Long> thHashMap3 = new HashMap<>();
        thHashMap3.put("Gold Storages_lvl_1", Globals.toMillis(0, 0, 1, 0));
        thHashMap3.put("Gold Storages_lvl_2", Globals.toMillis(0, 0, 30, 0));
        thHashMap3.put("Gold Storages_lvl_3", Globals.toMillis(0, 1, 0, 0));
        thHashMap3.put("Gold Storages_lvl_4", Globals.toMillis(0, 2, 0, 0));
        thHashMap3.put("Gold Storages_lvl_5", Globals.toMillis(0, 3, 0, 0));
        thHashMap3.put("Gold Storages_lvl_6", Globals.toMillis(0, 4, 0, 0));
        thHashMap3.put("Gold Storages_lvl_7", Globals.toMillis(0, 6, 0, 0));
        thHashMap3.put("Gold Storages_lvl_8", Globals.toMillis(0, 8, 0, 0));
        thHashMap3.put("Gold Storages_lvl_9", Globals.toMillis(0, 12, 0, 0));
        thHashMap3.put("Gold Storages_lvl_10", Globals.toMillis(1, 0, 0, 0));
        thHashMap3.put("Gold Storages_lvl_11", Globals.toMillis(2, 0, 0, 0));
        timeHashMap.put(GOLDSTORAGES, thHashMap3);

        HashMap<String, Long> thHashMap4 = new HashMap<>();
        thHashMap4.put("Elixer Storages_lvl_1", Globals.toMillis(0, 0, 1, 0));
        thHashMap4.put("Elixer Storages_lvl_2", Globals.toMillis(0, 0, 30, 0));
        thHashMap4.put("Elixer Storages_lvl_3", Globals.toMillis(0, 1, 0, 0));
        thHashMap4.put("Elixer Storages_lvl_4", Globals.toMillis(0, 2, 0, 0));
        thHashMap4.put("Elixer Storages_lvl_5", Globals.toMillis(0, 3, 0, 0));
        thHashMap4.put("Elixer Storages_lvl_6", Globals.toMillis(0, 4, 0, 0));
        thHashMap4.put("Elixer Storages_lvl_7", Globals.toMillis(0, 6, 0, 0));
        thHashMap4.put("Elixer Storages_lvl_8", Globals.toMillis(0, 8, 0, 0));
        thHashMap4.put("Elixer Storages_lvl_9", Globals.toMillis(0, 12, 0, 0));
        thHashMap4.put("Elixer Storages_lvl_10", Globals.toMillis(1, 0, 0, 0));
        thHashMap4.put("Elixer Storages_lvl_11", Globals.toMillis(2, 0, 0, 0));
        timeHashMap.put(ELIXERSTORAGES, thHashMap4);


        HashMap<String, Long> thHashMap5 = new HashMap<>();
        thHashMap5.put("Dark Elixer Storages_lvl_1", Globals.toMillis(1, 0, 0, 0));
        thHashMap5.put("Dark Elixer Storages_lvl_2", Globals.toMillis(2, 0, 0, 0));
        thHashMap5.put("Dark Elixer Storages_lvl_3", Globals.toMillis(3, 0, 0, 0));
        thHashMap5.put("Dark Elixer Storages_lvl_4", Globals.toMillis(4, 0, 0, 0));
        thHashMap5.put("Dark Elixer Storages_lvl_5", Globals.toMillis(5, 0, 0, 0));
        thHashMap5.put("Dark Elixer Storages_lvl_6", Globals.toMillis(6, 0, 0, 0));
        timeHashMap.put(DESTORAGE, thHashMap5);


        HashMap<String, Long> thHashMap6 = new HashMap<>();
        // Barracks list ten levels, matching their town hall 10 cap of 10. At town hall 1, with a
        // cap of 3, getTimePlayed reads at most lvl_1 to lvl_3.
        thHashMap6.put("Barracks_lvl_1", Globals.toMillis(0, 0, 1, 0));
        thHashMap6.put("Barracks_lvl_2", Globals.toMillis(0, 0, 15, 0));
        thHashMap6.put("Barracks_lvl_3", Globals.toMillis(0, 2, 0, 0));
        thHashMap6.put("Barracks_lvl_4", Globals.toMillis(0, 4, 0, 0));
        thHashMap6.put("Barracks_lvl_5", Globals.toMillis(0, 10, 0, 0));
        thHashMap6.put("Barracks_lvl_6", Globals.toMillis(0, 16, 0, 0));
        thHashMap6.put("Barracks_lvl_7", Globals.toMillis(1, 0, 0, 0));
        thHashMap6.put("Barracks_lvl_8", Globals.toMillis(2, 0, 0, 0));
        thHashMap6.put("Barracks_lvl_9", Globals.toMillis(4, 0, 0, 0));
        thHashMap6.put("Barracks_lvl_10", Globals.toMillis(6, 0, 0, 0));
        timeHashMap.put(BARRACKS, thHashMap6);


        HashMap<String, Long> thHashMap7 = new HashMap<>();
        thHashMap7.put("Dark Barracks_lvl_1", Globals.toMillis(3, 0, 0, 0));
        thHashMap7.put("Dark Barracks_lvl_2", Globals.toMillis(5, 0, 0, 0));
        thHashMap7.put("Dark Barracks_lvl_3", Globals.toMillis(6, 0, 0, 0));
        thHashMap7.put("Dark Barracks_lvl_4", Globals.toMillis(7, 0, 0, 0));
        thHashMap7.put("Dark Barracks_lvl_5", Globals.toMillis(8, 0, 0, 0));
        thHashMap7.put("Dark Barracks_lvl_6", Globals.toMillis(9, 0, 0, 0));
        timeHashMap.put(DARKBARRACKS, thHashMap7);


        HashMap<String, Long> thHashMap8 = new HashMap<>();
        // Army Camps list eight levels, matching their town hall 10 cap. A camp saved at level 8
        // counts 5 × 8 + 20 = 60 in getMaxAmountOfTroops.
        thHashMap8.put("Army Camps_lvl_1", Globals.toMillis(0, 0, 5, 0));
        thHashMap8.put("Army Camps_lvl_2", Globals.toMillis(0, 1, 0, 0));
        thHashMap8.put("Army Camps_lvl_3", Globals.toMillis(0, 3, 0, 0));
        thHashMap8.put("Army Camps_lvl_4", Globals.toMillis(0, 8, 0, 0));
        thHashMap8.put("Army Camps_lvl_5", Globals.toMillis(1, 0, 0, 0));
        thHashMap8.put("Army Camps_lvl_6", Globals.toMillis(3, 0, 0, 0));
        thHashMap8.put("Army Camps_lvl_7", Globals.toMillis(5, 0, 0, 0));
        thHashMap8.put("Army Camps_lvl_8", Globals.toMillis(10, 0, 0, 0));
        timeHashMap.put(ARMYCAMPS, thHashMap8);


        HashMap<String, Long> thHashMap9 = new HashMap<>();
        thHashMap9.put("Laboratory_lvl_1", Globals.toMillis(0, 0, 30, 0));
        thHashMap9.put("Laboratory_lvl_2", Globals.toMillis(0, 5, 0, 0));
        thHashMap9.put("Laboratory_lvl_3", Globals.toMillis(0, 12, 0, 0));
        thHashMap9.put("Laboratory_lvl_4", Globals.toMillis(1, 0, 0, 0));
        thHashMap9.put("Laboratory_lvl_5", Globals.toMillis(2, 0, 0, 0));
        thHashMap9.put("Laboratory_lvl_6", Globals.toMillis(4, 0, 0, 0));
        thHashMap9.put("Laboratory_lvl_7", Globals.toMillis(5, 0, 0, 0));
        thHashMap9.put("Laboratory_lvl_8", Globals.toMillis(6, 0, 0, 0));
        timeHashMap.put(LABORATORY, thHashMap9);


        HashMap<String, Long> thHashMap10 = new HashMap<>();
        thHashMap10.put("Spell Factory_lvl_1", Globals.toMillis(1, 0, 0, 0));
        thHashMap10.put("Spell Factory_lvl_2", Globals.toMillis(2, 0, 0, 0));
        thHashMap10.put("Spell Factory_lvl_3", Globals.toMillis(4, 0, 0, 0));
        thHashMap10.put("Spell Factory_lvl_4", Globals.toMillis(5, 0, 0, 0));
        thHashMap10.put("Spell Factory_lvl_5", Globals.toMillis(6, 0, 0, 0));
        timeHashMap.put(SPELLFACTORY, thHashMap10);


        HashMap<String, Long> thHashMap11 = new HashMap<>();
        thHashMap11.put("Dark Spell Factory_lvl_1", Globals.toMillis(4, 0, 0, 0));
        thHashMap11.put("Dark Spell Factory_lvl_2", Globals.toMillis(6, 0, 0, 0));
        thHashMap11.put("Dark Spell Factory_lvl_3", Globals.toMillis(8, 0, 0, 0));
        timeHashMap.put(DARKSPELLFACTORY, thHashMap11);

        HashMap<String, Long> thHashMap12 = new HashMap<>();
        // Clan Castle also has a lvl_0 key. The loops in this class start at level 1 and never
        // build that key, and the cost table has no matching lvl_0 entry.
        thHashMap12.put("Clan Castle_lvl_0", Globals.toMillis(0, 0, 0, 0));
        thHashMap12.put("Clan Castle_lvl_1", Globals.toMillis(0, 0, 0, 0));
        thHashMap12.put("Clan Castle_lvl_2", Globals.toMillis(0, 6, 0, 0));
        thHashMap12.put("Clan Castle_lvl_3", Globals.toMillis(1, 0, 0, 0));
        thHashMap12.put("Clan Castle_lvl_4", Globals.toMillis(2, 0, 0, 0));
        thHashMap12.put("Clan Castle_lvl_5", Globals.toMillis(7, 0, 0, 0));
        thHashMap12.put("Clan Castle_lvl_6", Globals.toMillis(14, 0, 0, 0));
        timeHashMap.put(CLANCASTLE, thHashMap12);


        HashMap<String, Long> thHashMap13 = new HashMap<>();
        thHashMap13.put("Cannons_lvl_1", Globals.toMillis(0, 0, 1, 0));
        thHashMap13.put("Cannons_lvl_2", Globals.toMillis(0, 0, 15, 0));
        thHashMap13.put("Cannons_lvl_3", Globals.toMillis(0, 0, 45, 0));
        thHashMap13.put("Cannons_lvl_4", Globals.toMillis(0, 2, 0, 0));
        thHashMap13.put("Cannons_lvl_5", Globals.toMillis(0, 6, 0, 0));
        thHashMap13.put("Cannons_lvl_6", Globals.toMillis(0, 12, 0, 0));
        thHashMap13.put("Cannons_lvl_7", Globals.toMillis(1, 0, 0, 0));
        thHashMap13.put("Cannons_lvl_8", Globals.toMillis(2, 0, 0, 0));
        thHashMap13.put("Cannons_lvl_9", Globals.toMillis(3, 0, 0, 0));
        thHashMap13.put("Cannons_lvl_10", Globals.toMillis(4, 0, 0, 0));
        thHashMap13.put("Cannons_lvl_11", Globals.toMillis(5, 0, 0, 0));
        thHashMap13.put("Cannons_lvl_12", Globals.toMillis(6, 0, 0, 0));
        thHashMap13.put("Cannons_lvl_13", Globals.toMillis(7, 0, 0, 0));
        timeHashMap.put(CANNONS, thHashMap13);


        HashMap<String, Long> thHashMap14 = new HashMap<>();
        thHashMap14.put("Archer Towers_lvl_1", Globals.toMillis(0, 0, 15, 0));
        thHashMap14.put("Archer Towers_lvl_2", Globals.toMillis(0, 0, 30, 0));
        thHashMap14.put("Archer Towers_lvl_3", Globals.toMillis(0, 0, 45, 0));
        thHashMap14.put("Archer Towers_lvl_4", Globals.toMillis(0, 4, 0, 0));
        thHashMap14.put("Archer Towers_lvl_5", Globals.toMillis(0, 12, 0, 0));
        thHashMap14.put("Archer Towers_lvl_6", Globals.toMillis(1, 0, 0, 0));
        thHashMap14.put("Archer Towers_lvl_7", Globals.toMillis(2, 0, 0, 0));
        thHashMap14.put("Archer Towers_lvl_8", Globals.toMillis(3, 0, 0, 0));
        thHashMap14.put("Archer Towers_lvl_9", Globals.toMillis(4, 0, 0, 0));
        thHashMap14.put("Archer Towers_lvl_10", Globals.toMillis(5, 0, 0, 0));
        thHashMap14.put("Archer Towers_lvl_11", Globals.toMillis(6, 0, 0, 0));
        thHashMap14.put("Archer Towers_lvl_12", Globals.toMillis(7, 0, 0, 0));
        thHashMap14.put("Archer Towers_lvl_13", Globals.toMillis(8, 0, 0, 0));
        timeHashMap.put(ARCHERTOWERS, thHashMap14);


        HashMap<String, Long> thHashMap15 = new HashMap<>();
        // Walls list levels 1 to 11, matching their town hall 10 cap of 11.
        thHashMap15.put("Walls_lvl_1", Globals.toMillis(0, 0, 0, 0));
        thHashMap15.put("Walls_lvl_2", Globals.toMillis(0, 0, 0, 0));
        thHashMap15.put("Walls_lvl_3", Globals.toMillis(0, 0, 0, 0));
        thHashMap15.put("Walls_lvl_4", Globals.toMillis(0, 0, 0, 0));
        thHashMap15.put("Walls_lvl_5", Globals.toMillis(0, 0, 0, 0));
        thHashMap15.put("Walls_lvl_6", Globals.toMillis(0, 0, 0, 0));
        thHashMap15.put("Walls_lvl_7", Globals.toMillis(0, 0, 0, 0));
        thHashMap15.put("Walls_lvl_8", Globals.toMillis(0, 0, 0, 0));
        thHashMap15.put("Walls_lvl_9", Globals.toMillis(0, 0, 0, 0));
        thHashMap15.put("Walls_lvl_10", Globals.toMillis(0, 0, 0, 0));
        thHashMap15.put("Walls_lvl_11", Globals.toMillis(0, 0, 0, 0));
        timeHashMap.put(WALLS, thHashMap15);

        HashMap<String, Long> thHashMap16 = new HashMap<>();
        thHashMap16.put("Mortars_lvl_1", Globals.toMillis(0, 8, 0, 0));
        thHashMap16.put("Mortars_lvl_2", Globals.toMillis(0, 12, 0, 0));
        thHashMap16.put("Mortars_lvl_3", Globals.toMillis(1, 0, 0, 0));
        thHashMap16.put("Mortars_lvl_4", Globals.toMillis(2, 0, 0, 0));
        thHashMap16.put("Mortars_lvl_5", Globals.toMillis(4, 0, 0, 0));
        thHashMap16.put("Mortars_lvl_6", Globals.toMillis(5, 0, 0, 0));
        thHashMap16.put("Mortars_lvl_7", Globals.toMillis(7, 0, 0, 0));
        thHashMap16.put("Mortars_lvl_8", Globals.toMillis(10, 0, 0, 0));
        timeHashMap.put(MORTARS, thHashMap16);


        HashMap<String, Long> thHashMap17 = new HashMap<>();
        thHashMap17.put("Bombs_lvl_1", Globals.toMillis(0, 0, 0, 0));
        thHashMap17.put("Bombs_lvl_2", Globals.toMillis(0, 0, 15, 0));
        thHashMap17.put("Bombs_lvl_3", Globals.toMillis(0, 2, 0, 0));
        thHashMap17.put("Bombs_lvl_4", Globals.toMillis(0, 8, 0, 0));
        thHashMap17.put("Bombs_lvl_5", Globals.toMillis(1, 0, 0, 0));
        thHashMap17.put("Bombs_lvl_6", Globals.toMillis(2, 0, 0, 0));
        timeHashMap.put(BOMBS, thHashMap17);


        HashMap<String, Long> thHashMap18 = new HashMap<>();
        thHashMap18.put("Air Defences_lvl_1", Globals.toMillis(0, 5, 0, 0));
        thHashMap18.put("Air Defences_lvl_2", Globals.toMillis(1, 0, 0, 0));
        thHashMap18.put("Air Defences_lvl_3", Globals.toMillis(3, 0, 0, 0));
        thHashMap18.put("Air Defences_lvl_4", Globals.toMillis(5, 0, 0, 0));
        thHashMap18.put("Air Defences_lvl_5", Globals.toMillis(6, 0, 0, 0));
        thHashMap18.put("Air Defences_lvl_6", Globals.toMillis(8, 0, 0, 0));
        thHashMap18.put("Air Defences_lvl_7", Globals.toMillis(10, 0, 0, 0));
        thHashMap18.put("Air Defences_lvl_8", Globals.toMillis(12, 0, 0, 0));
        timeHashMap.put(AIRDEFENCES, thHashMap18);


        HashMap<String, Long> thHashMap25 = new HashMap<>();
        // Spring Traps have only a lvl_1 entry. That is enough because their cap is 1 at every
        // town hall from 4 to 10, so no loop asks for lvl_2. Placing this block among the others
        // has no effect on a HashMap.
        thHashMap25.put("Spring Traps_lvl_1", Globals.toMillis(0, 0, 0, 0));
        timeHashMap.put(SPRINGTRAPS, thHashMap25);

        HashMap<String, Long> thHashMap19 = new HashMap<>();
        thHashMap19.put("Wizard Towers_lvl_1", Globals.toMillis(0, 12, 0, 0));
        thHashMap19.put("Wizard Towers_lvl_2", Globals.toMillis(1, 0, 0, 0));
        thHashMap19.put("Wizard Towers_lvl_3", Globals.toMillis(2, 0, 0, 0));
        thHashMap19.put("Wizard Towers_lvl_4", Globals.toMillis(3, 0, 0, 0));
        thHashMap19.put("Wizard Towers_lvl_5", Globals.toMillis(4, 0, 0, 0));
        thHashMap19.put("Wizard Towers_lvl_6", Globals.toMillis(5, 0, 0, 0));
        thHashMap19.put("Wizard Towers_lvl_7", Globals.toMillis(7, 0, 0, 0));
        thHashMap19.put("Wizard Towers_lvl_8", Globals.toMillis(10, 0, 0, 0));
        timeHashMap.put(WIZARDTOWERS, thHashMap19);


        HashMap<String, Long> thHashMap20 = new HashMap<>();
        thHashMap20.put("Giant Bombs_lvl_1", Globals.toMillis(0, 0, 0, 0));
        thHashMap20.put("Giant Bombs_lvl_2", Globals.toMillis(0, 6, 0, 0));
        thHashMap20.put("Giant Bombs_lvl_3", Globals.toMillis(1, 0, 0, 0));
        thHashMap20.put("Giant Bombs_lvl_4", Globals.toMillis(3, 0, 0, 0));
        timeHashMap.put(GIANTBOMBS, thHashMap20);


        HashMap<String, Long> thHashMap21 = new HashMap<>();
        thHashMap21.put("Air Bombs_lvl_1", Globals.toMillis(0, 0, 0, 0));
        thHashMap21.put("Air Bombs_lvl_2", Globals.toMillis(0, 4, 0, 0));
        thHashMap21.put("Air Bombs_lvl_3", Globals.toMillis(0, 12, 0, 0));
        thHashMap21.put("Air Bombs_lvl_4", Globals.toMillis(1, 0, 0, 0));
        timeHashMap.put(AIRBOMBS, thHashMap21);


        HashMap<String, Long> thHashMap22 = new HashMap<>();
        thHashMap22.put("Seeking Airmines_lvl_1", Globals.toMillis(0, 0, 0, 0));
        thHashMap22.put("Seeking Airmines_lvl_2", Globals.toMillis(1, 0, 0, 0));
        thHashMap22.put("Seeking Airmines_lvl_3", Globals.toMillis(3, 0, 0, 0));
        timeHashMap.put(SEEKINGAIRMINES, thHashMap22);


        HashMap<String, Long> thHashMap23 = new HashMap<>();
        thHashMap23.put("Skeleton Traps_lvl_1", Globals.toMillis(0, 0, 0, 0));
        thHashMap23.put("Skeleton Traps_lvl_2", Globals.toMillis(0, 6, 0, 0));
        thHashMap23.put("Skeleton Traps_lvl_3", Globals.toMillis(1, 0, 0, 0));
        timeHashMap.put(SKELETONTRAPS, thHashMap23);


        HashMap<String, Long> thHashMap24 = new HashMap<>();
        thHashMap24.put("Hidden Teslas_lvl_1", Globals.toMillis(1, 0, 0, 0));
        thHashMap24.put("Hidden Teslas_lvl_2", Globals.toMillis(3, 0, 0, 0));
        thHashMap24.put("Hidden Teslas_lvl_3", Globals.toMillis(5, 0, 0, 0));
        thHashMap24.put("Hidden Teslas_lvl_4", Globals.toMillis(6, 0, 0, 0));
        thHashMap24.put("Hidden Teslas_lvl_5", Globals.toMillis(8, 0, 0, 0));
        thHashMap24.put("Hidden Teslas_lvl_6", Globals.toMillis(10, 0, 0, 0));
        thHashMap24.put("Hidden Teslas_lvl_7", Globals.toMillis(12, 0, 0, 0));
        thHashMap24.put("Hidden Teslas_lvl_8", Globals.toMillis(14, 0, 0, 0));
        timeHashMap.put(HIDDENTESLAS, thHashMap24);


        HashMap<String, Long> thHashMap26 = new HashMap<>();
        // lvl_3 and lvl_4 pass the same arguments, so an X-Bow at level 4 adds the lvl_3 value
        // twice within its cumulative sum.
        thHashMap26.put("X-Bows_lvl_1", Globals.toMillis(7, 0, 0, 0));
        thHashMap26.put("X-Bows_lvl_2", Globals.toMillis(10, 0, 0, 0));
        thHashMap26.put("X-Bows_lvl_3", Globals.toMillis(14, 0, 0, 0));
        thHashMap26.put("X-Bows_lvl_4", Globals.toMillis(14, 0, 0, 0));
        timeHashMap.put(XBOWS, thHashMap26);

        HashMap<String, Long> thHashMap27 = new HashMap<>();
        thHashMap27.put("Inferno Towers_lvl_1", Globals.toMillis(7, 0, 0, 0));
        thHashMap27.put("Inferno Towers_lvl_2", Globals.toMillis(10, 0, 0, 0));
        thHashMap27.put("Inferno Towers_lvl_3", Globals.toMillis(14, 0, 0, 0));
        timeHashMap.put(INFERNOTOWERS, thHashMap27);

        HashMap<String, Long> thHashMap28 = new HashMap<>();
        thHashMap28.put("Air Sweepers_lvl_1", Globals.toMillis(1, 0, 0, 0));
        thHashMap28.put("Air Sweepers_lvl_2", Globals.toMillis(3, 0, 0, 0));
        thHashMap28.put("Air Sweepers_lvl_3", Globals.toMillis(5, 0, 0, 0));
        thHashMap28.put("Air Sweepers_lvl_4", Globals.toMillis(7, 0, 0, 0));
        thHashMap28.put("Air Sweepers_lvl_5", Globals.toMillis(8, 0, 0, 0));
        thHashMap28.put("Air Sweepers_lvl_6", Globals.toMillis(9, 0, 0, 0));
        timeHashMap.put(AIRSWEEPERS, thHashMap28);

        HashMap<String, Long> thHashMap29 = new HashMap<>();
        // From lvl_14 to lvl_40 every entry passes the same arguments. Each level above 13
        // therefore adds the same amount to the cumulative sum in getTimePlayed.
        thHashMap29.put("Barbarian King_lvl_1", Globals.toMillis(0, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_2", Globals.toMillis(0, 12, 0, 0));
        thHashMap29.put("Barbarian King_lvl_3", Globals.toMillis(1, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_4", Globals.toMillis(1, 12, 0, 0));
        thHashMap29.put("Barbarian King_lvl_5", Globals.toMillis(2, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_6", Globals.toMillis(2, 12, 0, 0));
        thHashMap29.put("Barbarian King_lvl_7", Globals.toMillis(3, 12, 0, 0));
        thHashMap29.put("Barbarian King_lvl_8", Globals.toMillis(4, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_9", Globals.toMillis(4, 12, 0, 0));
        thHashMap29.put("Barbarian King_lvl_10", Globals.toMillis(5, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_11", Globals.toMillis(5, 12, 0, 0));
        thHashMap29.put("Barbarian King_lvl_12", Globals.toMillis(6, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_13", Globals.toMillis(6, 12, 0, 0));
        thHashMap29.put("Barbarian King_lvl_14", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_15", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_16", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_17", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_18", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_19", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_20", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_21", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_22", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_23", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_24", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_25", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_26", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_27", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_28", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_29", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_30", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_31", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_32", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_33", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_34", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_35", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_36", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_37", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_38", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_39", Globals.toMillis(7, 0, 0, 0));
        thHashMap29.put("Barbarian King_lvl_40", Globals.toMillis(7, 0, 0, 0));
        timeHashMap.put(BARBKING, thHashMap29);


        HashMap<String, Long> thHashMap30 = new HashMap<>();
        // The Archer Queen map has the same 40 levels and the same arguments per level as the
        // Barbarian King map, so a Queen and a King at equal levels add equal time.
        thHashMap30.put("Archer Queen_lvl_1", Globals.toMillis(0, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_2", Globals.toMillis(0, 12, 0, 0));
        thHashMap30.put("Archer Queen_lvl_3", Globals.toMillis(1, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_4", Globals.toMillis(1, 12, 0, 0));
        thHashMap30.put("Archer Queen_lvl_5", Globals.toMillis(2, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_6", Globals.toMillis(2, 12, 0, 0));
        thHashMap30.put("Archer Queen_lvl_7", Globals.toMillis(3, 12, 0, 0));
        thHashMap30.put("Archer Queen_lvl_8", Globals.toMillis(4, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_9", Globals.toMillis(4, 12, 0, 0));
        thHashMap30.put("Archer Queen_lvl_10", Globals.toMillis(5, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_11", Globals.toMillis(5, 12, 0, 0));
        thHashMap30.put("Archer Queen_lvl_12", Globals.toMillis(6, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_13", Globals.toMillis(6, 12, 0, 0));
        thHashMap30.put("Archer Queen_lvl_14", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_15", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_16", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_17", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_18", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_19", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_20", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_21", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_22", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_23", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_24", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_25", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_26", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_27", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_28", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_29", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_30", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_31", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_32", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_33", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_34", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_35", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_36", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_37", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_38", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_39", Globals.toMillis(7, 0, 0, 0));
        thHashMap30.put("Archer Queen_lvl_40", Globals.toMillis(7, 0, 0, 0));
        timeHashMap.put(ARCHERQUEEN, thHashMap30);

    }

    /**
     * Fills costHashMap with one map per type, keyed like the time maps, each value from
     * Globals.costString(amount, currency). getResourcesUsed parses the text before "_" with
     * Long.parseLong, so that part must be a plain whole number or it throws
     * NumberFormatException. Unlike calcTime, the outer map is not recreated: calling again
     * replaces each type's inner map through put.
     */
    public void calcCost() {

        HashMap<String, String> thHashMap = new HashMap<>();
        // Gold Mines are paid in ELIX, so getResourcesUsed adds them to elixUsed. Three Gold Mines
        // at level 2 add 3 × (150 + 300) = 1350.
        thHashMap.put("Gold Mines_lvl_1", Globals.costString(150, ELIX));
        thHashMap.put("Gold Mines_lvl_2", Globals.costString(300, ELIX));
        thHashMap.put("Gold Mines_lvl_3", Globals.costString(700, ELIX));
        thHashMap.put("Gold Mines_lvl_4", Globals.costString(1400, ELIX));
        thHashMap.put("Gold Mines_lvl_5", Globals.costString(3000, ELIX));
        thHashMap.put("Gold Mines_lvl_6", Globals.costString(7000, ELIX));
        thHashMap.put("Gold Mines_lvl_7", Globals.costString(14000, ELIX));
        thHashMap.put("Gold Mines_lvl_8", Globals.costString(28000, ELIX));
        thHashMap.put("Gold Mines_lvl_9", Globals.costString(56000, ELIX));
        thHashMap.put("Gold Mines_lvl_10", Globals.costString(84000, ELIX));
        thHashMap.put("Gold Mines_lvl_11", Globals.costString(168000, ELIX));
        thHashMap.put("Gold Mines_lvl_12", Globals.costString(336000, ELIX));
        costHashMap.put(GOLDMINES, thHashMap);

        HashMap<String, String> thHashMap1 = new HashMap<>();
        // Elixer Pumps use the Gold Mine amounts but are paid in GOLD, so one pump at level 3 adds
        // 150 + 300 + 700 = 1150 to goldUsed.
        thHashMap1.put("Elixer Pumps_lvl_1", Globals.costString(150, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_2", Globals.costString(300, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_3", Globals.costString(700, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_4", Globals.costString(1400, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_5", Globals.costString(3000, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_6", Globals.costString(7000, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_7", Globals.costString(14000, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_8", Globals.costString(28000, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_9", Globals.costString(56000, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_10", Globals.costString(84000, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_11", Globals.costString(168000, GOLD));
        thHashMap1.put("Elixer Pumps_lvl_12", Globals.costString(336000, GOLD));
        costHashMap.put(ELIXERPUMPS, thHashMap1);


        HashMap<String, String> thHashMap2 = new HashMap<>();
        // Dark Elixer Drills are paid in ELIX, not DARKELIX. One drill at level 2 adds 1000000 +
        // 1500000 = 2500000 to elixUsed.
        thHashMap2.put("Dark Elixer Drills_lvl_1", Globals.costString(1000000, ELIX));
        thHashMap2.put("Dark Elixer Drills_lvl_2", Globals.costString(1500000, ELIX));
        thHashMap2.put("Dark Elixer Drills_lvl_3", Globals.costString(2000000, ELIX));
        thHashMap2.put("Dark Elixer Drills_lvl_4", Globals.costString(3000000, ELIX));
        thHashMap2.put("Dark Elixer Drills_lvl_5", Globals.costString(4000000, ELIX));
        thHashMap2.put("Dark Elixer Drills_lvl_6", Globals.costString(5000000, ELIX));
        costHashMap.put(DEDRILLS, thHashMap2);

        HashMap<String, String> thHashMap3 = new HashMap<>();
        // A Gold Storage at level 4 adds 300 + 750 + 1500 + 3000 = 5550 to elixUsed.
        thHashMap3.put("Gold Storages_lvl_1", Globals.costString(300, ELIX));
        thHashMap3.put("Gold Storages_lvl_2", Globals.costString(750, ELIX));
        thHashMap3.put("Gold Storages_lvl_3", Globals.costString(1500, ELIX));
        thHashMap3.put("Gold Storages_lvl_4", Globals.costString(3000, ELIX));
        thHashMap3.put("Gold Storages_lvl_5", Globals.costString(6000, ELIX));
        thHashMap3.put("Gold Storages_lvl_6", Globals.costString(12000, ELIX));
        thHashMap3.put("Gold Storages_lvl_7", Globals.costString(25000, ELIX));
        thHashMap3.put("Gold Storages_lvl_8", Globals.costString(50000, ELIX));
        thHashMap3.put("Gold Storages_lvl_9", Globals.costString(100000, ELIX));
        thHashMap3.put("Gold Storages_lvl_10", Globals.costString(250000, ELIX));
        thHashMap3.put("Gold Storages_lvl_11", Globals.costString(500000, ELIX));
        costHashMap.put(GOLDSTORAGES, thHashMap3);

        HashMap<String, String> thHashMap4 = new HashMap<>();
        thHashMap4.put("Elixer Storages_lvl_1", Globals.costString(300, GOLD));
        thHashMap4.put("Elixer Storages_lvl_2", Globals.costString(750, GOLD));
        thHashMap4.put("Elixer Storages_lvl_3", Globals.costString(1500, GOLD));
        thHashMap4.put("Elixer Storages_lvl_4", Globals.costString(3000, GOLD));
        thHashMap4.put("Elixer Storages_lvl_5", Globals.costString(6000, GOLD));
        thHashMap4.put("Elixer Storages_lvl_6", Globals.costString(12000, GOLD));
        thHashMap4.put("Elixer Storages_lvl_7", Globals.costString(25000, GOLD));
        thHashMap4.put("Elixer Storages_lvl_8", Globals.costString(50000, GOLD));
        thHashMap4.put("Elixer Storages_lvl_9", Globals.costString(100000, GOLD));
        thHashMap4.put("Elixer Storages_lvl_10", Globals.costString(250000, GOLD));
        thHashMap4.put("Elixer Storages_lvl_11", Globals.costString(500000, GOLD));
        costHashMap.put(ELIXERSTORAGES, thHashMap4);


        HashMap<String, String> thHashMap5 = new HashMap<>();
        thHashMap5.put("Dark Elixer Storages_lvl_1", Globals.costString(600000, ELIX));
        thHashMap5.put("Dark Elixer Storages_lvl_2", Globals.costString(1200000, ELIX));
        thHashMap5.put("Dark Elixer Storages_lvl_3", Globals.costString(1800000, ELIX));
        thHashMap5.put("Dark Elixer Storages_lvl_4", Globals.costString(2400000, ELIX));
        thHashMap5.put("Dark Elixer Storages_lvl_5", Globals.costString(3000000, ELIX));
        thHashMap5.put("Dark Elixer Storages_lvl_6", Globals.costString(3600000, ELIX));
        costHashMap.put(DESTORAGE, thHashMap5);

        HashMap<String, String> thHashMap6 = new HashMap<>();
        // A Barracks at level 3 adds 200 + 1000 + 2500 = 3700 to elixUsed.
        thHashMap6.put("Barracks_lvl_1", Globals.costString(200, ELIX));
        thHashMap6.put("Barracks_lvl_2", Globals.costString(1000, ELIX));
        thHashMap6.put("Barracks_lvl_3", Globals.costString(2500, ELIX));
        thHashMap6.put("Barracks_lvl_4", Globals.costString(5000, ELIX));
        thHashMap6.put("Barracks_lvl_5", Globals.costString(10000, ELIX));
        thHashMap6.put("Barracks_lvl_6", Globals.costString(80000, ELIX));
        thHashMap6.put("Barracks_lvl_7", Globals.costString(240000, ELIX));
        thHashMap6.put("Barracks_lvl_8", Globals.costString(700000, ELIX));
        thHashMap6.put("Barracks_lvl_9", Globals.costString(1500000, ELIX));
        thHashMap6.put("Barracks_lvl_10", Globals.costString(2000000, ELIX));
        costHashMap.put(BARRACKS, thHashMap6);


        HashMap<String, String> thHashMap7 = new HashMap<>();
        thHashMap7.put("Dark Barracks_lvl_1", Globals.costString(750000, ELIX));
        thHashMap7.put("Dark Barracks_lvl_2", Globals.costString(1250000, ELIX));
        thHashMap7.put("Dark Barracks_lvl_3", Globals.costString(1750000, ELIX));
        thHashMap7.put("Dark Barracks_lvl_4", Globals.costString(2250000, ELIX));
        thHashMap7.put("Dark Barracks_lvl_5", Globals.costString(2750000, ELIX));
        thHashMap7.put("Dark Barracks_lvl_6", Globals.costString(3500000, ELIX));
        costHashMap.put(DARKBARRACKS, thHashMap7);

        HashMap<String, String> thHashMap8 = new HashMap<>();
        // An Army Camp at level 8 sums 250 + 2500 + 10000 + 100000 + 250000 + 750000 + 2250000 +
        // 6750000 = 10112750, and four such camps add 40451000 to elixUsed.
        thHashMap8.put("Army Camps_lvl_1", Globals.costString(250, ELIX));
        thHashMap8.put("Army Camps_lvl_2", Globals.costString(2500, ELIX));
        thHashMap8.put("Army Camps_lvl_3", Globals.costString(10000, ELIX));
        thHashMap8.put("Army Camps_lvl_4", Globals.costString(100000, ELIX));
        thHashMap8.put("Army Camps_lvl_5", Globals.costString(250000, ELIX));
        thHashMap8.put("Army Camps_lvl_6", Globals.costString(750000, ELIX));
        thHashMap8.put("Army Camps_lvl_7", Globals.costString(2250000, ELIX));
        thHashMap8.put("Army Camps_lvl_8", Globals.costString(6750000, ELIX));
        costHashMap.put(ARMYCAMPS, thHashMap8);

        HashMap<String, String> thHashMap9 = new HashMap<>();
        // A Laboratory at level 3 adds 25000 + 50000 + 90000 = 165000 to elixUsed.
        thHashMap9.put("Laboratory_lvl_1", Globals.costString(25000, ELIX));
        thHashMap9.put("Laboratory_lvl_2", Globals.costString(50000, ELIX));
        thHashMap9.put("Laboratory_lvl_3", Globals.costString(90000, ELIX));
        thHashMap9.put("Laboratory_lvl_4", Globals.costString(270000, ELIX));
        thHashMap9.put("Laboratory_lvl_5", Globals.costString(500000, ELIX));
        thHashMap9.put("Laboratory_lvl_6", Globals.costString(1000000, ELIX));
        thHashMap9.put("Laboratory_lvl_7", Globals.costString(2500000, ELIX));
        thHashMap9.put("Laboratory_lvl_8", Globals.costString(4000000, ELIX));
        costHashMap.put(LABORATORY, thHashMap9);


        HashMap<String, String> thHashMap10 = new HashMap<>();
        thHashMap10.put("Spell Factory_lvl_1", Globals.costString(200000, ELIX));
        thHashMap10.put("Spell Factory_lvl_2", Globals.costString(400000, ELIX));
        thHashMap10.put("Spell Factory_lvl_3", Globals.costString(800000, ELIX));
        thHashMap10.put("Spell Factory_lvl_4", Globals.costString(1600000, ELIX));
        thHashMap10.put("Spell Factory_lvl_5", Globals.costString(3200000, ELIX));
        costHashMap.put(SPELLFACTORY, thHashMap10);


        HashMap<String, String> thHashMap11 = new HashMap<>();
        thHashMap11.put("Dark Spell Factory_lvl_1", Globals.costString(1500000, ELIX));
        thHashMap11.put("Dark Spell Factory_lvl_2", Globals.costString(2500000, ELIX));
        thHashMap11.put("Dark Spell Factory_lvl_3", Globals.costString(3500000, ELIX));
        costHashMap.put(DARKSPELLFACTORY, thHashMap11);


        HashMap<String, String> thHashMap12 = new HashMap<>();
        // Clan Castle costs are in GOLD from lvl_1 upward. getCost(CLANCASTLE, 0) returns null
        // because no lvl_0 key is stored here.
        thHashMap12.put("Clan Castle_lvl_1", Globals.costString(10000, GOLD));
        thHashMap12.put("Clan Castle_lvl_2", Globals.costString(100000, GOLD));
        thHashMap12.put("Clan Castle_lvl_3", Globals.costString(800000, GOLD));
        thHashMap12.put("Clan Castle_lvl_4", Globals.costString(1800000, GOLD));
        thHashMap12.put("Clan Castle_lvl_5", Globals.costString(5000000, GOLD));
        thHashMap12.put("Clan Castle_lvl_6", Globals.costString(7000000, GOLD));
        costHashMap.put(CLANCASTLE, thHashMap12);


        HashMap<String, String> thHashMap13 = new HashMap<>();
        // Cannons at level 13 sum to 20271250 gold each. Six of them, the town hall 10 count, add
        // 121627500 to goldUsed.
        thHashMap13.put("Cannons_lvl_1", Globals.costString(250, GOLD));
        thHashMap13.put("Cannons_lvl_2", Globals.costString(1000, GOLD));
        thHashMap13.put("Cannons_lvl_3", Globals.costString(4000, GOLD));
        thHashMap13.put("Cannons_lvl_4", Globals.costString(16000, GOLD));
        thHashMap13.put("Cannons_lvl_5", Globals.costString(50000, GOLD));
        thHashMap13.put("Cannons_lvl_6", Globals.costString(100000, GOLD));
        thHashMap13.put("Cannons_lvl_7", Globals.costString(200000, GOLD));
        thHashMap13.put("Cannons_lvl_8", Globals.costString(400000, GOLD));
        thHashMap13.put("Cannons_lvl_9", Globals.costString(800000, GOLD));
        thHashMap13.put("Cannons_lvl_10", Globals.costString(1600000, GOLD));
        thHashMap13.put("Cannons_lvl_11", Globals.costString(3200000, GOLD));
        thHashMap13.put("Cannons_lvl_12", Globals.costString(6400000, GOLD));
        thHashMap13.put("Cannons_lvl_13", Globals.costString(7500000, GOLD));
        costHashMap.put(CANNONS, thHashMap13);


        HashMap<String, String> thHashMap14 = new HashMap<>();
        thHashMap14.put("Archer Towers_lvl_1", Globals.costString(1000, GOLD));
        thHashMap14.put("Archer Towers_lvl_2", Globals.costString(2000, GOLD));
        thHashMap14.put("Archer Towers_lvl_3", Globals.costString(5000, GOLD));
        thHashMap14.put("Archer Towers_lvl_4", Globals.costString(20000, GOLD));
        thHashMap14.put("Archer Towers_lvl_5", Globals.costString(80000, GOLD));
        thHashMap14.put("Archer Towers_lvl_6", Globals.costString(180000, GOLD));
        thHashMap14.put("Archer Towers_lvl_7", Globals.costString(360000, GOLD));
        thHashMap14.put("Archer Towers_lvl_8", Globals.costString(720000, GOLD));
        thHashMap14.put("Archer Towers_lvl_9", Globals.costString(1500000, GOLD));
        thHashMap14.put("Archer Towers_lvl_10", Globals.costString(2500000, GOLD));
        thHashMap14.put("Archer Towers_lvl_11", Globals.costString(4500000, GOLD));
        thHashMap14.put("Archer Towers_lvl_12", Globals.costString(6500000, GOLD));
        thHashMap14.put("Archer Towers_lvl_13", Globals.costString(7500000, GOLD));
        costHashMap.put(ARCHERTOWERS, thHashMap14);


        HashMap<String, String> thHashMap15 = new HashMap<>();
        // 250 Walls at level 11 sum to 250 × 8821200 = 2205300000. That is above the int range,
        // and the long sum and goldUsed hold it.
        thHashMap15.put("Walls_lvl_1", Globals.costString(200, GOLD));
        thHashMap15.put("Walls_lvl_2", Globals.costString(1000, GOLD));
        thHashMap15.put("Walls_lvl_3", Globals.costString(5000, GOLD));
        thHashMap15.put("Walls_lvl_4", Globals.costString(10000, GOLD));
        thHashMap15.put("Walls_lvl_5", Globals.costString(30000, GOLD));
        thHashMap15.put("Walls_lvl_6", Globals.costString(75000, GOLD));
        thHashMap15.put("Walls_lvl_7", Globals.costString(200000, GOLD));
        thHashMap15.put("Walls_lvl_8", Globals.costString(500000, GOLD));
        thHashMap15.put("Walls_lvl_9", Globals.costString(1000000, GOLD));
        thHashMap15.put("Walls_lvl_10", Globals.costString(3000000, GOLD));
        thHashMap15.put("Walls_lvl_11", Globals.costString(4000000, GOLD));
        costHashMap.put(WALLS, thHashMap15);


        HashMap<String, String> thHashMap16 = new HashMap<>();
        // A Mortar at level 3 adds 8000 + 32000 + 120000 = 160000 to goldUsed.
        thHashMap16.put("Mortars_lvl_1", Globals.costString(8000, GOLD));
        thHashMap16.put("Mortars_lvl_2", Globals.costString(32000, GOLD));
        thHashMap16.put("Mortars_lvl_3", Globals.costString(120000, GOLD));
        thHashMap16.put("Mortars_lvl_4", Globals.costString(400000, GOLD));
        thHashMap16.put("Mortars_lvl_5", Globals.costString(800000, GOLD));
        thHashMap16.put("Mortars_lvl_6", Globals.costString(1600000, GOLD));
        thHashMap16.put("Mortars_lvl_7", Globals.costString(3200000, GOLD));
        thHashMap16.put("Mortars_lvl_8", Globals.costString(6400000, GOLD));
        costHashMap.put(MORTARS, thHashMap16);


        HashMap<String, String> thHashMap17 = new HashMap<>();
        thHashMap17.put("Bombs_lvl_1", Globals.costString(400, GOLD));
        thHashMap17.put("Bombs_lvl_2", Globals.costString(1000, GOLD));
        thHashMap17.put("Bombs_lvl_3", Globals.costString(10000, GOLD));
        thHashMap17.put("Bombs_lvl_4", Globals.costString(100000, GOLD));
        thHashMap17.put("Bombs_lvl_5", Globals.costString(1000000, GOLD));
        thHashMap17.put("Bombs_lvl_6", Globals.costString(1500000, GOLD));
        costHashMap.put(BOMBS, thHashMap17);

        HashMap<String, String> thHashMap18 = new HashMap<>();
        // An Air Defence at level 3 adds 22500 + 90000 + 270000 = 382500 to goldUsed.
        thHashMap18.put("Air Defences_lvl_1", Globals.costString(22500, GOLD));
        thHashMap18.put("Air Defences_lvl_2", Globals.costString(90000, GOLD));
        thHashMap18.put("Air Defences_lvl_3", Globals.costString(270000, GOLD));
        thHashMap18.put("Air Defences_lvl_4", Globals.costString(540000, GOLD));
        thHashMap18.put("Air Defences_lvl_5", Globals.costString(1080000, GOLD));
        thHashMap18.put("Air Defences_lvl_6", Globals.costString(2160000, GOLD));
        thHashMap18.put("Air Defences_lvl_7", Globals.costString(4320000, GOLD));
        thHashMap18.put("Air Defences_lvl_8", Globals.costString(7560000, GOLD));
        costHashMap.put(AIRDEFENCES, thHashMap18);

        HashMap<String, String> thHashMap25 = new HashMap<>();
        // Spring Traps have a single lvl_1 entry with an amount of 0 in GOLD. Their cap of 1 means
        // getResourcesUsed never asks for a higher level.
        thHashMap25.put("Spring Traps_lvl_1", Globals.costString(0, GOLD));
        costHashMap.put(SPRINGTRAPS, thHashMap25);

        HashMap<String, String> thHashMap19 = new HashMap<>();
        thHashMap19.put("Wizard Towers_lvl_1", Globals.costString(180000, GOLD));
        thHashMap19.put("Wizard Towers_lvl_2", Globals.costString(360000, GOLD));
        thHashMap19.put("Wizard Towers_lvl_3", Globals.costString(720000, GOLD));
        thHashMap19.put("Wizard Towers_lvl_4", Globals.costString(1280000, GOLD));
        thHashMap19.put("Wizard Towers_lvl_5", Globals.costString(1960000, GOLD));
        thHashMap19.put("Wizard Towers_lvl_6", Globals.costString(2680000, GOLD));
        thHashMap19.put("Wizard Towers_lvl_7", Globals.costString(5360000, GOLD));
        thHashMap19.put("Wizard Towers_lvl_8", Globals.costString(6480000, GOLD));
        costHashMap.put(WIZARDTOWERS, thHashMap19);


        HashMap<String, String> thHashMap20 = new HashMap<>();
        // A Giant Bomb at level 2 adds 12500 + 75000 = 87500 to goldUsed.
        thHashMap20.put("Giant Bombs_lvl_1", Globals.costString(12500, GOLD));
        thHashMap20.put("Giant Bombs_lvl_2", Globals.costString(75000, GOLD));
        thHashMap20.put("Giant Bombs_lvl_3", Globals.costString(750000, GOLD));
        thHashMap20.put("Giant Bombs_lvl_4", Globals.costString(2500000, GOLD));
        costHashMap.put(GIANTBOMBS, thHashMap20);


        HashMap<String, String> thHashMap21 = new HashMap<>();
        thHashMap21.put("Air Bombs_lvl_1", Globals.costString(4000, GOLD));
        thHashMap21.put("Air Bombs_lvl_2", Globals.costString(20000, GOLD));
        thHashMap21.put("Air Bombs_lvl_3", Globals.costString(200000, GOLD));
        thHashMap21.put("Air Bombs_lvl_4", Globals.costString(1500000, GOLD));
        costHashMap.put(AIRBOMBS, thHashMap21);

        HashMap<String, String> thHashMap22 = new HashMap<>();
        thHashMap22.put("Seeking Airmines_lvl_1", Globals.costString(15000, GOLD));
        thHashMap22.put("Seeking Airmines_lvl_2", Globals.costString(2000000, GOLD));
        thHashMap22.put("Seeking Airmines_lvl_3", Globals.costString(4000000, GOLD));
        costHashMap.put(SEEKINGAIRMINES, thHashMap22);


        HashMap<String, String> thHashMap23 = new HashMap<>();
        thHashMap23.put("Skeleton Traps_lvl_1", Globals.costString(6000, GOLD));
        thHashMap23.put("Skeleton Traps_lvl_2", Globals.costString(600000, GOLD));
        thHashMap23.put("Skeleton Traps_lvl_3", Globals.costString(1300000, GOLD));
        costHashMap.put(SKELETONTRAPS, thHashMap23);


        HashMap<String, String> thHashMap24 = new HashMap<>();
        thHashMap24.put("Hidden Teslas_lvl_1", Globals.costString(1000000, GOLD));
        thHashMap24.put("Hidden Teslas_lvl_2", Globals.costString(1250000, GOLD));
        thHashMap24.put("Hidden Teslas_lvl_3", Globals.costString(1500000, GOLD));
        thHashMap24.put("Hidden Teslas_lvl_4", Globals.costString(2000000, GOLD));
        thHashMap24.put("Hidden Teslas_lvl_5", Globals.costString(2500000, GOLD));
        thHashMap24.put("Hidden Teslas_lvl_6", Globals.costString(3000000, GOLD));
        thHashMap24.put("Hidden Teslas_lvl_7", Globals.costString(3500000, GOLD));
        thHashMap24.put("Hidden Teslas_lvl_8", Globals.costString(5000000, GOLD));
        costHashMap.put(HIDDENTESLAS, thHashMap24);


        HashMap<String, String> thHashMap26 = new HashMap<>();
        // An X-Bow at level 4 sums 3000000 + 5000000 + 7000000 + 8000000 = 23000000. The three
        // allowed at town hall 10 add 69000000 to goldUsed.
        thHashMap26.put("X-Bows_lvl_1", Globals.costString(3000000, GOLD));
        thHashMap26.put("X-Bows_lvl_2", Globals.costString(5000000, GOLD));
        thHashMap26.put("X-Bows_lvl_3", Globals.costString(7000000, GOLD));
        thHashMap26.put("X-Bows_lvl_4", Globals.costString(8000000, GOLD));
        costHashMap.put(XBOWS, thHashMap26);

        HashMap<String, String> thHashMap27 = new HashMap<>();
        thHashMap27.put("Inferno Towers_lvl_1", Globals.costString(5000000, GOLD));
        thHashMap27.put("Inferno Towers_lvl_2", Globals.costString(6500000, GOLD));
        thHashMap27.put("Inferno Towers_lvl_3", Globals.costString(8000000, GOLD));
        costHashMap.put(INFERNOTOWERS, thHashMap27);

        HashMap<String, String> thHashMap28 = new HashMap<>();
        thHashMap28.put("Air Sweepers_lvl_1", Globals.costString(500000, GOLD));
        thHashMap28.put("Air Sweepers_lvl_2", Globals.costString(750000, GOLD));
        thHashMap28.put("Air Sweepers_lvl_3", Globals.costString(1250000, GOLD));
        thHashMap28.put("Air Sweepers_lvl_4", Globals.costString(2400000, GOLD));
        thHashMap28.put("Air Sweepers_lvl_5", Globals.costString(4800000, GOLD));
        thHashMap28.put("Air Sweepers_lvl_6", Globals.costString(7200000, GOLD));
        costHashMap.put(AIRSWEEPERS, thHashMap28);


        HashMap<String, String> thHashMap29 = new HashMap<>();
        // Barbarian King costs rise by 2500 per level up to lvl_7, then by 5000. A King at level 5
        // adds 10000 + 12500 + 15000 + 17500 + 20000 = 75000 to darkelixUsed.
        thHashMap29.put("Barbarian King_lvl_1", Globals.costString(10000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_2", Globals.costString(12500, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_3", Globals.costString(15000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_4", Globals.costString(17500, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_5", Globals.costString(20000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_6", Globals.costString(22500, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_7", Globals.costString(25000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_8", Globals.costString(30000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_9", Globals.costString(35000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_10", Globals.costString(40000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_11", Globals.costString(45000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_12", Globals.costString(50000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_13", Globals.costString(55000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_14", Globals.costString(60000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_15", Globals.costString(65000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_16", Globals.costString(70000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_17", Globals.costString(75000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_18", Globals.costString(80000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_19", Globals.costString(85000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_20", Globals.costString(90000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_21", Globals.costString(95000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_22", Globals.costString(100000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_23", Globals.costString(105000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_24", Globals.costString(110000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_25", Globals.costString(115000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_26", Globals.costString(120000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_27", Globals.costString(125000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_28", Globals.costString(130000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_29", Globals.costString(135000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_30", Globals.costString(140000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_31", Globals.costString(145000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_32", Globals.costString(150000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_33", Globals.costString(155000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_34", Globals.costString(160000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_35", Globals.costString(165000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_36", Globals.costString(170000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_37", Globals.costString(175000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_38", Globals.costString(180000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_39", Globals.costString(185000, DARKELIX));
        thHashMap29.put("Barbarian King_lvl_40", Globals.costString(190000, DARKELIX));
        costHashMap.put(BARBKING, thHashMap29);

        HashMap<String, String> thHashMap30 = new HashMap<>();
        thHashMap30.put("Archer Queen_lvl_1", Globals.costString(40000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_2", Globals.costString(22500, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_3", Globals.costString(25000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_4", Globals.costString(27500, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_5", Globals.costString(30000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_6", Globals.costString(32500, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_7", Globals.costString(35000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_8", Globals.costString(40000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_9", Globals.costString(45000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_10", Globals.costString(50000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_11", Globals.costString(55000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_12", Globals.costString(60000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_13", Globals.costString(65000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_14", Globals.costString(70000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_15", Globals.costString(75000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_16", Globals.costString(80000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_17", Globals.costString(85000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_18", Globals.costString(90000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_19", Globals.costString(95000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_20", Globals.costString(100000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_21", Globals.costString(105000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_22", Globals.costString(110000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_23", Globals.costString(115000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_24", Globals.costString(120000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_25", Globals.costString(125000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_26", Globals.costString(130000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_27", Globals.costString(135000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_28", Globals.costString(140000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_29", Globals.costString(145000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_30", Globals.costString(150000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_31", Globals.costString(155000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_32", Globals.costString(160000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_33", Globals.costString(165000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_34", Globals.costString(170000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_35", Globals.costString(175000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_36", Globals.costString(180000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_37", Globals.costString(185000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_38", Globals.costString(190000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_39", Globals.costString(195000, DARKELIX));
        thHashMap30.put("Archer Queen_lvl_40", Globals.costString(200000, DARKELIX));
        costHashMap.put(ARCHERQUEEN, thHashMap30);
    }
}
