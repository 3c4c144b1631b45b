/*
 * Builds a Retrofit client for the wallet server and wraps each call so callers get either the
 * data or null. WalletClient caches the proxy together with the base URL it was built for. The
 * request function turns thrown errors into code -1 results, so every non-zero outcome ends in a
 * toast.
 */
package com.garrovia.chat.common.net

import com.garrovia.chat.common.net.entity.DrawApply
import com.garrovia.chat.common.net.entity.TellerDrawPage
import com.garrovia.chat.common.util.AppToast
import config.Urls
import helper.ExchangeConfig
import kotlinx.coroutines.CancellationException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Every answer of the wallet server: code 0 with data, or another code with the reason. */
class ApiResult<T>(val code: Int, val message: String?, val data: T?)

interface WalletApi {

    @GET("teller/drawPage")
    suspend fun drawPage(): ApiResult<TellerDrawPage>

    @POST("teller/drawApply")
    suspend fun drawApply(@Body draw: DrawApply): ApiResult<TellerDrawPage>

    @GET("exchange/config")
    suspend fun exchangeConfig(): ApiResult<ExchangeConfig>
}

object WalletClient {

    private var client: Pair<String, WalletApi>? = null

    /**
     * The cached proxy is reused only while its recorded URL still equals Urls.baseUrl. After the
     * setting changes, the next call builds and caches a new proxy.
     */
    private fun api(): WalletApi = client?.takeIf { it.first == Urls.baseUrl }?.second
        ?: Retrofit.Builder().baseUrl(Urls.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(WalletApi::class.java)
            .also { client = Urls.baseUrl to it }

    /** Runs [call] on the server; a refused or failed request shows its message and gives null. */
    suspend fun <T> request(call: suspend WalletApi.() -> ApiResult<T>): T? {
        val result = try {
            api().call()
        } catch (e: CancellationException) {
            // Caught first and rethrown because CancellationException is an Exception. The next
            // branch would otherwise toast it and let a cancelled coroutine carry on.
            throw e
        } catch (e: Exception) {
            ApiResult<T>(-1, e.message ?: e.toString(), null)
        }
        if (result.code == 0) return result.data
        AppToast.show(result.message.orEmpty())
        return null
    }
}
