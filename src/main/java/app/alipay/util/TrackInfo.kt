package app.alipay.util

/**
 * What an app-pay request is made of (see AttributionNotifier): the app id it is registered under,
 * the environment source, the key the request is signed for, and the order info from the backend.
 */
data class TrackInfo(
    val appId: String,
    val environmentSource: String,
    val appHash: String,
    val source: String
)
