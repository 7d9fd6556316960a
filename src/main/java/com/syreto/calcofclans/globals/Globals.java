/*
 * Static helpers for a building-upgrade calculator. The name constants act as keys into a map of
 * per-level drawable resource ids, and the level lookups use that map to pick images. Other
 * helpers convert durations between day/hour/minute/second parts and milliseconds, turn
 * milliseconds into readable text, pack and unpack "cost_name" strings, and add dot separators to
 * digit strings. The last ones choose a currency icon and decode resource bitmaps with
 * power-of-two downsampling. Nothing is cached: every lookup calls getDrawables(), which rebuilds
 * the whole map, so calls can come in any order and no state is shared between them.
 */
package com.syreto.calcofclans.globals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syreto.calcofclans.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Globals {

    /**
     * Each constant is both a display name and a key in the map built by getDrawables(). Lookups
     * match by String equality, so a caller must pass exactly these values. A key that does not
     * match makes the map return null, and the lookup methods then throw NullPointerException.
     */
    public static final String COC_TH = "Town Hall";
    public static final String COC_GOLDMINES = "Gold Mines";
    public static final String COC_ELIXERPUMPS = "Elixer Pumps";
    public static final String COC_DEDRILL = "Dark Elixer Drills";
    public static final String COC_GOLDSTORAGE = "Gold Storages";
    public static final String COC_ELIXERSTORAGE = "Elixer Storages";
    public static final String COC_DESTORAGE = "Dark Elixer Storages";
    public static final String COC_BARRACKS = "Barracks";
    public static final String COC_DARKBARRACKS = "Dark Barracks";
    public static final String COC_ARMYCAMP = "Army Camps";
    public static final String COC_LABORATORY = "Laboratory";
    public static final String COC_SPELLFACTORY = "Spell Factory";
    public static final String COC_DARKSPELLFACTORY = "Dark Spell Factory";
    public static final String COC_CLANCASTLE = "Clan Castle";
    public static final String COC_CANNON = "Cannons";
    public static final String COC_ARCHERTOWER = "Archer Towers";
    public static final String COC_WALL = "Walls";
    public static final String COC_MORTAR = "Mortars";
    public static final String COC_BOMB = "Bombs";
    public static final String COC_AIRDEFENCE = "Air Defences";
    public static final String COC_SPRINGTRAP = "Spring Traps";
    public static final String COC_WIZARDTOWER = "Wizard Towers";
    public static final String COC_GIANTBOMB = "Giant Bombs";
    public static final String COC_AIRBOMB = "Air Bombs";
    public static final String COC_SEEKINGAIRMINE = "Seeking Airmines";
    public static final String COC_SKELETONTRAP = "Skeleton Traps";
    public static final String COC_HIDDENTESLA = "Hidden Teslas";
    public static final String COC_XBOW = "X-Bows";
    public static final String COC_INFERNOTOWER = "Inferno Towers";
    public static final String COC_AIRSWEEPER = "Air Sweepers";
    public static final String COC_ARCHERQUEEN = "Archer Queen";
    public static final String COC_BARBKING = "Barbarian King";

    /**
     * Builds a new HashMap on every call. In each list, position i holds the image for level i +
     * 1, and the list length is the highest level the lookups can serve. For example, gold mines
     * have 12 entries, so levels 1 to 12 resolve and level 13 throws IndexOutOfBoundsException.
     */
    public static HashMap<String, ArrayList<Integer>> getDrawables() {
        HashMap<String, ArrayList<Integer>> hm = new HashMap<>();

        ArrayList<Integer> al_th = new ArrayList<>();
        al_th.add(R.drawable.coc_th_1);
        al_th.add(R.drawable.coc_th_2);
        al_th.add(R.drawable.coc_th_3);
        al_th.add(R.drawable.coc_th_4);
        al_th.add(R.drawable.coc_th_5);
        al_th.add(R.drawable.coc_th_6);
        al_th.add(R.drawable.coc_th_7);
        al_th.add(R.drawable.coc_th_8);
        al_th.add(R.drawable.coc_th_9);
        al_th.add(R.drawable.coc_th_10);
        hm.put(Globals.COC_TH, al_th);

        ArrayList<Integer> al_gm = new ArrayList<>();
        al_gm.add(R.drawable.coc_goldmine_1);
        al_gm.add(R.drawable.coc_goldmine_2);
        al_gm.add(R.drawable.coc_goldmine_3);
        al_gm.add(R.drawable.coc_goldmine_4);
        al_gm.add(R.drawable.coc_goldmine_5);
        al_gm.add(R.drawable.coc_goldmine_6);
        al_gm.add(R.drawable.coc_goldmine_7);
        al_gm.add(R.drawable.coc_goldmine_8);
        al_gm.add(R.drawable.coc_goldmine_9);
        al_gm.add(R.drawable.coc_goldmine_10);
        al_gm.add(R.drawable.coc_goldmine_11);
        al_gm.add(R.drawable.coc_goldmine_12);
        hm.put(Globals.COC_GOLDMINES, al_gm);

        ArrayList<Integer> al_elixerpump = new ArrayList<>();
        al_elixerpump.add(R.drawable.coc_elixerpump_1);
        al_elixerpump.add(R.drawable.coc_elixerpump_2);
        al_elixerpump.add(R.drawable.coc_elixerpump_3);
        al_elixerpump.add(R.drawable.coc_elixerpump_4);
        al_elixerpump.add(R.drawable.coc_elixerpump_5);
        al_elixerpump.add(R.drawable.coc_elixerpump_6);
        al_elixerpump.add(R.drawable.coc_elixerpump_7);
        al_elixerpump.add(R.drawable.coc_elixerpump_8);
        al_elixerpump.add(R.drawable.coc_elixerpump_9);
        al_elixerpump.add(R.drawable.coc_elixerpump_10);
        al_elixerpump.add(R.drawable.coc_elixerpump_11);
        al_elixerpump.add(R.drawable.coc_elixerpump_12);
        hm.put(Globals.COC_ELIXERPUMPS, al_elixerpump);

        ArrayList<Integer> al_dedrill = new ArrayList<>();
        al_dedrill.add(R.drawable.coc_dedrill_1);
        al_dedrill.add(R.drawable.coc_dedrill_2);
        al_dedrill.add(R.drawable.coc_dedrill_3);
        al_dedrill.add(R.drawable.coc_dedrill_4);
        al_dedrill.add(R.drawable.coc_dedrill_5);
        al_dedrill.add(R.drawable.coc_dedrill_6);
        hm.put(Globals.COC_DEDRILL, al_dedrill);

        ArrayList<Integer> al_gold_storage = new ArrayList<>();
        al_gold_storage.add(R.drawable.coc_goldstorage_1);
        al_gold_storage.add(R.drawable.coc_goldstorage_2);
        al_gold_storage.add(R.drawable.coc_goldstorage_3);
        al_gold_storage.add(R.drawable.coc_goldstorage_4);
        al_gold_storage.add(R.drawable.coc_goldstorage_5);
        al_gold_storage.add(R.drawable.coc_goldstorage_6);
        al_gold_storage.add(R.drawable.coc_goldstorage_7);
        al_gold_storage.add(R.drawable.coc_goldstorage_8);
        al_gold_storage.add(R.drawable.coc_goldstorage_9);
        al_gold_storage.add(R.drawable.coc_goldstorage_10);
        al_gold_storage.add(R.drawable.coc_goldstorage_11);
        hm.put(Globals.COC_GOLDSTORAGE, al_gold_storage);

        ArrayList<Integer> al_elixer_storage = new ArrayList<>();
        al_elixer_storage.add(R.drawable.coc_elixerstorage_1);
        al_elixer_storage.add(R.drawable.coc_elixerstorage_2);
        al_elixer_storage.add(R.drawable.coc_elixerstorage_3);
        al_elixer_storage.add(R.drawable.coc_elixerstorage_4);
        al_elixer_storage.add(R.drawable.coc_elixerstorage_5);
        al_elixer_storage.add(R.drawable.coc_elixerstorage_6);
        al_elixer_storage.add(R.drawable.coc_elixerstorage_7);
        al_elixer_storage.add(R.drawable.coc_elixerstorage_8);
        al_elixer_storage.add(R.drawable.coc_elixerstorage_9);
        al_elixer_storage.add(R.drawable.coc_elixerstorage_10);
        al_elixer_storage.add(R.drawable.coc_elixerstorage_11);
        hm.put(Globals.COC_ELIXERSTORAGE, al_elixer_storage);

        ArrayList<Integer> al_de_storage = new ArrayList<>();
        al_de_storage.add(R.drawable.coc_destorage_1);
        al_de_storage.add(R.drawable.coc_destorage_2);
        al_de_storage.add(R.drawable.coc_destorage_3);
        al_de_storage.add(R.drawable.coc_destorage_4);
        al_de_storage.add(R.drawable.coc_destorage_5);
        al_de_storage.add(R.drawable.coc_destorage_6);
        hm.put(Globals.COC_DESTORAGE, al_de_storage);

        ArrayList<Integer> al_barracks = new ArrayList<>();
        al_barracks.add(R.drawable.coc_barracks_1);
        al_barracks.add(R.drawable.coc_barracks_2);
        al_barracks.add(R.drawable.coc_barracks_3);
        al_barracks.add(R.drawable.coc_barracks_4);
        al_barracks.add(R.drawable.coc_barracks_5);
        al_barracks.add(R.drawable.coc_barracks_6);
        al_barracks.add(R.drawable.coc_barracks_7);
        al_barracks.add(R.drawable.coc_barracks_8);
        al_barracks.add(R.drawable.coc_barracks_9);
        al_barracks.add(R.drawable.coc_barracks_10);
        hm.put(Globals.COC_BARRACKS, al_barracks);

        ArrayList<Integer> al_dark_barrack = new ArrayList<>();
        al_dark_barrack.add(R.drawable.coc_darkbarracks_1);
        al_dark_barrack.add(R.drawable.coc_darkbarracks_2);
        al_dark_barrack.add(R.drawable.coc_darkbarracks_3);
        al_dark_barrack.add(R.drawable.coc_darkbarracks_4);
        al_dark_barrack.add(R.drawable.coc_darkbarracks_5);
        al_dark_barrack.add(R.drawable.coc_darkbarracks_6);
        hm.put(Globals.COC_DARKBARRACKS, al_dark_barrack);

        ArrayList<Integer> al_armycamp = new ArrayList<>();
        al_armycamp.add(R.drawable.coc_armycamp_1);
        al_armycamp.add(R.drawable.coc_armycamp_2);
        al_armycamp.add(R.drawable.coc_armycamp_3);
        al_armycamp.add(R.drawable.coc_armycamp_4);
        al_armycamp.add(R.drawable.coc_armycamp_5);
        al_armycamp.add(R.drawable.coc_armycamp_6);
        al_armycamp.add(R.drawable.coc_armycamp_7);
        al_armycamp.add(R.drawable.coc_armycamp_8);
        hm.put(Globals.COC_ARMYCAMP, al_armycamp);

        ArrayList<Integer> al_laboratory = new ArrayList<>();
        al_laboratory.add(R.drawable.coc_laboratory_1);
        al_laboratory.add(R.drawable.coc_laboratory_2);
        al_laboratory.add(R.drawable.coc_laboratory_3);
        al_laboratory.add(R.drawable.coc_laboratory_4);
        al_laboratory.add(R.drawable.coc_laboratory_5);
        al_laboratory.add(R.drawable.coc_laboratory_6);
        al_laboratory.add(R.drawable.coc_laboratory_7);
        al_laboratory.add(R.drawable.coc_laboratory_8);
        hm.put(Globals.COC_LABORATORY, al_laboratory);

        ArrayList<Integer> al_spellfactory = new ArrayList<>();
        al_spellfactory.add(R.drawable.coc_spellfactory_1);
        al_spellfactory.add(R.drawable.coc_spellfactory_2);
        al_spellfactory.add(R.drawable.coc_spellfactory_3);
        al_spellfactory.add(R.drawable.coc_spellfactory_4);
        al_spellfactory.add(R.drawable.coc_spellfactory_5);
        hm.put(Globals.COC_SPELLFACTORY, al_spellfactory);

        ArrayList<Integer> al_darkspellfactory = new ArrayList<>();
        al_darkspellfactory.add(R.drawable.coc_dark_spell_factory_1);
        al_darkspellfactory.add(R.drawable.coc_dark_spell_factory_2);
        al_darkspellfactory.add(R.drawable.coc_dark_spell_factory_3);
        hm.put(Globals.COC_DARKSPELLFACTORY, al_darkspellfactory);

        ArrayList<Integer> al_clancastle = new ArrayList<>();
        al_clancastle.add(R.drawable.coc_clancastle_1);
        al_clancastle.add(R.drawable.coc_clancastle_2);
        al_clancastle.add(R.drawable.coc_clancastle_3);
        al_clancastle.add(R.drawable.coc_clancastle_4);
        al_clancastle.add(R.drawable.coc_clancastle_5);
        al_clancastle.add(R.drawable.coc_clancastle_6);
        hm.put(Globals.COC_CLANCASTLE, al_clancastle);

        ArrayList<Integer> al_cannon = new ArrayList<>();
        al_cannon.add(R.drawable.coc_cannon_1);
        al_cannon.add(R.drawable.coc_cannon_2);
        al_cannon.add(R.drawable.coc_cannon_3);
        al_cannon.add(R.drawable.coc_cannon_4);
        al_cannon.add(R.drawable.coc_cannon_5);
        al_cannon.add(R.drawable.coc_cannon_6);
        al_cannon.add(R.drawable.coc_cannon_7);
        al_cannon.add(R.drawable.coc_cannon_8);
        al_cannon.add(R.drawable.coc_cannon_9);
        al_cannon.add(R.drawable.coc_cannon_10);
        al_cannon.add(R.drawable.coc_cannon_11);
        al_cannon.add(R.drawable.coc_cannon_12);
        al_cannon.add(R.drawable.coc_cannon_13);
        hm.put(Globals.COC_CANNON, al_cannon);

        ArrayList<Integer> al_archtower = new ArrayList<>();
        al_archtower.add(R.drawable.coc_archer_tower_1);
        al_archtower.add(R.drawable.coc_archer_tower_2);
        al_archtower.add(R.drawable.coc_archer_tower_3);
        al_archtower.add(R.drawable.coc_archer_tower_4);
        al_archtower.add(R.drawable.coc_archer_tower_5);
        al_archtower.add(R.drawable.coc_archer_tower_6);
        al_archtower.add(R.drawable.coc_archer_tower_7);
        al_archtower.add(R.drawable.coc_archer_tower_8);
        al_archtower.add(R.drawable.coc_archer_tower_9);
        al_archtower.add(R.drawable.coc_archer_tower_10);
        al_archtower.add(R.drawable.coc_archer_tower_11);
        al_archtower.add(R.drawable.coc_archer_tower_12);
        al_archtower.add(R.drawable.coc_archer_tower_13);
        hm.put(Globals.COC_ARCHERTOWER, al_archtower);

        ArrayList<Integer> al_wall = new ArrayList<>();
        al_wall.add(R.drawable.coc_wall_1);
        al_wall.add(R.drawable.coc_wall_2);
        al_wall.add(R.drawable.coc_wall_3);
        al_wall.add(R.drawable.coc_wall_4);
        al_wall.add(R.drawable.coc_wall_5);
        al_wall.add(R.drawable.coc_wall_6);
        al_wall.add(R.drawable.coc_wall_7);
        al_wall.add(R.drawable.coc_wall_8);
        al_wall.add(R.drawable.coc_wall_9);
        al_wall.add(R.drawable.coc_wall_10);
        al_wall.add(R.drawable.coc_wall_11);
        hm.put(Globals.COC_WALL, al_wall);

        ArrayList<Integer> al_mortar = new ArrayList<>();
        al_mortar.add(R.drawable.coc_mortar_1);
        al_mortar.add(R.drawable.coc_mortar_2);
        al_mortar.add(R.drawable.coc_mortar_3);
        al_mortar.add(R.drawable.coc_mortar_4);
        al_mortar.add(R.drawable.coc_mortar_5);
        al_mortar.add(R.drawable.coc_mortar_6);
        al_mortar.add(R.drawable.coc_mortar_7);
        al_mortar.add(R.drawable.coc_mortar_8);
        hm.put(Globals.COC_MORTAR, al_mortar);

        // Each bomb image is added twice, so levels 1–2 show image 1, levels 3–4 image 2 and
        // levels 5–6 image 3. This keeps the list at six entries, so index level - 1 still lines
        // up with the level number.
        ArrayList<Integer> al_bombs = new ArrayList<>();
        al_bombs.add(R.drawable.coc_bomb_1);
        al_bombs.add(R.drawable.coc_bomb_1);
        al_bombs.add(R.drawable.coc_bomb_2);
        al_bombs.add(R.drawable.coc_bomb_2);
        al_bombs.add(R.drawable.coc_bomb_3);
        al_bombs.add(R.drawable.coc_bomb_3);
        hm.put(Globals.COC_BOMB, al_bombs);

        ArrayList<Integer> al_airdefence = new ArrayList<>();
        al_airdefence.add(R.drawable.coc_airdefence_1);
        al_airdefence.add(R.drawable.coc_airdefence_2);
        al_airdefence.add(R.drawable.coc_airdefence_3);
        al_airdefence.add(R.drawable.coc_airdefence_4);
        al_airdefence.add(R.drawable.coc_airdefence_5);
        al_airdefence.add(R.drawable.coc_airdefence_6);
        al_airdefence.add(R.drawable.coc_airdefence_7);
        al_airdefence.add(R.drawable.coc_airdefence_8);
        hm.put(Globals.COC_AIRDEFENCE, al_airdefence);

        // Only one entry is added here, so only level 1 resolves. getDrawable(COC_SPRINGTRAP, 2)
        // would ask for index 1 and throw IndexOutOfBoundsException.
        ArrayList<Integer> al_springtrap = new ArrayList<>();
        al_springtrap.add(R.drawable.coc_springtrap);
        hm.put(Globals.COC_SPRINGTRAP, al_springtrap);

        ArrayList<Integer> al_wizardtower = new ArrayList<>();
        al_wizardtower.add(R.drawable.coc_wizardtower_1);
        al_wizardtower.add(R.drawable.coc_wizardtower_2);
        al_wizardtower.add(R.drawable.coc_wizardtower_3);
        al_wizardtower.add(R.drawable.coc_wizardtower_4);
        al_wizardtower.add(R.drawable.coc_wizardtower_5);
        al_wizardtower.add(R.drawable.coc_wizardtower_6);
        al_wizardtower.add(R.drawable.coc_wizardtower_7);
        al_wizardtower.add(R.drawable.coc_wizardtower_8);
        hm.put(Globals.COC_WIZARDTOWER, al_wizardtower);

        // Same pairing as the bombs: four levels share two images, with levels 1–2 on image 1 and
        // levels 3–4 on image 2. The air bomb, seeking airmine and skeleton trap lists below
        // follow the same four-entry pattern.
        ArrayList<Integer> al_giantbomb = new ArrayList<>();
        al_giantbomb.add(R.drawable.coc_giantbomb_1);
        al_giantbomb.add(R.drawable.coc_giantbomb_1);
        al_giantbomb.add(R.drawable.coc_giantbomb_2);
        al_giantbomb.add(R.drawable.coc_giantbomb_2);
        hm.put(Globals.COC_GIANTBOMB, al_giantbomb);

        ArrayList<Integer> al_airbomb = new ArrayList<>();
        al_airbomb.add(R.drawable.coc_airbomb_1);
        al_airbomb.add(R.drawable.coc_airbomb_1);
        al_airbomb.add(R.drawable.coc_airbomb_2);
        al_airbomb.add(R.drawable.coc_airbomb_2);
        hm.put(Globals.COC_AIRBOMB, al_airbomb);

        ArrayList<Integer> al_seekingairmine = new ArrayList<>();
        al_seekingairmine.add(R.drawable.coc_seekingairmine_1);
        al_seekingairmine.add(R.drawable.coc_seekingairmine_1);
        al_seekingairmine.add(R.drawable.coc_seekingairmine_2);
        al_seekingairmine.add(R.drawable.coc_seekingairmine_2);
        hm.put(Globals.COC_SEEKINGAIRMINE, al_seekingairmine);

        ArrayList<Integer> al_skeletontrap = new ArrayList<>();
        al_skeletontrap.add(R.drawable.coc_skeletontrap_1);
        al_skeletontrap.add(R.drawable.coc_skeletontrap_1);
        al_skeletontrap.add(R.drawable.coc_skeletontrap_2);
        al_skeletontrap.add(R.drawable.coc_skeletontrap_2);
        hm.put(Globals.COC_SKELETONTRAP, al_skeletontrap);

        ArrayList<Integer> al_hiddentesla = new ArrayList<>();
        al_hiddentesla.add(R.drawable.coc_hiddentesla_1);
        al_hiddentesla.add(R.drawable.coc_hiddentesla_2);
        al_hiddentesla.add(R.drawable.coc_hiddentesla_3);
        al_hiddentesla.add(R.drawable.coc_hiddentesla_4);
        al_hiddentesla.add(R.drawable.coc_hiddentesla_5);
        al_hiddentesla.add(R.drawable.coc_hiddentesla_6);
        al_hiddentesla.add(R.drawable.coc_hiddentesla_7);
        al_hiddentesla.add(R.drawable.coc_hiddentesla_8);
        hm.put(Globals.COC_HIDDENTESLA, al_hiddentesla);

        ArrayList<Integer> al_xbow = new ArrayList<>();
        al_xbow.add(R.drawable.coc_xbow_1);
        al_xbow.add(R.drawable.coc_xbow_2);
        al_xbow.add(R.drawable.coc_xbow_3);
        al_xbow.add(R.drawable.coc_xbow_4);
        hm.put(Globals.COC_XBOW, al_xbow);

        ArrayList<Integer> al_infernotower = new ArrayList<>();
        al_infernotower.add(R.drawable.coc_infernotower_1);
        al_infernotower.add(R.drawable.coc_infernotower_2);
        al_infernotower.add(R.drawable.coc_infernotower_3);
        hm.put(Globals.COC_INFERNOTOWER, al_infernotower);

        ArrayList<Integer> al_airsweeper = new ArrayList<>();
        al_airsweeper.add(R.drawable.coc_air_sweeper_1);
        al_airsweeper.add(R.drawable.coc_air_sweeper_2);
        al_airsweeper.add(R.drawable.coc_air_sweeper_3);
        al_airsweeper.add(R.drawable.coc_air_sweeper_4);
        al_airsweeper.add(R.drawable.coc_air_sweeper_5);
        al_airsweeper.add(R.drawable.coc_air_sweeper_6);
        hm.put(Globals.COC_AIRSWEEPER, al_airsweeper);

        // Collections.nCopies gives 40 entries that all point to one image, so any level from 1 to
        // 40 resolves to the same drawable. Copying the result into an ArrayList makes it a
        // mutable list like the others, because the nCopies view cannot be changed.
        ArrayList<Integer> al_archerqueen = new ArrayList<>(Collections.nCopies(40, R.drawable.coc_archerqueen));
        hm.put(Globals.COC_ARCHERQUEEN, al_archerqueen);

        ArrayList<Integer> al_barbking = new ArrayList<>(Collections.nCopies(40, R.drawable.coc_barbarianking));
        hm.put(Globals.COC_BARBKING, al_barbking);

        return hm;
    }

    /**
     * Returns the first maxLvl images of one item, in level order. For example, (COC_XBOW, 3)
     * gives the x-bow images for levels 1–3. maxLvl 0 gives an empty list. A maxLvl larger than
     * the item's list throws IndexOutOfBoundsException, and a negative one throws
     * IllegalArgumentException from the ArrayList constructor. An unknown key leaves imgTemp null,
     * so the first get throws NullPointerException.
     */
    public static ArrayList<Integer> getDrawables(String COC_ITEM, int maxLvl) {
        // The argument only sets the initial capacity; the list still starts empty and is filled
        // by the loop.
        ArrayList<Integer> img = new ArrayList<>(maxLvl);
        HashMap<String, ArrayList<Integer>> hm = getDrawables();
        ArrayList<Integer> imgTemp = hm.get(COC_ITEM);
        for (int x = 0; x < maxLvl; x++) {
            img.add(imgTemp.get(x));
        }
        return img;
    }

    /**
     * The level is 1-based and is turned into a list index by subtracting 1. For example,
     * (COC_CANNON, 13) reads index 12, which is coc_cannon_13. Level 0 asks for index -1 and
     * throws. Each call rebuilds the full map, so calling this inside a loop repeats that work
     * every time.
     */
    public static int getDrawable(String COC_ITEM, int level) {
        HashMap<String, ArrayList<Integer>> hm = getDrawables();
        return hm.get(COC_ITEM).get(level - 1);
    }

    /**
     * Converts each part to milliseconds on its own and adds them up. For example, (1, 2, 3, 4)
     * gives 86,400,000 + 7,200,000 + 180,000 + 4,000 = 93,784,000. Parts are not range-checked: 90
     * minutes works the same as 1 h 30 m, and a negative part subtracts. Even at int maximum, each
     * part stays far below the long limit. The result is returned as a boxed Long.
     */
    public static Long toMillis(int day, int hour, int minute, int second) {
        long millis = 0;
        millis += TimeUnit.DAYS.toMillis(day);
        millis += TimeUnit.HOURS.toMillis(hour);
        millis += TimeUnit.MINUTES.toMillis(minute);
        millis += TimeUnit.SECONDS.toMillis(second);
        return millis;
    }

    /**
     * Splits the value from the largest unit down. Each unit takes its share and passes the
     * remainder to the next, and units that come out as zero are left out. Each unit is followed
     * by a space, so 93,784,000 becomes "1 d 2 h 3 m 4 s " with a trailing space, and 7,200,000
     * becomes "2 h ".
     */
    public static String millisToTime(long millis) {
        StringBuilder sb = new StringBuilder();
        // Convert to Days
        long time = millis;
        long day = TimeUnit.MILLISECONDS.toDays(time);
        // Subtracting the whole days leaves only the remainder under one day, so the hour step
        // counts leftover hours rather than all hours. For a negative input, toDays truncates
        // toward zero, so day is never positive and the remainder is not positive either. Every
        // later step is then skipped.
        time = time - TimeUnit.DAYS.toMillis(day);
        if (day > 0) {
            sb.append(day + " d ");
        }
        // Convert to Hours
        if (time > 0) {
            // The time > 0 guard skips the remaining conversions once the remainder is used up.
            // For example, an exact 2 days stops after the day step.
            long hour = TimeUnit.MILLISECONDS.toHours(time);
            time = time - TimeUnit.HOURS.toMillis(hour);
            if (hour > 0) {
                sb.append(hour + " h ");
            }
        }
        // Convert to Minutes
        if (time > 0) {
            // The remainder is now under one hour, so minutes can only range from 0 to 59.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
            time = time - TimeUnit.MINUTES.toMillis(minutes);
            if (minutes > 0) {
                sb.append(minutes + " m ");
            }
        }
        // Convert to Seconds
        if (time > 0) {
            // Any milliseconds under a full second are dropped: 1,500 gives "1 s " and 999 gives
            // nothing at this step.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
            if (seconds > 0) {
                sb.append(seconds + " s ");
            }
        }

        // This fallback covers inputs under one second, zero and negative values. Its text "0s"
        // has no inner or trailing space, unlike the unit strings above.
        if (sb.length() == 0) {
            sb.append("0s");
        }

        return sb.toString();
    }

    /**
     * Packs a number and a name into one string with an underscore, e.g. (2500, "gold") gives
     * "2500_gold". The overload below reads the number back.
     */
    public static String costString(int cost, String name) {
        return cost + "_" + name;
    }

    /**
     * Reads the number before the first underscore, so "2500_gold" gives 2500 and "2500_a_b" still
     * gives 2500. A string with no underscore is parsed whole. If the leading part is not an
     * integer, Integer.parseInt throws NumberFormatException.
     */
    public static int costString(String cost) {
        String[] parts = cost.split("_");
        return Integer.parseInt(parts[0]);
    }

    /**
     * Inserts a dot every three characters, counting from the right. For "1234567" the backward
     * walk adds a dot before '5' and before '2', giving "1.234.567". The i > 0 check keeps a dot
     * from going in front of the first character, so "123" stays "123" and "123456" becomes
     * "123.456". Characters are counted as they are, so the input is expected to hold digits only.
     * An empty string returns an empty string.
     */
    public static String splitStringToPoints(String cost) {
        int digitCount = 0;
        char[] field = cost.toCharArray();
        String temp = "";
        for (int i = (field.length - 1); i >= 0; i--) {
            if (++digitCount == 3 && i > 0) {
                // String + char + String joins as text here, so the character is added as itself
                // and not as its numeric code. After each dot the counter is reset, so the next
                // group also gets three characters.
                temp = "." + field[i] + temp;
                digitCount = 0;
            } else {
                temp = field[i] + temp;
            }
        }
        return temp;
    }

    /**
     * Maps a currency key to its icon: "gold", "elix" and "darkelix" are matched exactly. Any
     * other key falls back to the elixir icon set at the start, so "elix" and unknown keys give
     * the same result. A null key makes the String switch throw NullPointerException.
     */
    public static int getCurrencyDrawable(String cost) {
        int drawable = R.drawable.elixir;
        switch (cost) {
            case "gold":
                drawable = R.drawable.gold;
                break;
            case "elix":
                drawable = R.drawable.elixir;
                break;
            case "darkelix":
                drawable = R.drawable.dark_elixir;
                break;
        }
        return drawable;
    }

    /**
     * Chooses a square target: 48 by 48 when isList is true, otherwise 100 by 100. The
     * four-argument overload then does the decoding.
     */
    public static Bitmap downSampleImage(Context ctx, int src, boolean isList) {
        if(isList){
            return Globals.downSampleImage(ctx, src, 48, 48);
        }else{
            return Globals.downSampleImage(ctx, src, 100,100);
        }
    }

    /**
     * Square shortcut: the same value is used for both width and height.
     */
    public static Bitmap downSampleImage(Context ctx, int src, int dimens) {
        return Globals.downSampleImage(ctx, src, dimens, dimens);
    }

    /**
     * Decodes in two passes. The first pass has inJustDecodeBounds set, so it only fills in
     * outWidth and outHeight and does not build a bitmap. The second pass decodes the pixels using
     * the sample size worked out from those bounds. The returned bitmap is scaled down by a power
     * of two and is not resized to exactly width by height.
     */
    public static Bitmap downSampleImage(Context ctx, int src, int width, int height) {

        //Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(ctx.getResources(), src, o);

        int inHeight = o.outHeight;
        int inWidth = o.outWidth;

        int inSampleSize = 1;

        // If the image already fits both targets, inSampleSize stays 1 and the image is decoded at
        // full size.
        if (inHeight > height || inWidth > width) {
            int halfHeight = inHeight / 2;
            int halfWidth = inWidth / 2;

            // Doubles the factor only while both halved sides, divided by it, are still larger
            // than their targets, so the result does not drop much below the target. For example,
            // with a 400x400 source and a 48 target, half is 200. 200/1 and 200/2 and 200/4 are
            // all above 48, so the factor goes 2, 4, 8. At 8, 200/8 = 25 stops the loop, and the
            // image decodes at about 50x50.
            while ((halfHeight / inSampleSize) > height && halfWidth / inSampleSize > width) {
                inSampleSize *= 2;
            }
        }

        //Decode using inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.outWidth = width;
        o2.outHeight = height;
        // The size reduction comes from inSampleSize alone: each side is divided by the factor and
        // the aspect ratio is kept. For example, a 400x300 source at factor 4 decodes to about
        // 100x75.
        o2.inSampleSize = inSampleSize;
        return BitmapFactory.decodeResource(ctx.getResources(), src, o2);
    }
}
