/*
 * Gives the kotlinx serializer of UnFollowUserRequestBody by asking its companion object.
 */
package app.subscriptions.requests;

import kotlinx.serialization.KSerializer;

public final class MediaSerializers {
    public final KSerializer serializer() {
        return UnFollowUserRequestBody.Companion.serializer();
    }
}
