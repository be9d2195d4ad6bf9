/*
 * Returns TimelineCountResponseSerializer.INSTANCE as the serializer from its one method.
 */
package timeline.model;

import kotlinx.serialization.KSerializer;

public final class TimelineCountResponseCompanion {
    public final KSerializer serializer() { return TimelineCountResponseSerializer.INSTANCE; }
}
