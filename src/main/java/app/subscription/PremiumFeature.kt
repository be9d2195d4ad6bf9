package app.subscription

/** A premium feature a paywall can target (its id/key is the backend's feature name). */
typealias PremiumFeature = app.home.request.AvailabilityState
