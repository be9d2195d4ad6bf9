/*
 * Signals that a feature is locked for non-premium users, naming the given availability state in
 * the message.
 */
package app.home.request;

import java.lang.String;

public final class FeatureLockedException extends IllegalStateException {
    public FeatureLockedException(AvailabilityState availabilityState) {
        // For a state whose name() is X, the message reads "this feature [X] is locked and only
        // available for premium user".
        super(String.join("", "this feature [", availabilityState.name(), "] is locked and only available for premium user"));
    }
}
