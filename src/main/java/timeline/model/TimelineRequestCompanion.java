/*
 * Returns, from its one method, the serializer that TimelineEpisodesResponse's companion supplies.
 */
package timeline.model;

import kotlinx.serialization.KSerializer;

public final class TimelineRequestCompanion {
    public final KSerializer serializer() { return TimelineEpisodesResponse.Companion.serializer(); }
}
