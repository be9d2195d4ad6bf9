/*
 * Marker subtype of SubscriptionStateBase that declares no members of its own.
 */
package app.subscription2;

public interface SubscriptionContent extends SubscriptionStateBase {
}
