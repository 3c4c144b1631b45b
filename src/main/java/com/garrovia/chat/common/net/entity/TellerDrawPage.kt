package com.garrovia.chat.common.net.entity

// The wallet server's wire format: names as the server spells them.

data class TellerDrawPage(
    val amount: String,
    val products: List<Product>,
    val newPlatforms: List<Platform>,
    val alipayAccounts: List<AlipayAccount>,
    val needAudit: Boolean,
    val dialogContent: String,
    val bankCardMax: Int,
    val bankCardIsMultiple: Int,
    val mobileHasBind: Int,
    val idcardVerify: Int,
    val bindWeixinTip: String,
    val bindAlipayTip: String,
    val bindBankCardTip: String
)

data class Product(val id: Int, val title: String, val canWithdraw: Int)

/** A payout platform; [name] is the bound account, empty while unbound. */
data class Platform(var id: Int?, var name: String?, val type: String, val title: String)

data class AlipayAccount(val id: Int, val account: String)

data class DrawApply(val productId: Int, val platform: String, val settementPlatformId: Int?)
