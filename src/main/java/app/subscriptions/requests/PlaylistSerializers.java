/*
 * Returns the kotlinx serializer for SubscribeWithRSSRequestBody through its companion object.
 */
package app.subscriptions.requests;

import kotlinx.serialization.KSerializer;

public final class PlaylistSerializers {
    public final KSerializer serializer() {
        return SubscribeWithRSSRequestBody.Companion.serializer();
    }
}
