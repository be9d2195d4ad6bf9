/*
 * Returns ImportedPodcastsResponse's kotlinx serializer, fetched from its companion object.
 */
package feeds.model;

import kotlinx.serialization.KSerializer;

public final class ModelSerializersHolder {
    public final KSerializer serializer() {
        return ImportedPodcastsResponse.Companion.serializer();
    }
}
