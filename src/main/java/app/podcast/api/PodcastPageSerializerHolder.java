/*
 * Hands out the kotlinx.serialization serializer for SearchPodcastResponse through its companion.
 */
package app.podcast.api;

import kotlinx.serialization.KSerializer;

public final class PodcastPageSerializerHolder {

    public final KSerializer serializer() {
        return SearchPodcastResponse.Companion.serializer();
    }
}
