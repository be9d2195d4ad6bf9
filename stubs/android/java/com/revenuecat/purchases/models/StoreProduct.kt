// Stand-in for RevenueCat's product models (see ../Purchases.kt). The stand-in's offerings are empty,
// so the app only meets these types in tests that build them.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType

interface StoreProduct {
    val id: String
    val type: ProductType
    val price: Price
    val title: String
    val subscriptionOptions: SubscriptionOptions?
    val sku: String
        get() = id.substringBefore(':')
}

class SubscriptionOptions(private val options: List<SubscriptionOption>) : List<SubscriptionOption> by options {
    /**
     * Takes the first option with any free phase, else the first option; the real SDK ranks offers
     * by longest free trial, then cheapest price.
     */
    val defaultOffer: SubscriptionOption?
        get() = options.firstOrNull { it.freePhase != null } ?: options.firstOrNull()
}

class SubscriptionOption(val id: String, val pricingPhases: List<PricingPhase>) {
    val freePhase: PricingPhase?
        get() = pricingPhases.firstOrNull { it.price.amountMicros == 0L }
    val fullPricePhase: PricingPhase?
        get() = pricingPhases.lastOrNull()
    val billingPeriod: Period?
        get() = fullPricePhase?.billingPeriod
}

class PricingPhase(val billingPeriod: Period, val price: Price)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

    val valueInMonths: Double
        get() = when (unit) {
            Unit.DAY -> value / 30.0
            Unit.WEEK -> value / 4.0
            Unit.MONTH -> value.toDouble()
            Unit.YEAR -> value * 12.0
            Unit.UNKNOWN -> 0.0
        }
}

enum class GoogleReplacementMode { WITHOUT_PRORATION, WITH_TIME_PRORATION, CHARGE_FULL_PRICE, CHARGE_PRORATED_PRICE, DEFERRED }

class StoreTransaction(val orderId: String?, val productIds: List<String>, val purchaseTime: Long)
