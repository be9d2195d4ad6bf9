/*
 * Hands out the shared DeleteCommentRequestBody serializer singleton, reached through that class's
 * Companion field.
 */
package api.social;

import kotlinx.serialization.KSerializer;

public final class DeleteCommentRequestBodyCompanion {
    public final KSerializer serializer() {
        DeleteCommentRequestBodySerializer serializer = DeleteCommentRequestBodySerializer.INSTANCE;
        return serializer;
    }
}
