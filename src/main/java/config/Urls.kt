package config

object Urls {

    /** The wallet server's base address: a setting (the system property wallet.server, or set at start). */
    var baseUrl: String = System.getProperty("wallet.server").orEmpty()

    fun helpUrl() = baseUrl + "help"

    fun goldRecordUrl() = baseUrl + "gold/record"

    fun alipayBindUrl() = baseUrl + "alipay/bind"
}
