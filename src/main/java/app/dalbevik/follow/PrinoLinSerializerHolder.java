/*
 * Returns NotificationItemBody's companion-supplied KSerializer, for encoding notification items.
 */
package app.dalbevik.follow;

import kotlinx.serialization.KSerializer;

public final class PrinoLinSerializerHolder {
    public final KSerializer<NotificationItemBody> serializer() {
        return NotificationItemBody.Companion.serializer();
    }
}
