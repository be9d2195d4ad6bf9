package app.premium.model

import kotlinx.serialization.Serializable

/**
 * Where a premium plan is paid: Google Play billing (GOOGLE_PAY, the only one this app can start),
 * the App Store, or the web checkout.
 */
@Serializable
enum class PaymentProvider {
    GOOGLE_PAY,
    APPLE_PAY,
    WEB,
}
