/*
 * Holds the names of the town hall, buildings, heroes, troops, defences, traps and spells as
 * string constants, plus a few general keys. The setup screens pass these names to Controller
 * lookups, such as the laboratory, barracks and spell factory levels that decide which upgrades
 * are offered. LVL joins an entity name and a level number into the preference keys that hold
 * per-level amounts.
 */
package com.syreto.calcofclans.models.statics;

/**
 * Suppresses the lint hint that these members could have narrower visibility, so the public
 * constants stay usable from other packages.
 */
@SuppressWarnings("WeakerAccess")
public class Dict {

    //GENERAL
    public static final String MAX              = "max";
    public static final String TIME             = "time";
    /**
     * Separator between an entity name and a level number: SetupActivity removes keys built as
     * name + LVL + level, so Walls at level 3 gives "Walls_lvl_3".
     */
    public static final String LVL              = "_lvl_";


    /**
     * Unlike the other values this one is lower case; the saved town hall level itself is read
     * elsewhere under the separate key "townhalllevel".
     */
    public static final String TH                   = "townhall";
    public static final String BARBKING             = "Barbarian King";
    public static final String ARCHERQUEEN          = "Archer Queen";


    /**
     * These values are matched as strings and become part of stored keys, so changing any spelling
     * here changes which lookups and saved data match it.
     */
    public static final String WALLS                = "Walls";
    public static final String GOLDMINES            = "Gold Mines";
    public static final String ELIXERPUMPS          = "Elixer Pumps";
    public static final String DEDRILLS             = "Dark Elixer Drills";
    public static final String GOLDSTORAGES         = "Gold Storages";
    public static final String ELIXERSTORAGES       = "Elixer Storages";
    public static final String DESTORAGE            = "Dark Elixer Storages";
    public static final String ARMYCAMPS            = "Army Camps";
    /**
     * SetupActivity reads the laboratory level through this name to decide whether the laboratory
     * setup follows the buildings setup and to title that screen.
     */
    public static final String LABORATORY           = "Laboratory";
    /**
     * The levels read under Barracks, Dark Barracks, Spell Factory and Dark Spell Factory,
     * together with the laboratory level, are passed to Controller.getAvailableUpgrades to choose
     * the laboratory entries.
     */
    public static final String BARRACKS             = "Barracks";
    public static final String DARKBARRACKS         = "Dark Barracks";
    public static final String SPELLFACTORY         = "Spell Factory";
    public static final String DARKSPELLFACTORY     = "Dark Spell Factory";
    public static final String CLANCASTLE           = "Clan Castle";
    public static final String GRANDWARDEN = "Grand Warden";



    //Army
    public static final String BARBARIANS    = "Barbarians";
    public static final String ARCHERS       = "Archers";
    public static final String GIANTS        = "Giants";
    public static final String GOBLINS       = "Goblins";
    public static final String WALLBREAKERS  = "Wallbreakers";
    public static final String BALLOONS      = "Balloons";
    public static final String WIZARDS       = "Wizards";
    public static final String HEALERS       = "Healers";
    public static final String DRAGONS       = "Dragons";
    public static final String PEKKAS        = "Pekkas";
    public static final String HOGRIDERS     = "Hog Riders";
    public static final String VALKYRIES     = "Valkyries";
    public static final String GOLEMS        = "Golems";
    public static final String WITCHES       = "Witches";
    public static final String LAVAHOUNDS    = "Lava Hounds";
    public static final String BOWLERS       = "Bowlers";




    /**
     * Defences and traps, running down to Bombs.
     */
    public static final String MORTARS          = "Mortars";
    public static final String WIZARDTOWERS     = "Wizard Towers";
    public static final String AIRSWEEPERS      = "Air Sweepers";
    public static final String AIRDEFENCES      = "Air Defences";
    public static final String ARCHERTOWERS     = "Archer Towers";
    public static final String CANNONS          = "Cannons";
    public static final String HIDDENTESLAS     = "Hidden Teslas";
    public static final String GIANTBOMBS       = "Giant Bombs";
    public static final String XBOWS            = "X-Bows";
    public static final String SPRINGTRAPS      = "Spring Traps";
    public static final String AIRBOMBS         = "Air Bombs";
    public static final String SKELETONTRAPS    = "Skeleton Traps";
    public static final String INFERNOTOWERS    = "Inferno Towers";
    public static final String EAGLEARTILLARY   = "Eagle Artillary";

    public static final String BOMBS            = "Bombs";


    //SPELLS
    public static final String LIGHTNING    = "Lightning Spell";
    /**
     * Each spell value carries the "Spell" suffix as part of the name, so keys built from it
     * include that word.
     */
    public static final String HEALING      = "Healing Spell";
    public static final String RAGE         = "Rage Spell";
    public static final String POISON       = "Poison Spell";
    public static final String EARTHQUAKE   = "Earthquake Spell";
    public static final String FREEZE       = "Freeze Spell";
    public static final String JUMP         = "Jump Spell";
    public static final String HASTE        = "Haste Spell";
    public static final String MINIONS      = "Minions";
}
