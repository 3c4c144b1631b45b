package com.garrovia.chat.wallet.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.ComponentActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garrovia.chat.common.net.entity.Platform
import com.garrovia.chat.common.widget.BaseTitleBar
import ext.dp
import res.R
import router.Router
import java.lang.ref.WeakReference

/** Base of the wallet screens: inflates the binding, then runs initView, initObserve, initData. */
abstract class BaseWalletActivity<VB : ViewBinding> : ComponentActivity() {

    lateinit var binding: VB

    abstract fun inflateBinding(): VB

    abstract fun getTitleBar(): BaseTitleBar

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getScrollView(): NestedScrollView

    abstract fun pageType(): Int

    abstract fun initObserve()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        initView()
        initObserve()
        initData()
    }

    override fun onResume() {
        super.onResume()
        Router.topActivity = WeakReference(this)
    }

    /** Gives the list its layout manager, a spacing (index 0) and a divider (index 1). */
    open fun initView() {
        getRecyclerView().layoutManager = LinearLayoutManager(this)
        getRecyclerView().addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = 8.dp
            }
        })
        getRecyclerView().addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    /**
     * A payout button for [platform]: the fixed ids for alipay, wxpay and bankpay, the platform's
     * own id for any other; null for such a platform without an id.
     */
    fun createPlatformButton(platform: Platform): RadioButton? {
        val viewId = when (platform.type) {
            "alipay" -> R.id.rbAlipay
            "wxpay" -> R.id.rbWeixin
            "bankpay" -> R.id.rbBank
            else -> platform.id ?: return null
        }
        return RadioButton(this).apply {
            id = viewId
            text = if (platform.name.isNullOrEmpty()) platform.title else "${platform.title}  ${platform.name}"
        }
    }
}
