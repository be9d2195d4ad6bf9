package app.subscriptions

/** The subscriptions source a FlowProvider can be built over (kind 7); FlowProvider reads no member of it. */
interface SubscriptionRepository
