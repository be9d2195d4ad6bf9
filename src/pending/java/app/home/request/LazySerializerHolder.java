package app.home.request;

import kotlinx.serialization.KSerializer;

import core.LazyValue;

public final class LazySerializerHolder {
    /**
     * Reads the lazily created serializer held on AvailabilityState.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) AvailabilityState.lazySerializer).getValue();
    }
}
