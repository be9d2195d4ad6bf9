/*
 * Returns SubscriptionBase's serializer. The first call forces the shared lazy value.
 */
package app.home.request;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class SubscriptionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SubscriptionBase.lazySerializer).getValue();
    }
}
