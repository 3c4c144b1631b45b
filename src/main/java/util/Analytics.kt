/*
 * Each call reopens the private preferences file named analytics. The putInt function writes
 * asynchronously through apply, but reads see the new value at once.
 */
package util

import android.content.Context
import com.garrovia.chat.WalletApp

/** Ints kept in the app's SharedPreferences. */
object Analytics {

    private val prefs get() = WalletApp.context.getSharedPreferences("analytics", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int) = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
