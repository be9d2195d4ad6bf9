package app.plan

import app.home.request.SubscriptionBase

/**
 * The signed-in user's current subscription plan (the profile's subscriptionInfo), held for screens
 * that read it without a view model (the premium features sheet's tracking). Null until a profile
 * with a plan has been loaded.
 */
object SubscriptionState {
    @Volatile
    @JvmStatic
    var currentPlan: SubscriptionBase? = null
}
