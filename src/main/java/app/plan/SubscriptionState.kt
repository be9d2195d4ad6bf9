package app.plan

import app.home.request.SubscriptionBase

/**
 * The signed-in user's current subscription plan (the profile's subscriptionInfo), held for screens
 * that read it without a view model (the premium features sheet's tracking): the status the first
 * commit's SubscriptionRepository last set. Null until a profile with a plan has been loaded.
 */
object SubscriptionState {
    @JvmStatic
    val currentPlan: SubscriptionBase? get() = app.subscription.SubscriptionRepository.currentStatus
}
