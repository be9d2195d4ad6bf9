/*
 * Returns the serializer that the SubscriptionPrice companion object supplies.
 */
package app.home.request;

import kotlinx.serialization.KSerializer;

public final class FeatureSerializerHolder {
    public final KSerializer serializer() {
        return SubscriptionPrice.Companion.serializer();
    }
}
