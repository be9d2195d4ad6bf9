package app.billing

import app.subscription.RevenueCatRepository

/**
 * Holds the app's RevenueCat repository for the main screen, which releases its RevenueCat session
 * when the main view model is cleared.
 */
class RevenueCatHolder internal constructor(
    internal val repository: RevenueCatRepository,
)
