/*
 * Runs a withdrawal screen: a loaded draw page fills a product list and a radio group of payout
 * platforms, and the buttons check phone binding, real-name status and whether the chosen platform
 * is bound before applying for a withdrawal. The choice is kept in payType, selectedProduct and
 * selectedPlatformId. An unbound platform sets bindStep and opens phone verification. onResume and
 * the phone-verify success event both read that step. The event handler keeps it and opens the
 * bind screen or bind web page half a second later.
 */
package com.garrovia.chat.wallet.ui.teller

import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrovia.chat.common.base.BaseDialog
import com.garrovia.chat.common.net.entity.DrawApply
import com.garrovia.chat.common.net.entity.Platform
import com.garrovia.chat.common.net.entity.Product
import com.garrovia.chat.common.net.entity.TellerDrawPage
import com.garrovia.chat.common.util.AppToast
import com.garrovia.chat.common.widget.BaseTitleBar
import com.garrovia.chat.mine.ui.bind.view.ChooseAliDialog
import com.garrovia.chat.wallet.ui.BaseWalletActivity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import adapters.ProductAdapter
import config.Urls
import databinding.ActivityTellerBinding
import ext.click
import ext.dp
import helper.ExchangeConfig
import helper.RealNameHelper
import helper.WebNavigator
import res.R
import router.Router
import util.Analytics
import util.LocalShare
import util.ScreenUtil
import viewmodel.TellerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/wallet/teller")
class TellerActivity : BaseWalletActivity<ActivityTellerBinding>() {

    private val viewModel: TellerViewModel by viewModels()

    /**
     * 1 is WeChat, 2 Alipay, 4 bank card, and 0 a platform picked by its own button id. withdraw
     * maps every value except 1 and 2 to "bankpay".
     */
    private var payType = 0
    private var selectedProduct: Product? = null
    /**
     * Sent as settementPlatformId in the withdrawal request. It is set by the Alipay button, the
     * Alipay account dialog, or the id of any other platform button.
     */
    private var selectedPlatformId: Int? = null
    private var drawPage: TellerDrawPage? = null

    // 1: add a bank card after phone verification, 2: bind the selected platform after phone verification
    private var bindStep: Int = 0

    /**
     * Handed to the adapter once, so later loads clear and refill this same list rather than
     * replacing it.
     */
    private var products = mutableListOf<Product>()
    /**
     * Picking a product hides the "select a product" tip that onBuyClick may have shown.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductAdapter(products) { product ->
            binding.buyTipsTv.visibility = View.GONE
            selectedProduct = product
        }
    }

    override fun inflateBinding() = ActivityTellerBinding.inflate(layoutInflater)

    override fun getTitleBar(): BaseTitleBar = binding.titleBar

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getScrollView(): NestedScrollView = binding.scrollView

    override fun pageType() = 2

    override fun initView() {
        super.initView()

        binding.ivMoreBank.setOnClickListener { onBindPlatformClick() }
        // The exchange entry is shown for every amode except 2.
        ExchangeConfig.load(onFinish = { config ->
            binding.exchangeTv.visibility = if (config.amode != 2) View.VISIBLE else View.GONE
        })
        binding.titleBar.setRightMoreClick(OpenHelpPageAction)
        // Removes the decoration at index 1, so the list must already hold at least two
        // decorations at this point.
        binding.recyclerView.removeItemDecorationAt(1)
        binding.recyclerView.adapter = adapter

        binding.statusBar.setPadding(0, ScreenUtil.statusBarHeight(this), 0, 0)
        binding.titleBar.setPadding(0, ScreenUtil.statusBarHeight(this), 0, 0)

        // Restores the last payType, defaulting to WeChat. Adding a checked button to the group in
        // renderPlatforms reports it through the listener below, so the first rendered platform
        // replaces this value.
        payType = Analytics.getInt("lastTellerType", 1)

        binding.chooseOther.setOnClickListener {
            // The dialog only opens once a page has loaded. An empty list still opens it, though
            // the entry is hidden in that case.
            val accounts = drawPage?.alipayAccounts ?: return@setOnClickListener
            ChooseAliDialog.show(this, accounts) { account ->
                selectedPlatformId = account.id
                binding.rgTeller.removeAllViews()
                // The alipay entries in newPlatforms are changed in place with the chosen
                // account's id and name. The group is then rebuilt from them, so later renders and
                // the bound check in withdraw see this account.
                drawPage?.newPlatforms?.forEach { platform ->
                    if (platform.type == "alipay") {
                        platform.id = account.id
                        platform.name = account.account
                    }
                }
                drawPage?.newPlatforms?.let { renderPlatforms(it) }
            }
        }

        // Every check change also rewrites payType, so the value withdraw reads always matches the
        // checked button.
        binding.rgTeller.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rbAlipay -> {
                    payType = 2
                    drawPage?.newPlatforms?.forEach { platform ->
                        if (platform.type == "alipay") selectedPlatformId = platform.id
                    }
                }

                R.id.rbWeixin -> payType = 1
                R.id.rbBank -> payType = 4
                else -> {
                    payType = 0
                    // A button that is not one of the three fixed ids is taken to carry the
                    // platform id as its view id.
                    selectedPlatformId = id
                }
            }

            Analytics.putInt("lastTellerType", payType)
        }
    }

    override fun initObserve() {
        // The Boolean payload is passed on but not used by onVerifySuccess.
        LiveEventBus.get<Boolean>("VERIFY_PHONE_SUCCESS").observe(this) {
            onVerifySuccess(it)
        }

        binding.titleBar.setIvBackClick { finish() }

        binding.exchangeTv.click(false, ::onExchangeClick)
        binding.withdrawTv.click(onClick = ::onBuyClick)

        // Each successful load redraws the amount, products and platform buttons from scratch.
        // selectedProduct is left as it was.
        viewModel.drawPageState.observeState(this) {
            onSuccess { drawPage ->
                this@TellerActivity.drawPage = drawPage

                binding.amountTv.text = drawPage.amount

                products.clear()
                products.addAll(drawPage.products)
                adapter.notifyDataSetChanged()

                // The group is emptied first because renderPlatforms appends and only checks the
                // first button when the group is empty.
                binding.rgTeller.removeAllViews()
                binding.chooseOther.isVisible = drawPage.alipayAccounts.isNotEmpty()
                renderPlatforms(drawPage.newPlatforms)

                if (drawPage.needAudit) {
                    BaseDialog.show(
                        this@TellerActivity,
                        title = "申请提现成功",
                        content = drawPage.dialogContent,
                        confirm = "领现金",
                        cancelOnTouchOutside = true,
                        onClickConfirm = OpenGoldRecord
                    )
                }

                // The add-card icon is hidden only when a single bank card is allowed.
                binding.ivMoreBank.isVisible = drawPage.bankCardMax != 1
            }
        }
    }

    override fun initData() {

    }

    private fun onExchangeClick(view: View) {
        Router.navigate("/wallet/exchange")
    }

    /**
     * Checks run in order: product chosen, product withdrawable, phone bound, real name verified,
     * then withdraw. For example, a withdrawable product with mobileHasBind 0 shows only the
     * bind-phone dialog.
     */
    private fun onBuyClick(view: View) {
        var checked = false

        selectedProduct?.let { product ->
            if (product.canWithdraw == 1) {
                viewModel.drawPageData?.let { item ->
                    checked = true
                    when {
                        item.mobileHasBind == 0 -> showBindPhoneDialog()
                        item.idcardVerify == 0 -> showRealNameDialog()
                        else -> withdraw()
                    }
                }
            } else {
                checked = true
                AppToast.show(getString(R.string.teller_cannot_withdraw))
            }
        }

        // Reached when no product is selected, and also when the page data is still null.
        if (!checked) {
            binding.buyTipsTv.visibility = View.VISIBLE
            AppToast.show(R.string.teller_select_product)
        }
    }

    override fun onResume() {
        super.onResume()

        // Skips the refresh once when returning from phone verification with a bind step pending,
        // so onVerifySuccess, which took the step when the event came, uses the current page data.
        // The step is cleared here, so backing out without verifying leaves none pending.
        if (bindStep == 0) {
            viewModel.refresh()
        } else {
            bindStep = 0
        }
    }

    /**
     * Clears any pending step first, so a finished withdrawal never triggers a bind screen from a
     * later verify event.
     */
    private fun withdraw() {
        bindStep = 0
        viewModel.drawPageData?.let { data ->
            val type = when (payType) {
                1 -> "wxpay"
                2 -> "alipay"
                else -> "bankpay"
            }

            // A platform counts as bound when the first entry of that type has a non-empty name.
            // With no entry of that type it counts as unbound.
            val hasBind = !data.newPlatforms.firstOrNull { platform ->
                platform.type == type
            }?.name.isNullOrEmpty()

            when {
                hasBind -> {
                    selectedProduct?.let { product ->
                        val draw = DrawApply(
                            productId = product.id,
                            platform = type,
                            settementPlatformId = selectedPlatformId
                        )
                        viewModel.drawApply(draw)
                    }
                }

                // For an unbound WeChat or Alipay payout, the app must be installed before binding
                // starts. An unbound bank card goes straight to phone verification.
                payType == 1 && !UMShareAPI.get(this).isInstall(
                    this,
                    SHARE_MEDIA.WEIXIN
                ) -> AppToast.show(getString(R.string.teller_install_wechat))

                payType == 2 && !LocalShare.isAlipayInstalled(this) -> {
                    AppToast.show(getString(R.string.teller_install_alipay))
                }

                else -> {
                    // Example: payType 2, the Alipay entry has an empty name and Alipay is
                    // installed. Step 2 is set, phone verification opens, and after success the
                    // Alipay bind web page opens.
                    bindStep = 2
                    navigateToPhoneVerify()
                }
            }
        }
    }

    private fun onBindPlatformClick() {
        // Forces payType to 0, so the bind screen later receives type 0 unless a button check
        // changes it first. This value is not persisted.
        payType = 0

        viewModel.drawPageData?.let { data ->
            when (data.mobileHasBind) {
                0 -> showBindPhoneDialog() // 先去绑定手机
                else -> {
                    bindStep = 1
                    navigateToPhoneVerify()
                }
            }
        }
    }

    private fun navigateToPhoneVerify() {
        // Uses request code 101, while the bind-phone dialog uses 3 and sets no bindStep.
        // Verifying from that dialog therefore opens no bind screen, and the next onResume
        // refreshes the page.
        Router.navigateForResult("/login/phoneVerify", 101)
    }

    /**
     * Runs on every phone-verify success event. The bind step pending at the event is used after
     * the 500 ms delay, unless the screen is destroyed first. bindStep is reset to 0 afterwards,
     * whichever branch ran, so each verification triggers at most one bind screen.
     */
    private fun onVerifySuccess(isBinding: Boolean?) {
        val step = bindStep
        lifecycleScope.launch {
            delay(500)

            // payType is read after the delay, not captured with the step, so it reflects any
            // check change made in those 500 ms.
            if (step == 1) {
                // Card limits default to 0 when no page data is loaded.
                val tip = viewModel.drawPageData?.bindBankCardTip
                Router.navigate("/wallet/teller/bind") { postCard ->
                    postCard.withInt("teller_bind_type", payType)
                        .withString("teller_bind_tip", tip)
                        .withInt("TELLER_BIND_CARD_MAX", viewModel.drawPageData?.bankCardMax ?: 0)
                        .withInt("MORE_CARD", viewModel.drawPageData?.bankCardIsMultiple ?: 0)
                }
            } else if (step == 2) {
                // Alipay binds through a web page. The other types go to the bind screen with a
                // tip chosen by payType.
                if (payType == 2) {
                    WebNavigator.open(Urls.alipayBindUrl())
                } else {
                    // Without loaded page data, step 2 opens nothing for WeChat or bank cards.
                    viewModel.drawPageData?.let { data ->
                        val tip = when (payType) {
                            1 -> data.bindWeixinTip
                            2 -> data.bindAlipayTip
                            else -> data.bindBankCardTip
                        }
                        Router.navigate("/wallet/teller/bind") { postCard ->
                            postCard.withInt("teller_bind_type", payType)
                                .withString("teller_bind_tip", tip)
                                .withInt("TELLER_BIND_CARD_MAX", data.bankCardMax)
                                .withInt("MORE_CARD", viewModel.drawPageData?.bankCardIsMultiple ?: 0)
                        }
                    }
                }
            }

            bindStep = 0
        }
    }

    /**
     * Platforms for which createPlatformButton returns null get no button. Example: [WeChat,
     * Alipay] gives two full-width 54 dp rows with WeChat checked.
     */
    private fun renderPlatforms(platforms: List<Platform>) {
        for (platform in platforms) {
            val rb = createPlatformButton(platform) ?: continue
            if (binding.rgTeller.childCount == 0) {
                rb.isChecked = true
            }

            binding.rgTeller.addView(
                rb,
                RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 54.dp)
            )
        }
    }

    private fun showBindPhoneDialog() {
        BaseDialog.show(
            act = this,
            content = getString(R.string.teller_bind_phone_tip),
            confirm = getString(R.string.bind_phone),
            onClickConfirm = OpenPhoneVerifyAction
        )
    }

    /**
     * Confirming hands real-name verification to RealNameHelper. The withdrawal is not resumed
     * automatically, so the user taps withdraw again.
     */
    private fun showRealNameDialog() {
        BaseDialog.show(
            act = this,
            content = getString(R.string.teller_real_name_tip),
            confirm = getString(R.string.certification),
            onClickConfirm = {
                RealNameHelper.instance.verify(this@TellerActivity)
            }
        )
    }

    /**
     * These callbacks are stateless singletons and hold no reference to the activity.
     */
    private object OpenHelpPageAction : () -> Unit {
        override fun invoke() {
            WebNavigator.open(Urls.helpUrl())
        }
    }

    /**
     * Used as the confirm action of the audit dialog shown after a load with needAudit set.
     */
    private object OpenGoldRecord : () -> Unit {
        override fun invoke() {
            WebNavigator.open(Urls.goldRecordUrl())
        }
    }

    private object OpenPhoneVerifyAction : () -> Unit {
        override fun invoke() {
            Router.navigateForResult("/login/phoneVerify", 3)
        }
    }
}
