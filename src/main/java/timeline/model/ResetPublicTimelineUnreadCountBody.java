/*
 * Holds one required integer lastId for a serializable request body. The masked constructor checks
 * bit 0 before assigning it, the plain one sets it directly, and equality and hashing use only
 * lastId.
 */
package timeline.model;

import app.util.StringBuilderHelper;

@kotlinx.serialization.Serializable
public final class ResetPublicTimelineUnreadCountBody {
    public static final ResetPublicTimelineUnreadCountBodyCompanion Companion = new ResetPublicTimelineUnreadCountBodyCompanion();
    public final int lastId;

    // Used by the generated serializer; bit 0 of seenMask marks the required field as present.
    public ResetPublicTimelineUnreadCountBody(int seenMask, int lastId) {
        // A seenMask of 0 gives 0 & 1 = 0 and is reported as missing; a mask of 1 passes.
        if (1 != (seenMask & 1)) {
            // Reports the missing required field; never returns normally.
            be.g0_2.i(ResetPublicTimelineUnreadCountBodySerializer.INSTANCE.getDescriptor(), seenMask, 1);
            // If the report call did return, throwing null raises a NullPointerException, so no
            // object is built without lastId.
            throw null;
        }
        this.lastId = lastId;
    }

    public ResetPublicTimelineUnreadCountBody(int lastId) {
        this.lastId = lastId;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResetPublicTimelineUnreadCountBody)) return false;
        return lastId == ((ResetPublicTimelineUnreadCountBody) obj).lastId;
    }

    public int hashCode() {
        return Integer.hashCode(lastId);
    }

    public String toString() {
        return StringBuilderHelper.buildWithValue(new StringBuilder("ResetPublicTimelineUnreadCountBody(lastId="), lastId, ")");
    }
}
