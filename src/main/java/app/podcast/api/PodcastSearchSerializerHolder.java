/*
 * Returns the kotlinx.serialization serializer for NotificationItemBody, taken from that type's
 * companion.
 */
package app.podcast.api;

import kotlinx.serialization.KSerializer;

public final class PodcastSearchSerializerHolder {

    public final KSerializer serializer() {
        return NotificationItemBody.Companion.serializer();
    }
}
