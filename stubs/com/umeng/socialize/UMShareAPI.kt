/*
 * Stand-in for the Umeng share SDK's UMShareAPI, which no registry here serves: only the install
 * check the app calls, answered from the PackageManager.
 */
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.umeng.socialize.bean.SHARE_MEDIA

class UMShareAPI private constructor(private val context: Context) {

    /** Whether the app behind [media] is installed. */
    fun isInstall(activity: Activity, media: SHARE_MEDIA) = try {
        context.packageManager.getPackageInfo(media.packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        @JvmStatic
        fun get(context: Context) = UMShareAPI(context.applicationContext)
    }
}
