package com.garrovia.chat.mine.ui.bind.view

import android.app.Activity
import android.app.AlertDialog
import com.garrovia.chat.common.net.entity.AlipayAccount
import res.R

object ChooseAliDialog {

    /** Lists the accounts; a tap closes the list and hands that account to [onChoose]. */
    fun show(activity: Activity, accounts: List<AlipayAccount>, onChoose: (AlipayAccount) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.choose_other_alipay)
            .setItems(accounts.map { it.account }.toTypedArray()) { _, which -> onChoose(accounts[which]) }
            .show()
    }
}
