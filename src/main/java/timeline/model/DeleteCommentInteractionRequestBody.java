/*
 * Holds one required integer comment id for a serializable request body. The masked constructor
 * checks bit 0 before assigning the id, the plain one sets it directly, and equality and hashing
 * use only the id.
 */
package timeline.model;

import app.util.StringBuilderHelper;

@kotlinx.serialization.Serializable
public final class DeleteCommentInteractionRequestBody {
    public static final DeleteCommentInteractionRequestBodyCompanion Companion = new DeleteCommentInteractionRequestBodyCompanion();
    public final int commentId;

    // Used by the generated serializer; bit 0 of seenMask marks the required field as present.
    public DeleteCommentInteractionRequestBody(int seenMask, int commentId) {
        // A seenMask of 2 gives 2 & 1 = 0 and is reported as missing; a mask of 3 gives 1 and
        // passes.
        if (1 != (seenMask & 1)) {
            // Reports the missing required field; never returns normally.
            be.g0_2.i(DeleteCommentInteractionRequestBodySerializer.INSTANCE.getDescriptor(), seenMask, 1);
            // If the report call did return, throwing null raises a NullPointerException, so no
            // object is built without its id.
            throw null;
        }
        this.commentId = commentId;
    }

    public DeleteCommentInteractionRequestBody(int commentId) {
        this.commentId = commentId;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteCommentInteractionRequestBody)) return false;
        return commentId == ((DeleteCommentInteractionRequestBody) obj).commentId;
    }

    public int hashCode() {
        return Integer.hashCode(commentId);
    }

    public String toString() {
        return StringBuilderHelper.buildWithValue(new StringBuilder("DeleteCommentInteractionRequestBody(id="), commentId, ")");
    }
}
