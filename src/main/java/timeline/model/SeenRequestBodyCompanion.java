/*
 * Returns, from its one method, the serializer that PublicTimelineUnreadCountResponse's companion
 * supplies.
 */
package timeline.model;

import kotlinx.serialization.KSerializer;

public final class SeenRequestBodyCompanion {
    public final KSerializer serializer() { return PublicTimelineUnreadCountResponse.Companion.serializer(); }
}
