/*
 * Holds the game's Chinese user-interface text, digit glyph lists and sizes as public static
 * fields. init() copies them into the matching static fields of Lan and sets Lan.TYPE to 1, so
 * code that reads Lan then sees this language. Arrays are passed by reference, so CN and Lan share
 * the same array objects after init. The int constants at the middle are index positions into
 * achieveInfos0 and are not copied.
 */
package com.ralrelio.epicdefense.lan;

public class CN {
    /**
     * Three difficulty labels; init hands this same array to Lan.diffStr.
     */
    public static String[] diffStr     = new String[] { "简单", "中等", "困难" };
    public static String[] modeStr     = new String[] { "普通", "无尽" };
    /**
     * Twelve characters: ten digits, a slash and a space. The order is kept as-is in Lan.chr4, so
     * reordering it changes Lan.chr4 as well.
     */
    public static char[]   chr4        = new char[] { '0', '1', '2', '3', '4',
        '5', '6', '7', '8', '9', '/', ' ' };
    /**
     * These two sizes go to Lan.chr4Width and Lan.chr4Height next to chr4 and travel with it.
     */
    public static int      chr4Width   = 15;
    public static int      chr4Height  = 18;

    /**
     * Same as chr4 without the slash, so eleven entries, paired with chr5Width and chr5Height.
     */
    public static char[]   chr5        = new char[] { '0', '1', '2', '3', '4',
        '5', '6', '7', '8', '9', ' ' };
    public static int      chr5Width   = 10;
    public static int      chr5Height  = 12;

    /**
     * Ten digits, a plus sign and a space. init copies no width or height for this list.
     */
    public static char[]   chr6        = new char[] { '0', '1', '2', '3', '4',
        '5', '6', '7', '8', '9', '+', ' ' };

    public static String   version     = "版本 ";
    public static String   getMorePoint     = "需要更多金币！可以通过玩游戏获取金币！";
    public static String   help        = "帮助";
    public static String   achievement = "成就";
    public static String   hiscore     = "高分";
    public static String [] mainMenuStrs       = new String [] {"继续游戏","开始游戏","单位升级"};
    public static String   shop        = "单位升级";
    public static String   Stun        = "眩晕概率";
    public static String   spell       = "符咒力量";
    public static String   power       = "攻击力";
    public static String   freq        = "攻击频率";
    public static String   rangeStr    = "攻击范围";
    public static String   lifeStr     = "生命";
    public static String   autoPick    = "自动拾取";
    public static String   autopickget = "自动拾取（已经获得）";
    /**
     * Twenty-one map names, copied to Lan.mapNames unchanged.
     */
    public static String[] mapNames = new String[] { "试炼谷", "契特森林", "黄金森林",
        "失落的圣殿", "号角堡", "荒漠之地", "战争平原", "灰森林", "卫戍之丘", "瘟疫之地",
        "死亡矿井", "荒地", "诅咒神庙", "西部荒野", "阳光湿地", "太阳之井林地", "荆棘谷",
        "幽暗城", "红岩高地", "诅咒之地", "黑暗之门" };

    public static String[] aboutInfos = new String[] { "美术设计",
        "张三", "李四", "", "程序", "Sam", "", "声音和音乐",
        "www.sound-house.example", "", "Sample Games", "荣誉出品" };

    /**
     * Each constant is a position in achieveInfos0. For example, KILL_1000 is 3, so
     * achieveInfos0[3] is the text for killing 1000 enemies. Together the constants cover 0
     * through 20, one for each of the array's 21 entries.
     */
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
     * These three lower values are declared after the others but come first in achieveInfos0, at
     * indexes 0, 1 and 2.
     */
    public static final int      FINISH_EASY  = 0;
    public static final int      FINISH_MEDIUM = 1;
    public static final int      FINISH_HARD = 2;
    /**
     * Order must match the constants above. Inserting an entry shifts every later index, so the
     * constant for that achievement would point to the wrong text.
     */
    public static String[] achieveInfos0 = new String[] {
        "完成一场简单的战斗", "完成一场中等难度的战斗", "完成一场困难的战斗",
        "杀死1000个敌人", "杀死5000个敌人", "杀死10000个敌人",
        "获取5000000总分", "获取10000000总分", "获取20000000总分",
        "无尽模式防守100拨", "无尽模式防守200拨", "无尽模式防守300拨",
        "完成一场完美的战役", "仅剩1条命完成一场战役", "在一关中建造所有种类的塔",
        "积攒10个同色宝石", "积攒25个同色宝石", "积攒50个同色宝石",
        "完成所有关卡并获得3星评价", "完成所有关卡并获得4星评价", "完成所有关卡并获得5星评价"
    };
    /**
     * Twenty-three entries, written in English unlike the rest of this class; init copies them to
     * Lan.shopInfos0.
     */
    public static String[] shopInfos0 = new String[] {
        "attack power of volcano", "combat range of volcano", "attack power of flame",
        "flame sphere", "attack power of fire arrows", "combat range of guard tower",
        "attack power of chain lightning", "combat range of chain lightning", "attack power of thunder",
        "combat range of thunder", "attack power of ball lightning", "combat range of ball lightning",
        "attack power of steam blaster", "combat range of steam blaster", "attack power of arcane tower",
        "combat range of arcane tower", "frost time", "combat range of iceberg",
        "multiple the attack power of holy light", "combat range of holy light tower", "extra lives",
        "extra stones", "auto pick stones"
    };

    public static String [] sndStr      = new String[]{"开","关"};
    /**
     * Thirteen item names.
     */
    public static String [] shopItemName= new String[]{
        "火山","火焰喷射塔","箭塔","闪电链塔","雷神塔","闪电球塔","蒸汽冲击波塔","奥术魔法塔","冰山","圣光塔","额外的生命","额外的钻石","自动拾取"
    };
    
    public static String [] menuStr = new String[]{
        "重新开始","保存游戏","声音 ","返回游戏","回主菜单","单位升级"
    };
    
    /**
     * Six amount labels; iapPrice below also has six entries, listed in the same order.
     */
    public static String [] iapSum = new String[]{
        "3000 金币"," 10000 金币","20000 金币","45000 金币","72000 金币","100000 金币"
    };
    public static String [] iapPrice = new String[]{
        "$0.99","$2.99","$4.99","$9.99","$14.99","$19.99"
    };
    public static String iap = "商店";

    public static String total = "总分:";
    
    public static String credits = "开发人员";
    public static String [] tut = new String[]{
        "拖拽塔的图标到地图上来建造一座基础防御塔",
        "拖拽不同属性的宝石到基础塔上可以增强它的能力",
        "镶嵌三个宝石可以使基础塔变身为高级塔",
        "拖拽鹤嘴锄到防御塔上可以拆除防御塔，并收回一半的建造费用"
    };
    public static String skipTut = "跳过教学";
    public static String [] towerDescription = new String[]{
        "每次喷发对周围敌人造成伤害",
        "发射冰块攻击敌人并冻结敌人",
        "从空中召唤一道闪电击中敌人，造成巨大伤害",
        "发射燃烧的箭，可以同时打击多个目标",
        "喷射火焰灼烧敌人，造成持续伤害",
        "使用蒸汽冲击波攻击周围的敌人并造成减速", 
        "发射魔法球打击一个范围内的多个敌人",
        "闪电链可以攻击一连串的敌人",
        "闪电球击中敌人可能造成眩晕",
        "对带符文的单位造成数倍的伤害"
    };

    public static String [] infofor9100 = new String[]{
        "确定",
        "在I9100等机型上开启声音可能引起程序崩溃",
        "知道了"
    };
    
public static String autoContinue = "游戏已经从上个自动存档点恢复";
    /**
     * Each line assigns a CN field to the Lan field of the same name. modeMenu, max, startLifeAdd
     * and got are declared below this method, but Java initializes static fields when the class
     * loads, before any static method can run, so they already hold their values here.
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
        // modeMenu is declared after init, yet it is already set when init runs, because class
        // initialization finishes before the method can be called.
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
        // This is the only assignment in init whose value does not come from a CN field.
        Lan.TYPE = 1;
        Lan.towerDescription = towerDescription;
        Lan.skipTut     = skipTut;
        Lan.tut = tut;
        Lan.infofor9100 = infofor9100;
    }

    /**
     * Four labels, moved below init in the source; position in the file does not affect what init
     * copies.
     */
    public static String[] modeMenu     = new String[] { "通关评价", "最高得分", "游戏模式", "游戏难度" };
    public static String   max          = "满级";
    public static String   startLifeAdd = "初始生命 +";
    public static String   got          = "获取";
}
