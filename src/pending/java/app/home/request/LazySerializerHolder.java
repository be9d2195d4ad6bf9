/*
 * Returns AvailabilityState's serializer. It is created on first access through its shared lazy
 * holder.
 */
package app.home.request;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class LazySerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AvailabilityState.lazySerializer).getValue();
    }
}
