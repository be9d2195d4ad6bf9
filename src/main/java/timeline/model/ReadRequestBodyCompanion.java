/*
 * Returns, from its one method, the serializer that MentionedItemResponse's companion supplies.
 */
package timeline.model;

import kotlinx.serialization.KSerializer;

public final class ReadRequestBodyCompanion {
    public final KSerializer serializer() { return MentionedItemResponse.Companion.serializer(); }
}
