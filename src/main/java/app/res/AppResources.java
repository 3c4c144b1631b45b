/*
 * Groups integer constants by kind in nested holder classes that have no methods or instances, so
 * callers read them by qualified name. Most are literal initializers and therefore compile-time
 * constants that javac copies into every reading class, so changing one means recompiling those
 * readers; the Styles fields assigned in its static block are the exception. StyleableAttrs ties
 * the groups together: its arrays hold values that also appear in Attrs, and its index constants
 * give each entry's position inside one array.
 */
package app.res;

public final class AppResources {
    /**
     * Values come in adjacent pairs (stringId2/3, 4/5, 6/7), with stringId1 standing apart, and no
     * two fields share a value.
     */
    public static final class Strings {
        public static final int stringId1 = 2131558526;
        public static final int stringId2 = 2131558929;
        public static final int stringId3 = 2131558930;
        public static final int stringId4 = 2131558937;
        public static final int stringId5 = 2131558938;
        public static final int stringId6 = 2131558942;
        public static final int stringId7 = 2131558943;
    }
    /**
     * Values ascend down the list, but the numeric suffix does not track that order, so a field's
     * name says nothing about its value or neighbours; from viewId34 on, values are no longer
     * consecutive.
     */
    public static final class Ids {
        public static final int viewId1 = 2131361847;
        public static final int viewId2 = 2131361848;
        public static final int viewId3 = 2131361849;
        public static final int viewId4 = 2131361850;
        public static final int viewId5 = 2131361851;
        public static final int viewId6 = 2131361852;
        public static final int viewId7 = 2131361853;
        public static final int viewId8 = 2131361854;
        public static final int viewId9 = 2131361855;
        public static final int viewId10 = 2131361856;
        public static final int viewId12 = 2131361857;
        public static final int viewId13 = 2131361858;
        public static final int viewId14 = 2131361859;
        public static final int viewId15 = 2131361860;
        public static final int viewId16 = 2131361861;
        public static final int viewId17 = 2131361862;
        public static final int viewId18 = 2131361863;
        public static final int viewId19 = 2131361864;
        public static final int viewId20 = 2131361865;
        public static final int viewId21 = 2131361866;
        public static final int viewId22 = 2131361867;
        public static final int viewId23 = 2131361868;
        public static final int viewId24 = 2131361869;
        public static final int viewId25 = 2131361870;
        public static final int viewId26 = 2131361871;
        public static final int viewId27 = 2131361872;
        /**
         * viewId11 sits here, not after viewId10: viewId12 takes 2131361857, right after
         * viewId10's 2131361856, while this field takes 2131361873, one past viewId27.
         */
        public static final int viewId11  = 2131361873;
        public static final int viewId28 = 2131361874;
        public static final int viewId29 = 2131361875;
        public static final int viewId30 = 2131361876;
        public static final int viewId31 = 2131361877;
        public static final int viewId32 = 2131361878;
        public static final int viewId33 = 2131361879;
        public static final int viewId34 = 2131361891;
        public static final int viewId35 = 2131361893;
        public static final int viewId36 = 2131361894;
        public static final int viewId37 = 2131361900;
        public static final int viewId38 = 2131361901;
        public static final int viewId39 = 2131361926;
        public static final int viewId40 = 2131361991;
        public static final int viewId41 = 2131362078;
        public static final int viewId42 = 2131362264;
        public static final int viewId43 = 2131362429;
        public static final int viewId44 = 2131362480;
        public static final int viewId45 = 2131362482;
        public static final int viewId46 = 2131362513;
        public static final int viewId47 = 2131362525;
        public static final int viewId48 = 2131362804;
        public static final int viewId49 = 2131362806;
        public static final int viewId50 = 2131363014;
        public static final int viewId51 = 2131363017;
        public static final int viewId52 = 2131363018;
        public static final int viewId53 = 2131363019;
        public static final int viewId54 = 2131363196;
        public static final int viewId55 = 2131363199;
        /**
         * viewId56 to viewId68 hold thirteen consecutive values, 2131363387 through 2131363399.
         */
        public static final int viewId56 = 2131363387;
        public static final int viewId57 = 2131363388;
        public static final int viewId58 = 2131363389;
        public static final int viewId59 = 2131363390;
        public static final int viewId60 = 2131363391;
        public static final int viewId61 = 2131363392;
        public static final int viewId62 = 2131363393;
        public static final int viewId63 = 2131363394;
        public static final int viewId64 = 2131363395;
        public static final int viewId65 = 2131363396;
        public static final int viewId66 = 2131363397;
        public static final int viewId67 = 2131363398;
        public static final int viewId68 = 2131363399;
        public static final int viewId69 = 2131363410;
        public static final int viewId70 = 2131363411;
        public static final int viewId71 = 2131363433;
        public static final int viewId72 = 2131363437;
        public static final int viewId73 = 2131364426;
    }

    /**
     * Two consecutive pairs: colorId1/2 at 2131099682 and 2131099683, and colorId3/4 at 2131100461
     * and 2131100462.
     */
    public static final class Colors {
        public static final int colorId1 = 2131099682;
        public static final int colorId2 = 2131099683;

        public static final int colorId3 = 2131100461;
        public static final int colorId4 = 2131100462;
    }

    /**
     * Two consecutive runs: dimenId1 to dimenId7 cover 2131165271 to 2131165277, and dimenId8 to
     * dimenId22 cover the fifteen values 2131165836 to 2131165850; the blank lines inside each run
     * have no effect in code.
     */
    public static final class Dimens {
        public static final int dimenId1 = 2131165271;
        public static final int dimenId2 = 2131165272;
        public static final int dimenId3 = 2131165273;
        public static final int dimenId4 = 2131165274;

        public static final int dimenId5 = 2131165275;
        public static final int dimenId6 = 2131165276;
        public static final int dimenId7 = 2131165277;

        public static final int dimenId8 = 2131165836;
        public static final int dimenId9 = 2131165837;
        public static final int dimenId10 = 2131165838;

        public static final int dimenId11 = 2131165839;
        public static final int dimenId12 = 2131165840;
        public static final int dimenId13 = 2131165841;

        public static final int dimenId14 = 2131165842;
        public static final int dimenId15 = 2131165843;
        public static final int dimenId16 = 2131165844;
        public static final int dimenId17 = 2131165845;
        public static final int dimenId18 = 2131165846;
        public static final int dimenId19 = 2131165847;
        public static final int dimenId20 = 2131165848;
        public static final int dimenId21 = 2131165849;
        public static final int dimenId22 = 2131165850;
    }

    /**
     * styleId1 to styleId9 are the consecutive values 2131886507 to 2131886515, split between
     * literal initializers and the static block; only styleId2, styleId5 and styleId10 are
     * compile-time constants, so only they can be switch case labels or be copied into readers.
     */
    public static final class Styles {
        public static final int styleId1;
        public static final int styleId2 = 2131886508;
        public static final int styleId3;
        public static final int styleId4;
        public static final int styleId5 = 2131886511;
        public static final int styleId6;
        public static final int styleId7;
        public static final int styleId8;
        public static final int styleId9;
        public static final int styleId10 = 2131887368;

        static {
            styleId1 = 2131886507;
            styleId3 = 2131886509;
            styleId4 = 2131886510;
            styleId6 = 2131886512;
            styleId7 = 2131886513;
            styleId8 = 2131886514;
            styleId9 = 2131886515;
        }
    }

    /**
     * Values ascend with gaps (2131952140, 141, 143, 146, 148), then jump to the pair 2131952496
     * and 2131952497.
     */
    public static final class Themes {
        public static final int themeId1 = 2131952140;
        public static final int themeId2 = 2131952141;
        public static final int themeId3 = 2131952143;
        public static final int themeId4 = 2131952146;
        public static final int themeId5 = 2131952148;
        public static final int themeId6 = 2131952496;
        public static final int themeId7 = 2131952497;
    }

    /**
     * Twelve consecutive values, from drawableId1 at 2131231284 through drawableId12 at
     * 2131231295.
     */
    public static final class Drawables {
        public static final int drawableId1 = 2131231284;
        public static final int drawableId2 = 2131231285;
        public static final int drawableId3 = 2131231286;
        public static final int drawableId4 = 2131231287;
        public static final int drawableId5 = 2131231288;
        public static final int drawableId6 = 2131231289;
        public static final int drawableId7 = 2131231290;
        public static final int drawableId8 = 2131231291;
        public static final int drawableId9 = 2131231292;
        public static final int drawableId10 = 2131231293;
        public static final int drawableId11 = 2131231294;
        public static final int drawableId12 = 2131231295;
    }

    /**
     * Several values reappear in StyleableAttrs arrays: attrId15 and attrId16 fill styleableOne,
     * attrId3 to attrId9 fill styleableThree in order, attrId1 and attrId13 end styleableTwo, and
     * attrId2, attrId10 to attrId12 and attrId17 end styleableFour.
     */
    public static final class Attrs {
        public static final int attrId1 = 2130968625;
        public static final int attrId2 = 2130969394;
        public static final int attrId3 = 2130969396;
        public static final int attrId4 = 2130969397;
        public static final int attrId5 = 2130969398;
        public static final int attrId6 = 2130969399;
        public static final int attrId7= 2130969400;
        public static final int attrId8 = 2130969401;
        public static final int attrId9 = 2130969402;
        public static final int attrId10 = 2130969403;
        public static final int attrId11 = 2130969404;
        public static final int attrId12 = 2130969405;
        public static final int attrId13 = 2130969540;
        public static final int attrId14= 2130969803;
        public static final int attrId15 = 2130969903;
        public static final int attrId16 = 2130969967;
        public static final int attrId17 = 2130970304;
    }

    public static final class Layouts {
        public static final int layoutId1 = 2131427382;
    }

    // Attribute arrays and, for each, the indices of their entries.
    public static final class StyleableAttrs {

        /**
         * Declared ahead of the other styleableFour indices; 8 and 9 address its last two entries,
         * 2130969405 (attrId12) and 2130970304 (attrId17).
         */
        public static final int styleableFourIndex8 =  8;

        public static final int styleableFourIndex9 = 9;
        /**
         * Indices 0 to 11 cover all twelve entries of styleableFive, none of which matches an
         * Attrs constant.
         */
        public static final int styleableFiveIndex0 =  0;

        public static final int styleableFiveIndex1 = 1;

        public static final int styleableFiveIndex2 = 2;

        public static final int styleableFiveIndex3 = 3;

        public static final int styleableFiveIndex4 =  4;

        public static final int styleableFiveIndex5 =  5;

        public static final int styleableFiveIndex6 = 6;

        public static final int styleableFiveIndex7 =  7;

        public static final int styleableFiveIndex8 =  8;

        public static final int styleableFiveIndex9 =  9;

        public static final int styleableFiveIndex10 = 10;

        public static final int styleableFiveIndex11 = 11;

        /**
         * styleableSix has two entries; index 0 holds 16843173, the same value as styleableTwo
         * index 0, so one value can have a different index in each array.
         */
        public static final int styleableSixIndex0 =  0;

        public static final int styleableSixIndex1 =  1;

        /**
         * From styleableOne, index 0 gives attrId15's value and index 1 gives attrId16's.
         */
        public static final int styleableOneIndex0 =  0;

        public static final int styleableOneIndex1 = 1;

        /**
         * Indices 0 to 4 span styleableTwo; index 3 gives attrId1's value and index 4 gives
         * attrId13's.
         */
        public static final int styleableTwoIndex0 = 0;

        public static final int styleableTwoIndex1 =  1;

        public static final int styleableTwoIndex2 =  2;

        public static final int styleableTwoIndex3 =  3;

        public static final int styleableTwoIndex4 =  4;

        /**
         * Index n gives attrId(n+3) from styleableThree, for example index 0 gives 2130969396
         * (attrId3) and index 6 gives 2130969402 (attrId9).
         */
        public static final int styleableThreeIndex0 = 0;

        public static final int styleableThreeIndex1 =  1;

        public static final int styleableThreeIndex2 = 2;

        public static final int styleableThreeIndex3 = 3;

        public static final int styleableThreeIndex4 = 4;

        public static final int styleableThreeIndex5 =  5;

        public static final int styleableThreeIndex6 =  6;

        /**
         * Indices 0 to 4 reach the five leading entries of styleableFour, which match no Attrs
         * constant; index 5 gives 2130969394, attrId2.
         */
        public static final int styleableFourIndex0 = 0;

        public static final int styleableFourIndex1 =  1;

        public static final int styleableFourIndex2 = 2;

        public static final int styleableFourIndex3 = 3;

        public static final int styleableFourIndex4 =  4;

        public static final int styleableFourIndex5 =  5;

        public static final int styleableFourIndex6 = 6;

        public static final int styleableFourIndex7 = 7;

        /**
         * Every array is in ascending order, and each index constant must stay equal to its
         * entry's position if an array changes; final fixes only the reference, so entries stay
         * writable.
         */
        public static final int[] styleableOne = new int[]{2130969903, 2130969967};

        public static final int[] styleableTwo = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969540};

        public static final int[] styleableThree = new int[]{2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402};

        public static final int[] styleableFour = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969394, 2130969403, 2130969404, 2130969405, 2130970304};

        /**
         * The largest array, with twelve entries, all below the smallest Attrs value.
         */
        public static final int[] styleableFive = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static final int[] styleableSix = new int[]{16843173, 16844052};
    }
}
