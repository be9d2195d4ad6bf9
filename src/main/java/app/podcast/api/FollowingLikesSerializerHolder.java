/*
 * Supplies the kotlinx.serialization serializer for PodcastWithNotificationFlagResponse by
 * delegating to that type's companion.
 */
package app.podcast.api;

import kotlinx.serialization.KSerializer;

public final class FollowingLikesSerializerHolder {

    public final KSerializer serializer() {
        return PodcastWithNotificationFlagResponse.Companion.serializer();
    }
}
