package app.billing

/** The store billing client the app component holds: the billing repository (RevenueCat). */
typealias BillingClientWrapper = app.home.request.BillingRepository
