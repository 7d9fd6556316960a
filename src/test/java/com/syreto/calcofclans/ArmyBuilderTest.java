/*
 * Drives the army builder under Robolectric from the To Do screen's button. It checks that troop
 * and spell counts add up against their capacity, that a refused change leaves its count alone and
 * shows a toast, and that counts and totals survive scrolling, tab switches and recreation. setUp
 * stores a town hall 7 village before each test, and each test adds the army camps it needs.
 * open() must run before select, item or assertCounts, because it fills the controller, pager and
 * pages fields they read.
 */
package com.syreto.calcofclans;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.syreto.calcofclans.activities.ArmyBuilderUC;
import com.syreto.calcofclans.activities.MainActivity;
import com.syreto.calcofclans.adapters.setup.SetupActivityVPAdapter;
import com.syreto.calcofclans.globals.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syreto.calcofclans.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 16: the army builder, started from the To Do button.
 */
@RunWith(RobolectricTestRunner.class)
public class ArmyBuilderTest {

    /**
     * Set by open(); recreate() is called on it, and get() then hands back the new activity
     * instance.
     */
    private ActivityController<ArmyBuilderUC> controller;
    private SetupActivityVPAdapter pages;
    private ViewPager pager;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        Pref.save("setupdone", true);
        Pref.save("firstlaunch", false);
        Pref.save("townhalllevel", 7);
        // Keys are "<name>_lvl_<level>" holding a count: four barracks at level 9, one dark
        // barracks at level 2, a level 5 laboratory, a level 3 spell factory and barbarians
        // researched to level 4.
        Pref.save("Barracks_lvl_9", 4);
        Pref.save("Dark Barracks_lvl_2", 1);
        Pref.save("Laboratory_lvl_5", 1);
        Pref.save("Spell Factory_lvl_3", 1);
        Pref.save("Barbarians_lvl_4", 1);
    }

    private ArmyBuilderUC open() {
        // Starts from MainActivity and clicks its floating button, then builds the builder from
        // the intent that click started, so each test also covers the route into it.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TestSupport.idle();
        main.findViewById(R.id.activity_main_fab).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(ArmyBuilderUC.class, intent).setup();
        ArmyBuilderUC builder = controller.get();
        TestSupport.idle();
        pager = (ViewPager) builder.findViewById(R.id.activity_army_builder_viewpager);
        // pages holds this activity's adapter and is not reassigned after recreate(), which is why
        // the recreation test looks its page up by tag.
        pages = (SetupActivityVPAdapter) pager.getAdapter();
        return builder;
    }

    private View select(int page) {
        // Jumps without animation; getItem returns the fragment the adapter stored, which is the
        // one on screen because the builder keeps all three pages alive.
        pager.setCurrentItem(page, false);
        TestSupport.idle();
        return pages.getItem(page).getView();
    }

    private View item(View page, String name) {
        GridView grid = (GridView) page.findViewById(R.id.fragment_army_builder_barracks_grid_view);
        // The first grid item equal to the name wins; if none matches, the test fails with the
        // name as the message.
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if (grid.getAdapter().getItem(i).equals(name)) {
                grid.setSelection(i);
                TestSupport.idle();
                // setSelection scrolls the cell into view first, and child indexes count from the
                // first visible cell: position 7 with 3 first visible is child 4.
                return grid.getChildAt(i - grid.getFirstVisiblePosition());
            }
        throw new AssertionError(name);
    }

    // Every cell on screen shows its own troop's count: the named one's, or 0.
    private static void assertCounts(GridView grid, String name, String count) {
        // Only cells currently laid out are checked; each child's adapter position is the first
        // visible position plus its index.
        for (int i = 0; i < grid.getChildCount(); i++)
            assertEquals(name.equals(grid.getAdapter().getItem(grid.getFirstVisiblePosition() + i)) ? count : "0",
                    text(grid.getChildAt(i), R.id.grid_awesome_item_counter_tv));
    }

    @Test
    public void troopsAddUpAgainstTheSharedCampsAndShowTheArmyCost() {
        Pref.save("Army Camps_lvl_1", 1);
        ArmyBuilderUC builder = open();
        // Barracks, dark barracks and spell factory are all built, so there are three pages, and
        // title 1 confirms they are added in that order.
        assertEquals(3, pages.getCount());
        assertEquals("Dark Barracks", pages.getPageTitle(1));
        View barracks = pages.getItem(0).getView();
        View barbarians = item(barracks, "Barbarians");
        assertEquals("4", text(barbarians, R.id.grid_awesome_item_level_tv));

        // Two barbarians take 2 housing and cost 160 elixir, so one costs 80 at level 4; removing
        // one halves both numbers.
        barbarians.performClick();
        barbarians.performClick();
        assertEquals("(2/20)", text(barracks, R.id.fragment_army_builder_barracks_amount_tv));
        assertEquals("2", text(barbarians, R.id.grid_awesome_item_counter_tv));
        assertEquals("Army (2/20): 0 gold, 160 elixir, 0 dark elixir", text(builder.getWindow().getDecorView(), R.id.activity_army_builder_cost_tv));
        barbarians.findViewById(R.id.grid_awesome_item_remove_bt).performClick();
        assertEquals("(1/20)", text(barracks, R.id.fragment_army_builder_barracks_amount_tv));
        assertEquals("Army (1/20): 0 gold, 80 elixir, 0 dark elixir", text(builder.getWindow().getDecorView(), R.id.activity_army_builder_cost_tv));

        View giants = item(barracks, "Giants");
        // Three giants bring the total to 1 + 15 = 16 of 20, five housing each; a fourth would
        // make 21, so it is refused and the count stays 3.
        for (int i = 0; i < 3; i++) giants.performClick();
        assertEquals("(16/20)", text(barracks, R.id.fragment_army_builder_barracks_amount_tv));
        giants.performClick();
        assertEquals(builder.getString(R.string.army_builder_barracks_full), ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(giants, R.id.grid_awesome_item_counter_tv));
        barbarians = item(barracks, "Barbarians");
        // Four more barbarians fill the camps to exactly 20, which the capacity check still allows
        // since only going past it is refused.
        for (int i = 0; i < 4; i++) barbarians.performClick();
        assertEquals("(20/20)", text(barracks, R.id.fragment_army_builder_barracks_amount_tv));

        // The dark barracks page shares the camps: a minion no longer fits, and the toast says so.
        View dark = select(1);
        View minions = item(dark, "Minions");
        // Clears the earlier giant toast so the assert below can only see one raised by the
        // minion.
        ShadowToast.reset();
        minions.performClick();
        assertEquals(builder.getString(R.string.army_builder_barracks_full), ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(minions, R.id.grid_awesome_item_counter_tv));
        // The dark page's own amount stays 0, while the capacity it shows is the shared 20.
        assertEquals("(0/20)", text(dark, R.id.fragment_army_builder_barracks_amount_tv));
    }

    @Test
    public void countsStayWithTheirTroopAfterScrollingAndSwitchingTabs() {
        Pref.save("Army Camps_lvl_1", 1);
        ArmyBuilderUC builder = open();
        View barracks = pages.getItem(0).getView();
        View goblins = item(barracks, "Goblins");
        // Eight goblins take 8 of 20; after one is removed later, 7 remain at 175 elixir, which is
        // 25 each.
        for (int i = 0; i < 8; i++) goblins.performClick();
        GridView grid = (GridView) barracks.findViewById(R.id.fragment_army_builder_barracks_grid_view);
        // Scrolled to the end and back as a finger does, so cells are reused for other troops.
        for (int step : new int[]{50, -50})
            for (int i = 0; i < 20; i++) {
                // Checked after every step, not only at the ends, so a reused cell that kept
                // another troop's count would fail here.
                grid.scrollListBy(step);
                assertCounts(grid, "Goblins", "8");
            }

        // Leaving for the spell page and coming back must keep the barracks page's counts and its
        // (8/20) amount.
        select(2);
        barracks = select(0);
        assertEquals("(8/20)", text(barracks, R.id.fragment_army_builder_barracks_amount_tv));
        grid = (GridView) barracks.findViewById(R.id.fragment_army_builder_barracks_grid_view);
        assertCounts(grid, "Goblins", "8");
        item(barracks, "Goblins").findViewById(R.id.grid_awesome_item_remove_bt).performClick();
        assertEquals("Army (7/20): 0 gold, 175 elixir, 0 dark elixir", text(builder.getWindow().getDecorView(), R.id.activity_army_builder_cost_tv));
    }

    @Test
    public void countsAndTotalsComeBackAfterRecreation() {
        Pref.save("Army Camps_lvl_1", 1);
        // A level 8 laboratory and level 5 dragons are stored; one dragon alone fills the 20
        // housing and costs 48,000 elixir.
        Pref.save("Laboratory_lvl_8", 1);
        Pref.save("Dragons_lvl_5", 1);
        open();
        item(pages.getItem(0).getView(), "Dragons").performClick();

        // recreate() saves and restores instance state: the totals come back through the builder's
        // saved bundle, and the count through its page.
        controller.recreate();
        TestSupport.idle();
        ArmyBuilderUC builder = controller.get();
        assertEquals("Army (20/20): 0 gold, 48,000 elixir, 0 dark elixir", text(builder.getWindow().getDecorView(), R.id.activity_army_builder_cost_tv));
        // FragmentPagerAdapter tags each page it adds as "android:switcher:" plus the pager id and
        // position, and reuses a restored fragment with that tag, so this finds the page actually
        // shown after recreation.
        View barracks = builder.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.activity_army_builder_viewpager + ":0").getView();
        assertEquals("(20/20)", text(barracks, R.id.fragment_army_builder_barracks_amount_tv));
        View dragons = item(barracks, "Dragons");
        assertEquals("1", text(dragons, R.id.grid_awesome_item_counter_tv));
        // Removing the restored dragon must bring both the page amount and the army total back to
        // zero, so the restored values are live and not only displayed.
        dragons.findViewById(R.id.grid_awesome_item_remove_bt).performClick();
        assertEquals("(0/20)", text(barracks, R.id.fragment_army_builder_barracks_amount_tv));
        assertEquals("Army (0/20): 0 gold, 0 elixir, 0 dark elixir", text(builder.getWindow().getDecorView(), R.id.activity_army_builder_cost_tv));
    }

    @Test
    public void aVillageAtTheHighestLevelsSetupAllowsOpensAndSumsItsTroops() {
        Pref.save("townhalllevel", 11);
        Pref.save("Army Camps_lvl_1", 1);
        // Town hall 11 with a level 7 dark barracks and a level 9 laboratory; one witch and one
        // bowler together take 18 of 20 housing and cost 750 dark elixir.
        Pref.save("Dark Barracks_lvl_7", 1);
        Pref.save("Laboratory_lvl_9", 1);
        Pref.save("Witches_lvl_3", 1);
        ArmyBuilderUC builder = open();
        View dark = select(1);
        item(dark, "Witches").performClick();
        item(dark, "Bowlers").performClick();
        assertEquals("(18/20)", text(dark, R.id.fragment_army_builder_barracks_amount_tv));
        assertEquals("Army (18/20): 0 gold, 0 elixir, 750 dark elixir", text(builder.getWindow().getDecorView(), R.id.activity_army_builder_cost_tv));
    }

    @Test
    public void spellsCountAgainstTheirOwnCapacity() {
        // No army camps are stored here; the spell page's capacity is 2 × 3 + 0 = 6, from the
        // level 3 spell factory and no dark spell factory.
        ArmyBuilderUC builder = open();
        View spells = select(2);
        assertEquals("(0/6)", text(spells, R.id.fragment_army_builder_barracks_amount_tv));
        View lightning = item(spells, "Lightning Spell");
        // The overflow opens a NumberPicker whose maximum is 3, since three lightning spells at 2
        // housing each fill the 6.
        lightning.findViewById(R.id.grid_awesome_item_overflow).performClick();
        AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker picker = (NumberPicker) shadowOf(pick).getView();
        assertEquals(3, picker.getMaxValue());
        // Picking 2 adds 4 housing in one step; one tap then reaches 6/6, and the next tap is
        // refused with the toast while the count stays 3.
        picker.setValue(2);
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("(4/6)", text(spells, R.id.fragment_army_builder_barracks_amount_tv));
        lightning.performClick();
        assertEquals("(6/6)", text(spells, R.id.fragment_army_builder_barracks_amount_tv));
        ShadowToast.reset();
        lightning.performClick();
        assertEquals(builder.getString(R.string.army_builder_barracks_full), ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(lightning, R.id.grid_awesome_item_counter_tv));
    }
}
