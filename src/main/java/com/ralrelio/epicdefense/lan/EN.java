/*
 * Supplies the English texts. Each string or array is a static field, and init() copies every one
 * into the matching Lan field and sets Lan.TYPE to 0, so the screens that read Lan switch language
 * with one call. The glyph tables, their cell sizes, shopInfos0 and iapPrice are taken from CN:
 * the arrays are cloned and the sizes are copied as int values.
 */
package com.ralrelio.epicdefense.lan;

public class EN {
    /**
     * The three entries line up with the achievement ids FINISH_EASY, FINISH_MEDIUM and
     * FINISH_HARD, which use the same order 0 to 2.
     */
    public static String[] diffStr     = new String[] { "Easy", "Normal", "Hard" };
    /**
     * The DEF_100 to DEF_300 achievements below count waves held in the second of these modes.
     */
    public static String[] modeStr     = new String[] { "Normal", "Endless" };
    /**
     * clone() gives EN its own array holding the same glyphs, so replacing an entry here leaves
     * CN's table unchanged. The cell sizes that follow are plain copies of CN's values.
     */
    public static char[]   chr4        = CN.chr4.clone();
    public static int      chr4Width   = CN.chr4Width;
    public static int      chr4Height  = CN.chr4Height;
    public static char[]   chr5        = CN.chr5.clone();
    public static int      chr5Width   = CN.chr5Width;
    public static int      chr5Height  = CN.chr5Height;
    public static char[]   chr6        = CN.chr6.clone();

    /**
     * The trailing space is part of the text, so anything joined after it comes out separated.
     */
    public static String   version     = "Version ";
    public static String   getMorePoint     = "Need more gold! Play the game to earn gold!";
    public static String   help        = "Help";
    public static String   achievement = "Achievements";
    public static String   hiscore     = "High Scores";
    /**
     * Three main-menu entries in display order. The shop title below reuses the word of the third
     * entry.
     */
    public static String [] mainMenuStrs       = new String [] {"Continue","Start Game","Upgrades"};
    public static String   shop        = "Upgrades";
    public static String   Stun        = "Stun chance";
    public static String   spell       = "Spell power";
    public static String   power       = "Attack power";
    public static String   freq        = "Attack speed";
    public static String   rangeStr    = "Attack range";
    public static String   lifeStr     = "Lives";
    public static String   autoPick    = "Auto pick";
    public static String   autopickget = "Auto pick (owned)";
    /**
     * Twenty-one map names, one per map. The star achievements FINISH_3 to FINISH_5 speak of every
     * level.
     */
    public static String[] mapNames = new String[] { "Trial Valley", "Chitter Forest", "Golden Forest",
        "Lost Temple", "Horn Fort", "Wasteland", "War Plain", "Grey Forest", "Garrison Hill", "Plaguelands",
        "Death Mine", "Barrens", "Cursed Temple", "Western Wilds", "Sunny Marsh", "Sunwell Woods", "Thorn Valley",
        "Shadow City", "Red Rock Heights", "Cursed Land", "Dark Gate" };

    /**
     * Credits read as a flat list: a heading, its entries, then an empty string that gives a blank
     * line before the next heading.
     */
    public static String[] aboutInfos = new String[] { "Art",
        "Zhang San", "Li Si", "", "Programming", "Sam", "", "Sound and Music",
        "www.sound-house.example", "", "Sample Games", "Presents" };

    /**
     * Achievement ids 0 to 20, in groups of three: wins per difficulty, kill counts, total scores,
     * endless waves, single-campaign feats, gem counts and star ratings. Each id is also the index
     * of its text in achieveInfos0.
     */
    public static final int      FINISH_EASY  = 0;
    public static final int      FINISH_MEDIUM = 1;
    public static final int      FINISH_HARD = 2;
    public static final int      KILL_1000    = 3;
    public static final int      KILL_5000    = 4;
    public static final int      KILL_10000   = 5;
    public static final int      SCORE_5M     = 6;
    public static final int      SCORE_10M    = 7;
    public static final int      SCORE_20M    = 8;
    public static final int      DEF_100      = 9;
    public static final int      DEF_200      = 10;
    public static final int      DEF_300      = 11;
    public static final int      PERFECT      = 12;
    public static final int      ONE_LIFE     = 13;
    public static final int      ALL_TOWER    = 14;
    public static final int      SAVE_10_RED  = 15;
    public static final int      SAVE_25_BLUE = 16;
    public static final int      SAVE_50_YELLOW = 17;
    public static final int      FINISH_3 = 18;
    public static final int      FINISH_4 = 19;
    public static final int      FINISH_5 = 20;
    /**
     * The order must match the ids above. For example, achieveInfos0[KILL_5000], index 4, is the
     * text for 5000 kills.
     */
    public static String[] achieveInfos0 = new String[] {
        "Win a battle on Easy", "Win a battle on Normal", "Win a battle on Hard",
        "Kill 1000 enemies", "Kill 5000 enemies", "Kill 10000 enemies",
        "Score 5000000 in total", "Score 10000000 in total", "Score 20000000 in total",
        "Hold 100 waves in Endless mode", "Hold 200 waves in Endless mode", "Hold 300 waves in Endless mode",
        "Win a perfect campaign", "Win a campaign with 1 life left", "Build every kind of tower in one level",
        "Gather 10 gems of one colour", "Gather 25 gems of one colour", "Gather 50 gems of one colour",
        "Finish every level with 3 stars", "Finish every level with 4 stars", "Finish every level with 5 stars"
    };
    public static String[] shopInfos0 = CN.shopInfos0.clone();

    /**
     * Two choices for the sound setting: index 0 is On and index 1 is Off.
     */
    public static String [] sndStr      = new String[]{"On","Off"};
    /**
     * Thirteen shop items: ten towers, then the three upgrades extra lives, extra stones and auto
     * pick.
     */
    public static String [] shopItemName= new String[]{
        "Volcano","Flame Tower","Arrow Tower","Chain Lightning Tower","Thunder Tower","Ball Lightning Tower",
        "Steam Blaster Tower","Arcane Tower","Iceberg","Holy Light Tower","Extra Lives","Extra Stones","Auto Pick"
    };
    /**
     * "Sound " keeps a trailing space, so any text joined after it stays separated.
     */
    public static String [] menuStr = new String[]{
        "Restart","Save Game","Sound ","Resume","Main Menu","Upgrades"
    };
    /**
     * Gold amounts for the six purchase packs. iapPrice from CN holds the matching prices at the
     * same indexes, and buying pack 0 adds the 3000 gold named here.
     */
    public static String [] iapSum = new String[]{
        "3000 Gold","10000 Gold","20000 Gold","45000 Gold","72000 Gold","100000 Gold"
    };
    public static String [] iapPrice = CN.iapPrice.clone();
    public static String iap = "Shop";
    public static String total = "Total:";
    public static String credits = "Credits";
    /**
     * Four tutorial steps in teaching order. skipTut labels the control that leaves them.
     */
    public static String [] tut = new String[]{
        "Drag a tower icon onto the map to build a basic tower",
        "Drag gems of different kinds onto a basic tower to strengthen it",
        "Set three gems to turn a basic tower into an advanced tower",
        "Drag the pickaxe onto a tower to pull it down and get half of its cost back"
    };
    public static String skipTut = "Skip Tutorial";
    /**
     * Ten texts, one for each tower kind.
     */
    public static String [] towerDescription = new String[]{
        "Each eruption hurts the enemies around it",
        "Throws ice at enemies and freezes them",
        "Calls lightning from the sky to strike an enemy for huge damage",
        "Shoots burning arrows that can hit several targets at once",
        "Sprays flame that burns enemies over time",
        "Hits the enemies around it with a steam blast and slows them",
        "Shoots magic orbs that hit several enemies in an area",
        "Chain lightning strikes a string of enemies",
        "Ball lightning may stun the enemy it hits",
        "Deals many times the damage to units with runes"
    };
    /**
     * Three entries in order: a button label, the notice text and a second button label.
     */
    public static String [] infofor9100 = new String[]{
        "OK",
        "On I9100 and similar devices, sound may crash the game",
        "Got it"
    };
    public static String autoContinue = "The game has resumed from the last autosave";
    /**
     * Four labels for the mode screen, in display order.
     */
    public static String[] modeMenu     = new String[] { "Rating", "Best Score", "Game Mode", "Difficulty" };
    public static String   max          = "Max";
    public static String   startLifeAdd = "Starting lives +";
    public static String   got          = "Got";

    /**
     * The arrays are assigned themselves, not copied, so Lan and EN share them and a change made
     * through either shows in both. Any Lan field that this method does not set keeps the text of
     * the pack that ran before it.
     */
    public static void init() {
        Lan.aboutInfos = aboutInfos;
        Lan.diffStr = diffStr;
        Lan.modeStr = modeStr;
        Lan.chr4 = chr4;
        Lan.chr4Width = chr4Width;
        Lan.chr4Height = chr4Height;
        Lan.chr5 = chr5;
        Lan.chr5Width = chr5Width;
        Lan.chr5Height = chr5Height;
        Lan.chr6 = chr6;
        Lan.achieveInfos0 = achieveInfos0;
        Lan.mapNames = mapNames;
        Lan.shopInfos0 = shopInfos0;
        Lan.getMorePoint = getMorePoint;
        Lan.autoContinue = autoContinue;
        Lan.version = version;
        Lan.shopItemName = shopItemName;
        Lan.menuStr      = menuStr;
        Lan.sndStr       = sndStr;
        Lan.help         = help;
        Lan.achievement = achievement;
        Lan.hiscore      = hiscore;
        Lan.mainMenuStrs = mainMenuStrs;
        Lan.modeMenu = modeMenu;
        Lan.total        = total;
        Lan.shop         = shop;
        Lan.Stun         = Stun;
        Lan.spell        = spell;
        Lan.power        = power;
        Lan.freq         = freq;
        Lan.rangeStr     = rangeStr;
        Lan.max          = max;
        Lan.lifeStr      = lifeStr;
        Lan.startLifeAdd = startLifeAdd;
        Lan.autoPick     = autoPick;
        Lan.autopickget  = autopickget;
        Lan.got          = got;
        Lan.iap          = iap;
        Lan.iapSum       = iapSum;
        Lan.iapPrice     = iapPrice;
        Lan.credits     = credits;
        // Code that branches on the language reads this value. With a Chinese locale, the test
        // expects 1 after CN's pack has run.
        Lan.TYPE = 0;
        Lan.towerDescription = towerDescription;
        Lan.skipTut     = skipTut;
        Lan.tut = tut;
        Lan.infofor9100 = infofor9100;
    }
}
