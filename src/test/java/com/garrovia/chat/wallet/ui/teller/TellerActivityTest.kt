/*
 * Drives the teller screen under Robolectric. Each open starts a local WalletServer, fed a copy of
 * stubs/wallet-account.json edited by the test. Helpers spin the main looper until a condition
 * holds, tap products and withdraw, answer dialogs, and read outcomes from toasts, dialogs and
 * started intents. ARouter runs in debug mode, so navigating to a path with no registered target
 * shows a toast containing "Path = [path]", which assertRoute checks. Every started server is
 * stopped after the test.
 */
package com.garrovia.chat.wallet.ui.teller

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.RadioButton
import androidx.core.view.children
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import config.Urls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import res.R
import util.Analytics
import util.ScreenUtil
import walletserver.WalletServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TellerActivityTest {

    /**
     * Collects every server, since open may run several times in one test.
     */
    private val servers = mutableListOf<WalletServer>()
    /**
     * Holds the controller of the latest open, so lifecycle steps such as verifyPhone act on that
     * activity.
     */
    private lateinit var controller: ActivityController<TellerActivity>

    @Before
    fun showLostRoutes() = ARouter.openDebug()

    @After
    fun stopServers() = servers.forEach { it.stop() }

    /** Opens the screen against a stand-in whose data file is the shipped one changed by [data]. */
    private fun open(data: JsonObject.() -> Unit = {}): TellerActivity {
        // The edits in data add or replace top-level fields before the file is written, so a test
        // changes only what it names.
        val json = JsonParser.parseString(File("stubs/wallet-account.json").readText()).asJsonObject.apply(data)
        val file = File.createTempFile("wallet", ".json").apply { deleteOnExit(); writeText(json.toString()) }
        // Repoints the app's server setting; WalletClient sees the new base URL and builds a fresh
        // client on its next request.
        Urls.baseUrl = WalletServer(file).start().also { servers += it }.url
        // setup runs create, start and resume, which starts the draw-page request.
        controller = Robolectric.buildActivity(TellerActivity::class.java).setup()
        val activity = controller.get()
        // The balance text is filled only once the draw page has arrived, so it marks the load as
        // finished.
        idleUntil { activity.binding.amountTv.text.isNotEmpty() }
        return activity
    }

    /**
     * Polls every 10 ms for up to 10 s. Between polls it idles the paused main looper so that
     * replies resumed from other threads get to run.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Checks once more, so a timeout fails with a message instead of passing silently.
        assertTrue("timed out", done())
    }

    /** Lets the tap guard and the verified event's delay pass. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * The string template turns a missing toast into the text "null" rather than a null.
     */
    private fun toast() = "${ShadowToast.getTextOfLatestToast()}"

    /**
     * The toast text is the failure message, so a wrong route shows what was actually opened.
     */
    private fun assertRoute(path: String) = assertTrue(toast(), toast().contains("Path = [$path]"))

    /**
     * ShadowAlertDialog keeps the most recent dialog shown, which may be an earlier one if no new
     * dialog appeared.
     */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun confirm() {
        // Runs the confirm listener; idling afterwards lets posted work such as navigation run.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Takes and removes the next recorded started intent, so each call consumes one intent.
     */
    private fun startedUrl() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        .also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString

    /**
     * The !! fails the test if that row is not laid out.
     */
    private fun TellerActivity.pick(product: Int) =
        binding.recyclerView.findViewHolderForAdapterPosition(product)!!.itemView.performClick()

    /**
     * Every withdraw waits first, so a withdraw right after another is not ignored as a repeated
     * tap. The immediate second tap in pickingAProductMarksItAndHidesTheTip is ignored in this
     * way.
     */
    private fun TellerActivity.withdraw() {
        later()
        binding.withdrawTv.performClick()
    }

    /** Picks [product], withdraws, waits for the balance to fall to [balanceAfter]; the audit dialog's text. */
    private fun TellerActivity.applyFor(product: Int, balanceAfter: String): String {
        pick(product)
        withdraw()
        // The balance falling signals that the apply answer has arrived. For example, 25 becomes
        // 15 for product 0 or 5 for product 1.
        idleUntil { binding.amountTv.text.toString() == balanceAfter }
        return shadowOf(dialog()).message.toString()
    }

    private fun installApp(packageName: String) =
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    /** Leaves for the verify screen, verifies there and comes back. */
    private fun verifyPhone() {
        // Pausing and stopping models leaving for the verify screen. The event is posted while the
        // screen is stopped and reaches it as it becomes active again.
        controller.pause().stop()
        LiveEventBus.get<Boolean>("VERIFY_PHONE_SUCCESS").post(true)
        controller.restart().resume()
        later()
    }

    @Test
    fun opensWithTheServersDrawPage() {
        val b = open().binding
        // 25 is the balance in the unedited data file.
        assertEquals("25", b.amountTv.text.toString())
        assertEquals(3, b.recyclerView.adapter!!.itemCount)
        // The settlement platform without an id gets no button.
        assertEquals(listOf(R.id.rbWeixin, R.id.rbAlipay, R.id.rbBank, 7001), b.rgTeller.children.map { it.id }.toList())
        assertTrue((b.rgTeller.getChildAt(0) as RadioButton).isChecked)
        assertTrue(b.chooseOther.isVisible && b.ivMoreBank.isVisible && b.exchangeTv.isVisible)
        // The status-bar view is padded by the system status-bar height; the next check ensures
        // that height is not zero.
        assertEquals(ScreenUtil.statusBarHeight(b.root.context), b.statusBar.paddingTop)
        assertTrue(b.statusBar.paddingTop > 0)

        val hidden = open { add("alipayAccounts", JsonArray()); addProperty("bankCardMax", 1); addProperty("amode", 2) }.binding
        // The exchange config comes from a separate request, so its hiding is awaited on its own.
        idleUntil { !hidden.exchangeTv.isVisible }
        assertFalse(hidden.chooseOther.isVisible || hidden.ivMoreBank.isVisible)
    }

    @Test
    fun pickingAProductMarksItAndHidesTheTip() {
        val activity = open()
        activity.withdraw()
        activity.binding.withdrawTv.performClick() // a repeated tap is ignored
        // Only one toast appears, because the guarded second tap produced none.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.teller_select_product), toast())
        assertTrue(activity.binding.buyTipsTv.isVisible)

        activity.pick(1)
        // Idling lets notifyDataSetChanged rebind the tiles so their selection states update.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
        assertFalse(activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)
        assertFalse(activity.binding.buyTipsTv.isVisible)
    }

    @Test
    fun pickingAPayoutPlatformSavesItsType() {
        // Read back at start: with no platform to check, the saved type picks the payout.
        Analytics.putInt("lastTellerType", 2)
        // With no platforms, no button comes from the data, so the saved type 2 decides the
        // payout; the install toast shows which one it chose.
        val restored = open { add("platforms", JsonArray()) }
        restored.pick(0)
        restored.withdraw()
        assertEquals(restored.getString(R.string.teller_install_alipay), toast())

        val activity = open()
        activity.binding.rgTeller.check(R.id.rbBank)
        // Checking a button saves its type at once, without a withdraw; the bank button saves 4.
        assertEquals(4, Analytics.getInt("lastTellerType", 1))

        // A settlement platform saves 0 and its id goes with the application.
        activity.binding.rgTeller.check(7001)
        assertEquals(0, Analytics.getInt("lastTellerType", 1))
        // Product 0 costs 10, so the balance falls from 25 to 15; the audit text names the checked
        // settlement platform.
        assertTrue(activity.applyFor(0, "15").contains("Star Guild"))
    }

    @Test
    fun choosingAnotherAlipayAccountRenamesAlipayAndPaysIt() {
        val activity = open()
        activity.binding.chooseOther.performClick()
        // The account at index 1 relabels the alipay button.
        shadowOf(dialog()).clickOnItem(1)
        val alipay = activity.findViewById<RadioButton>(R.id.rbAlipay)
        assertTrue(alipay.text.contains("138****0001"))

        alipay.performClick()
        assertTrue(activity.applyFor(0, "15").contains("138****0001"))
    }

    @Test
    fun withdrawAppliesOnTheServerAndShowsTheAuditDialog() {
        val activity = open()
        // Product 1 costs 20, so the balance falls from 25 to 5.
        assertTrue(activity.applyFor(1, "5").contains("20 yuan to wx_lin"))
        assertEquals("申请提现成功", shadowOf(dialog()).title)
        confirm()
        // Confirming the audit dialog opens the gold-record page.
        assertEquals(Urls.goldRecordUrl(), startedUrl())

        // The picked product was loaded before the balance fell: the server refuses it.
        activity.withdraw()
        // The second apply of product 1 is refused by the server because 5 no longer covers 20;
        // the toast carries the server's message.
        idleUntil { toast() == "The balance does not cover 20 yuan" }
        // Re-picking takes the product from the page refreshed after the apply, so the screen
        // refuses it itself with its own string.
        activity.pick(1)
        activity.withdraw()
        assertEquals(activity.getString(R.string.teller_cannot_withdraw), toast())
    }

    @Test
    fun withdrawAsksForPhoneThenRealName() {
        // With both unbound, the phone prompt comes first; the real-name prompt appears only once
        // a phone is bound.
        val unbound = open { addProperty("mobileHasBind", 0); addProperty("idcardVerify", 0) }
        unbound.pick(0)
        unbound.withdraw()
        assertEquals(unbound.getString(R.string.teller_bind_phone_tip), shadowOf(dialog()).message)
        confirm()
        assertRoute("/login/phoneVerify")

        val unverified = open { addProperty("idcardVerify", 0) }
        unverified.pick(0)
        unverified.withdraw()
        assertEquals(unverified.getString(R.string.teller_real_name_tip), shadowOf(dialog()).message)
        confirm()
        assertRoute("/mine/realName")
    }

    @Test
    fun unboundPlatformsNeedTheirAppThenPhoneVerification() {
        // Blanking the first platform's name makes it unbound. That requires its app, then phone
        // verification, then the bind route.
        val activity = open { getAsJsonArray("platforms")[0].asJsonObject.addProperty("name", "") }
        activity.pick(0)
        activity.withdraw()
        assertEquals(activity.getString(R.string.teller_install_wechat), toast())
        installApp("com.tencent.mm")
        activity.withdraw()
        // The install check now passes, and phone verification opens.
        assertRoute("/login/phoneVerify")
        verifyPhone()
        assertRoute("/wallet/teller/bind")

        activity.binding.rgTeller.check(R.id.rbAlipay)
        activity.withdraw()
        assertEquals(activity.getString(R.string.teller_install_alipay), toast())
        installApp("com.eg.android.AlipayGphone")
        activity.withdraw()
        verifyPhone()
        assertEquals(Urls.alipayBindUrl(), startedUrl())
        // Binding changed nothing on the server, so the balance stays at 25.
        assertEquals("25", activity.binding.amountTv.text.toString())
    }

    @Test
    fun addingABankCardVerifiesThePhoneFirst() {
        val activity = open()
        activity.binding.ivMoreBank.performClick()
        assertRoute("/login/phoneVerify")
        // Backing out of the verify screen drops the step: a later verification opens no bind screen.
        controller.pause().stop().restart().resume()
        verifyPhone()
        // No new route toast appears, so the latest one is still the earlier verify route.
        assertRoute("/login/phoneVerify")

        activity.binding.ivMoreBank.performClick()
        verifyPhone()
        assertRoute("/wallet/teller/bind")

        // With no phone bound, adding a card asks in a dialog to bind one instead.
        open { addProperty("mobileHasBind", 0) }.binding.ivMoreBank.performClick()
        assertEquals(activity.getString(R.string.teller_bind_phone_tip), shadowOf(dialog()).message)
    }

    @Test
    fun exchangeHelpAndBack() {
        val activity = open()
        activity.binding.exchangeTv.performClick()
        assertRoute("/wallet/exchange")
        val bar = activity.binding.titleBar
        // The help control is the bar's last child and back its first, in the order BaseTitleBar
        // adds them.
        bar.getChildAt(bar.childCount - 1).performClick()
        assertEquals(Urls.helpUrl(), startedUrl())
        bar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedLoadShowsItsMessage() {
        // The url is used without start, so the connection fails and WalletClient toasts the
        // exception message.
        Urls.baseUrl = WalletServer().url // never started: nothing answers
        val activity = Robolectric.buildActivity(TellerActivity::class.java).setup().get()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertTrue(toast().isNotEmpty())
        // A failed load leaves the balance empty.
        assertEquals("", activity.binding.amountTv.text.toString())
    }
}
