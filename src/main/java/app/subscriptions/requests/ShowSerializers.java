/*
 * Returns FollowUserRequestBody's kotlinx serializer, fetched from its companion object.
 */
package app.subscriptions.requests;

import kotlinx.serialization.KSerializer;

public final class ShowSerializers {
    public final KSerializer serializer() {
        return FollowUserRequestBody.Companion.serializer();
    }
}
