package com.garrovia.chat.common.base

import android.app.Activity
import android.app.AlertDialog
import res.R

object BaseDialog {

    /** A dialog with a cancel and a confirm button; confirm closes it and runs [onClickConfirm]. */
    fun show(
        act: Activity,
        title: String? = null,
        content: String,
        confirm: String,
        cancelOnTouchOutside: Boolean = false,
        onClickConfirm: () -> Unit
    ) {
        AlertDialog.Builder(act)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(confirm) { _, _ -> onClickConfirm() }
            .create()
            .apply { setCanceledOnTouchOutside(cancelOnTouchOutside) }
            .show()
    }
}
