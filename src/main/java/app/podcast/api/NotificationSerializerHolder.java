/*
 * Returns the kotlinx.serialization serializer of PodcastFollowerResponse, obtained from that
 * type's companion object.
 */
package app.podcast.api;

import kotlinx.serialization.KSerializer;

public final class NotificationSerializerHolder {

    public final KSerializer serializer() {
        return PodcastFollowerResponse.Companion.serializer();
    }
}
