/*
 * Serializable request body that carries the id of a comment to delete, with value equality on
 * that id.
 */
package api.social;

import kotlinx.serialization.Serializable;

import be.g0_2;

@Serializable
public final class DeleteCommentRequestBody {
    public static final DeleteCommentRequestBodyCompanion Companion = new DeleteCommentRequestBodyCompanion();
    public final long commentId;

    // Used by the serializer; bit 0 of seenFields marks the id as present.
    public DeleteCommentRequestBody(int seenFields, long commentId) {
        // When bit 0 is clear the id was not present. The call below receives the descriptor, the
        // seen mask and the required mask 1, and the throw null ends construction if that call
        // returns.
        if (1 != (seenFields & 1)) {
            g0_2.i(DeleteCommentRequestBodySerializer.INSTANCE.getDescriptor(), seenFields, 1);
            throw null;
        }
        this.commentId = commentId;
    }

    public DeleteCommentRequestBody(long commentId) {
        this.commentId = commentId;
    }

    @Override
    public String toString() {
        return "DeleteCommentRequestBody(id=" + this.commentId + ')';
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which matches equals comparing only the id.
        return Long.hashCode(this.commentId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteCommentRequestBody)) {
            return false;
        } else {
            DeleteCommentRequestBody that = (DeleteCommentRequestBody) other;
            return this.commentId == that.commentId;
        }
    }
}
