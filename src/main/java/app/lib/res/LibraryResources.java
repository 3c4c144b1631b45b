/*
 * Groups integer constants by kind in nested holder classes. All but AnimRes.animId are assigned
 * in static blocks, so they are not compile-time constants: callers read them when the class
 * initializes rather than having them copied in, and they cannot serve as switch case labels.
 */
package app.lib.res;

public final class LibraryResources {
    public static final class AnimRes {
        public static final int animId = 2130772009;
    }

    public static final class DrawableRes {
        public static final int drawableId1;
        public static final int drawableId2;
        public static final int drawableId3;
        public static final int drawableId4;
        public static final int drawableId5;
        public static final int drawableId6;

        static {
            drawableId1 = 2130837507;
            drawableId2 = 2130837508;
            drawableId3 = 2130837509;
            drawableId4 = 2130837510;
            drawableId5 = 2130837511;
            drawableId6 = 2130837512;
        }
    }

    public static final class IdRes {
        public static final int viewId1;
        public static final int viewId2;
        public static final int viewId3;

        static {
            viewId1 = 2131362430;
            viewId2 = 2131363328;
            viewId3 = 2131364432;
        }
    }

    // Attribute arrays and the indices of their entries.
    public static final class StyleableRes {
        public static final int attrIndex0;
        public static final int attrIndex1;
        public static final int attrIndex2;
        public static final int attrIndex3;
        public static final int attrIndex4;
        public static final int[] attrArray0;
        public static final int[] attrArray1;

        static {
            // Indices 0 to 2 address attrArray0 (length 3) and 3 to 4 address attrArray1 (length
            // 2); the value 16842961 is at attrIndex2 in the first array but at attrIndex4 in the
            // second.
            attrIndex0 = 0;
            attrIndex1 = 1;
            attrIndex2 = 2;
            attrIndex3 = 0;
            attrIndex4 = 1;
            // Entries ascend, and final fixes only the array reference, so the entries stay
            // writable by any caller.
            attrArray0 = new int[]{16842755, 16842960, 16842961};
            attrArray1 = new int[]{16842755, 16842961};
        }
    }
}
