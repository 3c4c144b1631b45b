package router

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.ref.WeakReference

object Router {

    /** The activity on top, set by BaseWalletActivity as it resumes; routes start from it. */
    var topActivity: WeakReference<Activity>? = null

    /** Opens [path]; [extras] puts its extras on the postcard. */
    fun navigate(path: String, extras: (Postcard) -> Unit = {}) {
        ARouter.getInstance().build(path).also(extras).navigation(topActivity?.get())
    }

    fun navigateForResult(path: String, requestCode: Int) {
        ARouter.getInstance().build(path).navigation(topActivity?.get(), requestCode)
    }
}
