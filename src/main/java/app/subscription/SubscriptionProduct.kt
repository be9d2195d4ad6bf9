package app.subscription

/** A store product of the subscription (RevenueCat id "productId:basePlanId"), with its price. */
typealias SubscriptionProduct = com.revenuecat.purchases.models.StoreProduct
