package helper

import com.garrovia.chat.common.net.WalletClient
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The exchange settings; [amode] 2 turns the exchange entry off. */
class ExchangeConfig(val amode: Int) {

    companion object {

        /** Fetches the config from the wallet server and hands it to [onFinish] on the main thread. */
        fun load(onFinish: (ExchangeConfig) -> Unit) {
            MainScope().launch { WalletClient.request { exchangeConfig() }?.let(onFinish) }
        }
    }
}
