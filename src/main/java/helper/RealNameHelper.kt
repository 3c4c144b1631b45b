package helper

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

class RealNameHelper private constructor() {

    /** Opens the real-name verification screen (another part of the app) from [activity]. */
    fun verify(activity: Activity) {
        ARouter.getInstance().build("/mine/realName").navigation(activity)
    }

    companion object {
        val instance by lazy { RealNameHelper() }
    }
}
