/*
 * Returns MentionedItemsResponseSerializer.INSTANCE as the serializer from its one method.
 */
package timeline.model;

import kotlinx.serialization.KSerializer;

public final class MarkReadRequestBodyCompanion {
    public final KSerializer serializer() { return MentionedItemsResponseSerializer.INSTANCE; }
}
