package ext

import android.content.res.Resources
import android.os.SystemClock
import android.view.View

/** This many dp in pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** A click listener; with [guard] on, a tap within 500 ms of the last accepted one is ignored. */
fun View.click(guard: Boolean = true, onClick: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val previous = last
        if (guard && previous != null && now - previous < 500) return@setOnClickListener
        last = now
        onClick(view)
    }
}
