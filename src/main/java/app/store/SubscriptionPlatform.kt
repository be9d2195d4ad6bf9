package app.store

/** Where the user's subscription was bought; it decides where "manage subscription" leads. */
enum class SubscriptionPlatform {
    GooglePlay,
    AppStore,
    Web,
    Unknown,
}
