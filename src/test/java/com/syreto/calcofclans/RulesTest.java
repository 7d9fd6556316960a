package com.syreto.calcofclans;

import android.content.Context;

import com.syreto.calcofclans.adapters.todo.TodoBuildingsRecAdapter;
import com.syreto.calcofclans.controllers.TodoController;
import com.syreto.calcofclans.controllers.TodoControllerCallbacks;
import com.syreto.calcofclans.globals.Controller;
import com.syreto.calcofclans.globals.LogicOLD;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.globals.Troops;
import com.syreto.calcofclans.models.*;
import com.syreto.calcofclans.models.statics.Logic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.syreto.calcofclans.controllers.TodoController.BUILDINGS;
import static com.syreto.calcofclans.controllers.TodoController.LABORATORY;
import static com.syreto.calcofclans.models.Currency.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

/**
 * The rules the jobs rest on: Controller, TodoController, Logic, Cost, Time and Entity.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Time units in milliseconds, to match Time.getMilliseconds(): MIN is 60000, HOUR is 3600000
     * and DAY is 86400000.
     */
    private static final long MIN = 60000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    private Context ctx;

    /**
     * Logs each callback as a string in call order, so a test can compare the exact sequence of
     * list notifications, for example "removed 10" before "inserted 5".
     */
    private static class Recorder implements TodoControllerCallbacks {
        final List<String> calls = new ArrayList<>();
        public void itemRemoved(int p) { calls.add("removed " + p); }
        public void itemInserted(int p) { calls.add("inserted " + p); }
        public void itemChanged(int p) { calls.add("changed " + p); }
        public void itemsRenewed() { calls.add("renewed"); }
    }

    @Before
    public void setUp() {
        TestSupport.freshStart();
        ctx = RuntimeEnvironment.getApplication();
    }

    /**
     * Returns the first entity whose name and level both match, or null when none does; tests use
     * the null to assert that a level is not listed.
     */
    private static Entity find(List<Entity> list, String name, int lvl) {
        for (Entity e : list)
            if (e.getName().equals(name) && e.getLvl() == lvl) return e;
        return null;
    }

    // "name level xAmount cost" of an Entity, "name xMaxAmount" of an EntitySetup
    private static String desc(Object o) {
        if (o instanceof EntitySetup)
            return ((EntitySetup) o).getName() + " x" + ((EntitySetup) o).getMaxAmount();
        // Anything that is not an EntitySetup is cast to Entity, so any other object makes this
        // throw ClassCastException.
        Entity e = (Entity) o;
        return e.getName() + " " + e.getLvl() + " x" + e.getAmount() + " " + e.getCostPerEntity();
    }

    /**
     * Joins through ArrayList.toString, so a list gives "[a, b]" and an empty list gives "[]",
     * which is easy to compare as one string.
     */
    private static String desc(List<?> list) {
        List<String> res = new ArrayList<>();
        for (Object o : list) res.add(desc(o));
        return res.toString();
    }

    /**
     * A gold-priced entity with amount 1, the given level, a zero upgrade time and 0 as its last
     * argument, used where only name, level and cost matter.
     */
    private static Entity ent(String name, int cost, int lvl) {
        return new Entity(name, new Cost(cost, GOLD), 1, lvl, new Time(0L), 0);
    }

    /**
     * Upgrade time in milliseconds, for comparing against MIN, HOUR and DAY.
     */
    private static long ms(Entity e) {
        return e.getTimeToUpgrade().getMilliseconds();
    }

    @Test
    public void itemsLeftUpgradesOwnedLevelsAndBuysMissing() {
        Pref.save("Cannons_lvl_2", 1); // TH2 Cannons: 2 of max level 3
        Pref.save("Cannons_lvl_3", 1);
        Pref.save("Gold Mines_lvl_1", 1); // TH2 Gold Mines: 2 of max level 4
        Pref.save("Archer Towers_lvl_5", 1); // above TH2's max level 2: not counted
        List<Entity> items = Controller.getItemsLeft(ctx, 2);

        // The list holds ten items at town hall 2; the finds below check only a few of them.
        assertEquals(10, items.size());
        // The one cannon saved at level 2 gives a single item (x1) costing 4000 and taking 45
        // minutes, with the level-2 cannon picture.
        Entity cannon = find(items, "Cannons", 2);
        assertEquals("Cannons 2 x1 4000", desc(cannon));
        assertEquals(45 * MIN, ms(cannon));
        assertEquals(R.drawable.coc_cannon_2, cannon.getResId());
        // No level-0 Cannons item is listed because both allowed cannons are saved, and no level-3
        // item because 3 is the town hall 2 maximum.
        assertNull(find(items, "Cannons", 0));
        assertNull(find(items, "Cannons", 3));
        // Only one of the two Gold Mines is saved, so the other one shows as a level-0 purchase of
        // one.
        assertEquals("Gold Mines 0 x1 150", desc(find(items, "Gold Mines", 0)));
        // The amount saved at level 5 is ignored, so Archer Towers still show a level-0 purchase.
        assertEquals("Archer Towers 0 x1 1000", desc(find(items, "Archer Towers", 0)));
    }

    @Test
    public void labUpgradesNeedLabAndBarracks() {
        // The five int arguments are passed as given; with a zero first argument nothing is left,
        // even with 10 in the second.
        assertTrue(Controller.getUpgradesLeft(ctx, 0, 10, 0, 0, 0).isEmpty());
        // With Barbarians saved at level 2, the next call lists only Archers and Lightning Spell
        // at level 1, and no Barbarians.
        Pref.save("Barbarians_lvl_2", 1);
        assertEquals("[Archers 1 x1 50000, Lightning Spell 1 x1 200000]",
                desc(Controller.getUpgradesLeft(ctx, 1, 2, 0, 1, 0)));

        // With 3 as the first argument, Barbarians at level 2 come first, costing 150000 and
        // taking one day.
        Entity barbarians = Controller.getUpgradesLeft(ctx, 3, 2, 0, 0, 0).get(0);
        assertEquals("Barbarians 2 x1 150000", desc(barbarians));
        assertEquals(DAY, ms(barbarians));

        // A zero first argument makes getAvailableUpgrades return null rather than an empty list.
        assertNull(Controller.getAvailableUpgrades(ctx, 0, 3, 0, 0, 0));
        List<EntitySetup> list = Controller.getAvailableUpgrades(ctx, 3, 1, 1, 4, 1);
        assertEquals("[Barbarians x1, Minions x1, Lightning Spell x1, Healing Spell x1, Rage Spell x1,"
                + " Jump Spell x1, Freeze Spell x1, Poison Spell x1]", desc(list));
        // The Barbarians setup caps at level 3 for these arguments.
        assertEquals(3, list.get(0).getMaxLevel());
    }

    @Test
    public void newEntitiesPerThAreNewOrIncreased() {
        // Town hall 1 yields seven entities, while town hall 2 lists only what it adds or raises,
        // such as 25 more Walls.
        assertEquals(7, Controller.getNewEntitiesForThLvl(1).size());
        assertEquals("[Gold Mines x1, Elixer Pumps x1, Barracks x1, Archer Towers x1, Walls x25]",
                desc(Controller.getNewEntitiesForThLvl(2)));
    }

    @Test
    public void savedLevelsAndMaxLevelBuild() {
        // A key saved with amount 0, like Walls level 7, does not count as built, so the highest
        // built level below is 5 and not 7.
        Pref.save("Walls_lvl_3", 1);
        Pref.save("Walls_lvl_7", 0);
        Entity walls5 = ent("Walls", 30000, 5);
        walls5.setAmount(2);
        // saveToPrefs writes the amount under Walls_lvl_5, as the next assertion reads back.
        walls5.saveToPrefs();
        assertEquals(2, Pref.get("Walls_lvl_5", -1));
        assertEquals(5, Controller.getMaxLevelBuild("Walls"));
        // With a cap of 4, the highest saved level at or below it is 3.
        assertEquals(3, Controller.getMaxLevelBuild("Walls", 4));

        // Saving an amount of 0 removes the key, so the default -1 comes back and the highest
        // built level falls to 3.
        walls5.setAmount(0);
        walls5.saveToPrefs();
        assertEquals(-1, Pref.get("Walls_lvl_5", -1));
        assertEquals(3, Controller.getMaxLevelBuild("Walls"));
    }

    @Test
    public void myVillageCostsAndTimePlayed() {
        Pref.save("Cannons_lvl_2", 3);
        Pref.save("Barracks_lvl_3", 1);
        Pref.save("Minions_lvl_2", 1);
        Pref.save("townhalllevel", 5);
        Pref.save("setupdone", true);

        String costs = "";
        // Appends currency and total in the order getMyVillageCosts returns them, so the string
        // also pins that order.
        for (Cost c : Controller.getMyVillageCosts()) costs += c.getCurrency() + " " + c.getCost() + ";";
        assertEquals("GOLD 3000;ELIXIR 2500;DARKELIXIR 10000;", costs);

        // Cannons 3 x (1m + 15m), Barracks 1m + 15m + 2h, Minions 0 + 5d; all divided by 3
        Time played = Controller.getTimePlayed();
        assertEquals((3 * 16 * MIN + 136 * MIN + 5 * DAY) / 3, played.getMilliseconds());
        // Worked through: 48 + 136 + 7200 minutes is 7384 minutes, and a third of that is 2461
        // minutes 20 seconds, which is 41 hours 1 minute 20 seconds, shown as one day and 17
        // hours.
        assertEquals("1d 17h 1m 20s ", played.getTimeString());
    }

    @Test
    public void costsLeftPerCurrency() {
        Pref.save("Cannons_lvl_1", 1);
        // Sums the remaining cost per currency over the building list at town hall 1, with one
        // level-1 cannon saved.
        Map<?, Long> b = new TodoController(ctx, 1).getCostsLeft(BUILDINGS);
        // Elixer Pumps 450, Elixer Storages 300, Cannons 1250 + 1000
        assertEquals(3000L, (long) b.get(GOLD));
        // Gold Mines 450, Gold Storages 300, Barracks 3700, Army Camps 250
        assertEquals(4700L, (long) b.get(ELIXIR));
        // A currency with nothing left must map to 0 rather than be missing, because casting a
        // null Long to long here throws NullPointerException.
        assertEquals(0L, (long) b.get(DARKELIXIR));

        // Laboratory level 3 and Barracks level 1 at town hall 5 leave Barbarians two levels to
        // go.
        Pref.save("Laboratory_lvl_3", 1);
        Pref.save("Barracks_lvl_1", 1);
        Map<?, Long> lab = new TodoController(ctx, 5).getCostsLeft(LABORATORY);
        assertEquals(50000L + 150000L, (long) lab.get(ELIXIR)); // Barbarians 1 -> 3
    }

    @Test
    public void nextLevelAndSetAmountUpdateList() {
        Pref.save("Walls_lvl_1", 10);
        Pref.save("Walls_lvl_2", 5);
        TodoController c = new TodoController(ctx, 2);
        Recorder rec = new Recorder();
        c.register(BUILDINGS, rec);
        List<Entity> list = c.getItemsLeft(BUILDINGS);
        Entity walls1 = find(list, "Walls", 1), cannon0 = find(list, "Cannons", 0);
        // The next level of Walls 0 is the very object already listed for Walls 1, not a copy.
        assertSame(walls1, c.getNextLevel(BUILDINGS, find(list, "Walls", 0)));

        Entity walls2 = c.getNextLevel(BUILDINGS, walls1); // TH2 max level: amount is read
        assertEquals("Walls 2 x5 5000", desc(walls2));
        // The next-level entity takes the position right after the one it follows.
        assertEquals(walls1.getPosition() + 1, walls2.getPosition());
        walls2.setAmount(6); // max level: never listed
        assertFalse(list.contains(walls2));
        // Dropping an amount to 0 removes that entry from the live list.
        walls1.setAmount(0);
        assertFalse(list.contains(walls1));
        Entity cannon1 = c.getNextLevel(BUILDINGS, cannon0);
        // The next level of Cannons 0 is not listed yet and starts with amount 0.
        assertEquals("Cannons 1 x0 1000", desc(cannon1));
        cannon1.setAmount(1);
        // Giving it an amount inserts it into the list at index position minus one, so positions
        // count from 1.
        assertSame(cannon1, list.get(cannon1.getPosition() - 1));
        cannon0.setAmount(1);
        // The exact order is asserted: the removal at 10 comes before the insert at 5, and cannon0
        // is reported as changed at 4 rather than removed.
        assertEquals(asList("changed 11", "removed 10", "inserted 5", "changed 4"), rec.calls);
    }

    @Test
    public void labBuildingUpgradeRaisesLabLevel() {
        Pref.save("Laboratory_lvl_1", 1);
        Pref.save("Barracks_lvl_1", 1);
        TodoController c = new TodoController(ctx, 3);
        c.register(BUILDINGS, new Recorder());
        // Laboratory reads 1 from its saved level, Spell Factory reads -1 because it is not
        // allowed at town hall 3, and Cannons reads 0.
        assertEquals(1, c.getLabLevel("Laboratory"));
        assertEquals(-1, c.getLabLevel("Spell Factory")); // not before TH5
        assertEquals(0, c.getLabLevel("Cannons"));
        assertEquals("[Barbarians 1 x1 50000]", desc(c.getItemsLeft(LABORATORY)));
        // The first hasChanged call clears the flag, so the call right after returns false.
        c.hasChanged(LABORATORY);
        assertFalse(c.hasChanged(LABORATORY));

        Entity barracks1 = find(c.getItemsLeft(BUILDINGS), "Barracks", 1);
        // Buying Barracks level 2 through its next-level entity raises the Barracks lab level to
        // 2, adds Archers to the laboratory list and sets its changed flag.
        c.getNextLevel(BUILDINGS, barracks1).setAmount(1);
        assertEquals(2, c.getLabLevel("Barracks"));
        assertEquals("[Barbarians 1 x1 50000, Archers 1 x1 50000]", desc(c.getItemsLeft(LABORATORY)));
        assertTrue(c.hasChanged(LABORATORY));
        barracks1.setAmount(0); // lab levels are never lowered
        assertEquals(2, c.getLabLevel("Barracks"));
    }

    @Test
    public void aTroopThatChangesButStaysInTheLabListIsNotAddedAgain() {
        Pref.save("Laboratory_lvl_1", 1);
        Pref.save("Barracks_lvl_1", 1);
        TodoController c = new TodoController(ctx, 3);
        Recorder rec = new Recorder();
        c.register(LABORATORY, rec);
        List<Entity> list = c.getItemsLeft(LABORATORY);
        // Barbarians are already listed, so setting an amount on them keeps one entry and sends no
        // callback.
        list.get(0).setAmount(1);
        assertEquals("[Barbarians 1 x1 50000]", desc(list));
        assertEquals(new ArrayList<String>(), rec.calls);

        List<Entity> rows = new ArrayList<>(list);
        // The adapter is built over a copy of the list; after setAmount on its row, the rows must
        // still hold exactly one entry.
        new TodoBuildingsRecAdapter(ctx, null, rows, 3, true);
        rows.get(0).setAmount(1);
        assertEquals(1, rows.size());
    }

    @Test
    public void upgradeTownHallRebuildsLists() {
        TodoController c = new TodoController(ctx, 1);
        c.hasChanged(BUILDINGS);
        // Raising the town hall saves level 2, rebuilds the building list with 25 new Walls at
        // level 0, and sets the BUILDINGS changed flag.
        c.upgradeTownHall();
        assertEquals(2, Pref.get("townhalllevel", 0));
        assertEquals("Walls 0 x25 200", desc(find(c.getItemsLeft(BUILDINGS), "Walls", 0)));
        assertTrue(c.hasChanged(BUILDINGS));
        // Laboratory is not allowed at town hall 2, so it reads -1; one more town hall upgrade
        // makes it 0, allowed but not built.
        assertEquals(-1, c.getLabLevel("Laboratory"));
        c.upgradeTownHall();
        assertEquals(0, c.getLabLevel("Laboratory"));
    }

    @Test
    public void sortRenumbersFromOne() {
        TodoController c = new TodoController(ctx, 1);
        Recorder rec = new Recorder();
        c.register(BUILDINGS, rec);
        // Sorting sends a single "renewed" callback rather than one call per moved item.
        c.sort(BUILDINGS, Entity.Comparators.COST);
        assertEquals(asList("renewed"), rec.calls);
        List<Entity> list = c.getItemsLeft(BUILDINGS);
        // After the sort, positions run 1 to n in list order and the cost per entity never goes
        // down.
        for (int i = 0; i < list.size(); i++) {
            assertEquals(i + 1, list.get(i).getPosition());
            if (i > 0) assertTrue(list.get(i - 1).getCostPerEntity() <= list.get(i).getCostPerEntity());
        }
    }

    @Test
    public void logicLookupsByName() {
        // Pictures are looked up by name and level, and several levels can share one: Bombs 3
        // gives the bomb_2 picture and Spring Traps 5 the single springtrap picture.
        assertEquals(R.drawable.coc_bomb_2, Logic.getResId(ctx, "Bombs", 3));
        assertEquals(R.drawable.coc_seekingairmine_2, Logic.getResId(ctx, "Seeking Airmines", 3));
        assertEquals(R.drawable.coc_springtrap, Logic.getResId(ctx, "Spring Traps", 5));
        assertEquals(R.drawable.coc_cannon_7, Logic.getResId(ctx, "Cannons", 7));

        assertEquals("troop", Logic.getType("Minions"));
        assertEquals("spell", Logic.getType("Haste Spell"));
        // A name without its own currency, such as "Nothing", comes back as GOLD.
        assertEquals(asList(DARKELIXIR, DARKELIXIR, ELIXIR, GOLD, GOLD), asList(Logic.getCurrency("Minions"),
                Logic.getCurrency("Archer Queen"), Logic.getCurrency("Grand Warden"), Logic.getCurrency("Eagle Artillary"),
                Logic.getCurrency("Nothing")));
        // Town hall 11 allows Mortars 9 and Inferno Towers 4: both have a cost and a time.
        assertTrue(Logic.getUpgradeCost("Mortars", 9) > 0 && Logic.getUpgradeTime("Mortars", 9).getMilliseconds() > 0);
        assertTrue(Logic.getUpgradeCost("Inferno Towers", 4) > 0 && Logic.getUpgradeTime("Inferno Towers", 4).getMilliseconds() > 0);
        // A higher laboratory never lowers a cap.
        for (EntitySetup e : Logic.getAvailableEntitiesForLabLvl(9))
            assertTrue(e.getName(), e.getMaxLevel() >= Logic.getMaxLevelOfEntityAtLabLvl(e.getName(), 8));

        // The Barbarians cap is 4 at laboratory 5, while laboratory 0 and laboratory 10 both give
        // 1.
        assertEquals(1, Logic.getMaxLevelOfEntityAtLabLvl("Barbarians", 0));
        assertEquals(1, Logic.getMaxLevelOfEntityAtLabLvl("Barbarians", 10));
        assertEquals(4, Logic.getMaxLevelOfEntityAtLabLvl("Barbarians", 5));
    }

    @Test
    public void olderTablesStayAsStoredAndCoverEveryLevel() {
        // getMaxBuildings(1) is called first, before the per-town-hall table is read.
        LogicOLD old = new LogicOLD(ctx);
        old.getMaxBuildings(1);
        assertEquals(25, (int) old.getNewPerTh(2).get("Walls"));
        // The highest level and the count both come from the saved key Archer Queen_lvl_20.
        Pref.save("Archer Queen_lvl_20", 1);
        assertEquals(20, old.getHighestLevel("Archer Queen"));
        assertEquals(1, old.getAmountOfBuildings("Archer Queen"));

        Troops troops = new Troops();
        assertTrue(troops.getTroops(3, 2, 4, 0, 0).containsKey("Minions"));
        HashMap<String, Integer> barracks3 = new HashMap<>();
        for (String name : asList("Barbarians", "Archers", "Giants")) barracks3.put(name, 1);
        // The whole map must match, so at 3 in the first argument exactly these three troops at
        // level 1 are returned and nothing more.
        assertEquals(barracks3, troops.getTroops(3, 0, 0, 0, 0));
        // A spell factory without a laboratory, and Haste Spell at laboratory 1, give level 1.
        assertEquals(1, (int) troops.getTroops(0, 0, 0, 1, 0).get("Lightning Spell"));
        assertEquals(1, (int) troops.getTroops(0, 0, 1, 1, 3).get("Haste Spell"));
        // Laboratory 8 takes Dragons to level 5.
        assertEquals("48000_elix", Troops.getBuildCost("Dragons", 5));
        assertEquals(14 * DAY, troops.getTime("Dragons", 5));
    }

    @Test
    public void everyEntityLevelAndTownHallHasAPicture() {
        // Collects every missing picture, so one failure lists them all instead of stopping at the
        // first.
        List<String> missing = new ArrayList<>();
        List<EntitySetup> all = new ArrayList<>();
        for (int th = 1; th <= 11; th++) {
            // A resource id of 0 means no picture was found for that name and level.
            if (Logic.getResId(ctx, "townhall", th) == 0) missing.add("townhall " + th);
            all.addAll(Logic.getAvailableEntitiesForThLvl(th));
        }
        // Laboratory setups add troops and spells that the town hall lists do not hold, so both
        // sets are checked up to each entity's maximum level.
        for (int lab = 1; lab <= 10; lab++) all.addAll(Logic.getAvailableEntitiesForLabLvl(lab));
        for (EntitySetup e : all)
            for (int lvl = 1; lvl <= e.getMaxLevel(); lvl++)
                if (Logic.getResId(ctx, e.getName(), lvl) == 0) missing.add(e.getName() + " " + lvl);
        assertEquals(new ArrayList<String>(), missing);
    }

    @Test
    public void costAndTimeStrings() {
        assertEquals("999", new Cost(999, GOLD).getCostString());
        // Commas group every three digits from the right.
        assertEquals("1,000", new Cost(1000, GOLD).getCostString());
        assertEquals("123,456", new Cost(123456, GOLD).getCostString());
        assertEquals("1,234,567", new Cost(1234567, GOLD).getCostString());
        // The static form takes a long, so totals beyond the int range still format.
        assertEquals("12,345,678,901", Cost.toCostString(12345678901L));

        // A zero time shows as a dash instead of an empty string.
        assertEquals("-", new Time(0L).getTimeString());
        // 90061000 ms is 86400000 + 3600000 + 60000 + 1000, so one of each unit; every part ends
        // with a space, including the last.
        assertEquals("1d 1h 1m 1s ", new Time(90061000L).getTimeString());
        // Parts that are zero, here the minutes, are left out.
        assertEquals("1d 2h 5s ", new Time(1, 2, 0, 5).getTimeString());
        Time hours25 = new Time(0, 25, 0, 0);
        // Twenty-five hours given as parts stay shown as 25h and are not carried into a day, yet
        // the milliseconds and compareTo match 1d 1h.
        assertEquals("25h ", hours25.getTimeString());
        assertEquals(DAY + HOUR, hours25.getMilliseconds());
        assertEquals(0, hours25.compareTo(new Time(1, 1, 0, 0)));
    }

    @Test
    public void comparatorsOrderAndTieBreak() {
        Entity walls2 = ent("Walls", 1000, 2), walls10 = ent("Walls", 3000000, 10);
        Entity cannon2 = ent("Cannons", 1000, 2), cannon5 = ent("Cannons", 100000, 5);
        List<Entity> list = new ArrayList<>(asList(walls10, cannon5, walls2, cannon2));
        Collections.sort(list, Entity.Comparators.NAME);
        // NAME orders by name first and by level within the same name.
        assertEquals(asList(cannon2, cannon5, walls2, walls10), list);
        Collections.sort(list, Entity.Comparators.LEVEL);
        // LEVEL orders by level; Collections.sort is stable, so the tie at level 2 keeps cannon2
        // ahead of walls2, as the NAME sort had left them.
        assertEquals(asList(cannon2, walls2, cannon5, walls10), list);
        assertTrue(Entity.Comparators.COST.compare(cannon5, walls10) < 0);
        // COST compares only the cost per entity, so equal costs compare as 0 whatever the names.
        assertEquals(0, Entity.Comparators.COST.compare(walls2, cannon2));
    }
}
