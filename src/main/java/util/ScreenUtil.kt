package util

import android.content.Context

object ScreenUtil {

    /** The system's status-bar height in pixels, 0 where it has none. */
    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
