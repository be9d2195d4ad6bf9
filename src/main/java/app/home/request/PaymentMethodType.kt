package app.home.request

import kotlinx.serialization.Serializable

/**
 * Where a premium plan was bought: in the app through the store's billing (Radio, the value the
 * billing flow stores), on Google Play or on the web.
 */
@Serializable
enum class PaymentMethodType {
    Radio,
    GooglePlay,
    Web,
}
