package timeline.model;

import app.util.StringBuilderHelper;

/**
 * Response with one required count. Its only constructor is the serializer one, so every instance
 * passed the presence check.
 */
@kotlinx.serialization.Serializable
public final class TimelineCountResponse {
    public static final TimelineCountResponseCompanion Companion = new TimelineCountResponseCompanion();
    public final int count;

    // Used by the generated serializer; bit 0 of seenMask marks the required field as present.
    public TimelineCountResponse(int seenMask, int count) {
        // Only bit 0 is tested: a mask of 1 or 3 passes, and 0 fails.
        if (1 != (seenMask & 1)) {
            // Reports the missing required field; never returns normally.
            be.g0_2.i(TimelineCountResponseSerializer.INSTANCE.getDescriptor(), seenMask, 1);
            throw null;
        }
        this.count = count;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimelineCountResponse)) return false;
        return count == ((TimelineCountResponse) obj).count;
    }

    public int hashCode() {
        return Integer.hashCode(count);
    }

    public String toString() {
        return StringBuilderHelper.buildWithValue(new StringBuilder("TimelineCountResponse(count="), count, ")");
    }
}
