/*
 * Immutable title and subtitle pair for a subscription header.
 */
package app.subscription2

data class SubscriptionHeader(
    val title: String,
    val subtitle: String,
)
