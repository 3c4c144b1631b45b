/*
 * Loads the teller draw page and publishes each successful answer through a LiveData whose
 * observers register one onSuccess block. Failures publish nothing, because WalletClient.request
 * has already toasted them and returned null.
 */
package viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrovia.chat.common.net.ApiResult
import com.garrovia.chat.common.net.WalletApi
import com.garrovia.chat.common.net.WalletClient
import com.garrovia.chat.common.net.entity.DrawApply
import com.garrovia.chat.common.net.entity.TellerDrawPage
import kotlinx.coroutines.launch

/** A LiveData whose observers say what to do with each value through onSuccess. */
class StateLiveData<T> : MutableLiveData<T>() {

    class Callbacks<T> {
        /**
         * Defaults to a no-op, so an observer that never calls onSuccess ignores values; a second
         * call replaces the first block.
         */
        internal var success: (T) -> Unit = {}

        fun onSuccess(block: (T) -> Unit) {
            success = block
        }
    }

    fun observeState(owner: LifecycleOwner, build: Callbacks<T>.() -> Unit) {
        val callbacks = Callbacks<T>().apply(build)
        observe(owner) { callbacks.success(it) }
    }
}

class TellerViewModel : ViewModel() {

    /** Each draw page the server answers with, loaded or after an application. */
    val drawPageState = StateLiveData<TellerDrawPage>()

    val drawPageData: TellerDrawPage? get() = drawPageState.value

    fun refresh() = load { drawPage() }

    fun drawApply(draw: DrawApply) = load { drawApply(draw) }

    private fun load(call: suspend WalletApi.() -> ApiResult<TellerDrawPage>) {
        // Runs in viewModelScope, so leaving the screen cancels pending calls; a null result keeps
        // the previous page.
        viewModelScope.launch { WalletClient.request(call)?.let { drawPageState.value = it } }
    }
}
