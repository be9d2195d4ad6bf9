/*
 * Returns, from its one method, the serializer that TimelineFeedItemResponse's companion supplies.
 */
package timeline.model;

import kotlinx.serialization.KSerializer;

public final class CommentRequestBodyCompanion {
    public final KSerializer serializer() { return TimelineFeedItemResponse.Companion.serializer(); }
}
