package app.revenuecat

/** The RevenueCat billing repository under the name the premium view model casts to. */
typealias RevenueCatRepo = app.subscription.RevenueCatRepository
