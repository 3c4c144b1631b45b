/*
 * Shows short toasts through the application context, so no activity is needed; the Int overload
 * first resolves a string resource.
 */
package com.garrovia.chat.common.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.garrovia.chat.WalletApp

object AppToast {

    fun show(message: String) = Toast.makeText(WalletApp.context, message, Toast.LENGTH_SHORT).show()

    fun show(@StringRes message: Int) = show(WalletApp.context.getString(message))
}
