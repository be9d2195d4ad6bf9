package app.home.request;

import text.StringBuilderHelper;

public final class FeatureLockedException extends IllegalStateException {
    public FeatureLockedException(AvailabilityState availabilityState) {
        // The message shows the locked state's enum constant name inside brackets.
        super(StringBuilderHelper.concat("this feature [", availabilityState.name(), "] is locked and only available for premium user"));
    }
}
