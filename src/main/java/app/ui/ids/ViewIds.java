/*
 * Holds a single integer set in a static block, so it is not a compile-time constant and cannot be
 * a switch case label.
 */
package app.ui.ids;

public final class ViewIds {
    public static final class Ids {
        public static final int viewId;

        static {
            viewId = 2131364428;
        }
    }
}
