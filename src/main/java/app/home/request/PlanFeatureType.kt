package app.home.request

/** A feature a premium plan grants (early access, exclusive content, music removal, ...). */
typealias PlanFeatureType = AvailabilityState
