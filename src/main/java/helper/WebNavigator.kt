/*
 * Opens a URL in whatever activity handles ACTION_VIEW; starting it from the application context
 * requires NEW_TASK.
 */
package helper

import android.content.Intent
import android.net.Uri
import com.garrovia.chat.WalletApp

object WebNavigator {

    fun open(url: String) {
        WalletApp.context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
