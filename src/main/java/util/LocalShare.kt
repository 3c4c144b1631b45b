/*
 * Checks whether the named package is installed; PackageManager throws for a missing package, and
 * that is mapped to false.
 */
package util

import android.content.Context
import android.content.pm.PackageManager

object LocalShare {

    fun isAlipayInstalled(context: Context) = try {
        context.packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
