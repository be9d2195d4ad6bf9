/*
 * Hands out the shared ResetPublicTimelineUnreadCountBodySerializer instance through its one
 * serializer method.
 */
package timeline.model;

import kotlinx.serialization.KSerializer;

public final class ResetPublicTimelineUnreadCountBodyCompanion {
    public final KSerializer serializer() { return ResetPublicTimelineUnreadCountBodySerializer.INSTANCE; }
}
