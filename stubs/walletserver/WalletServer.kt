/*
 * Stand-in for the wallet server, which can't be had here: a small real HTTP server on this
 * machine's loopback address and a free port. It keeps one account, read at start from a JSON data
 * file (stubs/wallet-account.json), and computes every answer from that state. Each answer is
 * {"code": 0, "data": ...}, or {"code": 1, "message": ...} for a refusal.
 */
package walletserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class WalletServer(dataFile: File = File("stubs/wallet-account.json")) {

    private class Product(val id: Int, val title: String, val amount: Int)
    private class Platform(val id: Int?, val type: String, val title: String, val name: String?)
    private class AlipayAccount(val id: Int, val account: String)
    private class Apply(val productId: Int, val platform: String, val settementPlatformId: Int?)
    private class Refused(message: String) : Exception(message)

    private class Account(
        var balance: Int,
        val products: List<Product>,
        val platforms: List<Platform>,
        val alipayAccounts: List<AlipayAccount>,
        val mobileHasBind: Int,
        val idcardVerify: Int,
        val bankCardMax: Int,
        val bankCardIsMultiple: Int,
        val bindWeixinTip: String,
        val bindAlipayTip: String,
        val bindBankCardTip: String,
        val amode: Int
    )

    private val gson = Gson()
    private val account = gson.fromJson(dataFile.readText(), Account::class.java)
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://${http.address.address.hostAddress}:${http.address.port}/"

    init {
        answer("/teller/drawPage") { page(needAudit = false, dialogContent = "") }
        answer("/teller/drawApply") { drawApply(gson.fromJson(it, Apply::class.java)) }
        answer("/exchange/config") { mapOf("amode" to account.amode) }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun answer(path: String, compute: (String) -> Any) = http.createContext(path) { exchange ->
        val reply = try {
            mapOf("code" to 0, "data" to compute(exchange.requestBody.reader().readText()))
        } catch (e: Refused) {
            mapOf("code" to 1, "message" to e.message)
        }
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun page(needAudit: Boolean, dialogContent: String) = mapOf(
        "amount" to account.balance.toString(),
        "products" to account.products.map {
            mapOf("id" to it.id, "title" to it.title, "canWithdraw" to if (account.balance >= it.amount) 1 else 0)
        },
        "newPlatforms" to account.platforms,
        "alipayAccounts" to account.alipayAccounts,
        "needAudit" to needAudit,
        "dialogContent" to dialogContent,
        "bankCardMax" to account.bankCardMax,
        "bankCardIsMultiple" to account.bankCardIsMultiple,
        "mobileHasBind" to account.mobileHasBind,
        "idcardVerify" to account.idcardVerify,
        "bindWeixinTip" to account.bindWeixinTip,
        "bindAlipayTip" to account.bindAlipayTip,
        "bindBankCardTip" to account.bindBankCardTip
    )

    /**
     * Applies for a withdrawal: the product must exist and the balance cover it, and the payout
     * must go to a bound platform: for alipay one of the account's Alipay accounts will do, and
     * for bankpay a settlement platform named by its id.
     */
    private fun drawApply(draw: Apply): Map<String, Any> {
        val product = account.products.find { it.id == draw.productId } ?: throw Refused("No such product")
        if (account.balance < product.amount) throw Refused("The balance does not cover ${product.title}")
        val payee = when (draw.platform) {
            "alipay" -> account.alipayAccounts.find { it.id == draw.settementPlatformId }?.account
            "bankpay" -> account.platforms.find { it.type !in FIXED_TYPES && it.id != null && it.id == draw.settementPlatformId }?.name
            else -> null
        } ?: account.platforms.find { it.type == draw.platform }?.name?.takeIf { it.isNotEmpty() }
            ?: throw Refused("${draw.platform} is not bound")
        account.balance -= product.amount
        return page(needAudit = true, dialogContent = "Applied to withdraw ${product.title} to $payee; it is paid after review.")
    }

    private companion object {
        val FIXED_TYPES = setOf("wxpay", "alipay", "bankpay")
    }
}
