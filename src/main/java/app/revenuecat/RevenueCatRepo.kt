package app.revenuecat

/** The RevenueCat billing repository under the name the premium view model casts to. */
internal typealias RevenueCatRepo = app.subscription.RevenueCatRepository
