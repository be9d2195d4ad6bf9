package app.home.request;

import kotlinx.serialization.KSerializer;

import core.LazyValue;

public final class SubscriptionCompanion {
    /**
     * Reads the lazily created serializer shared through SubscriptionBase.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) SubscriptionBase.lazySerializer).getValue();
    }
}
