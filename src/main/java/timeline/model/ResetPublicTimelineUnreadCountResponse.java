package timeline.model;

/**
 * Response with one required flag. Its only constructor is the serializer one, so every instance
 * passed the presence check.
 */
@kotlinx.serialization.Serializable
public final class ResetPublicTimelineUnreadCountResponse {
    public static final ResetPublicTimelineUnreadCountResponseCompanion Companion = new ResetPublicTimelineUnreadCountResponseCompanion();
    public final boolean success;

    // Used by the generated serializer; bit 0 of seenMask marks the required field as present.
    public ResetPublicTimelineUnreadCountResponse(int seenMask, boolean success) {
        // Only bit 0 is tested: a mask of 1 or 3 passes, and 0 fails.
        if (1 != (seenMask & 1)) {
            // Reports the missing required field; never returns normally.
            be.g0_2.i(ResetPublicTimelineUnreadCountResponseSerializer.INSTANCE.getDescriptor(), seenMask, 1);
            throw null;
        }
        this.success = success;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResetPublicTimelineUnreadCountResponse)) return false;
        return success == ((ResetPublicTimelineUnreadCountResponse) obj).success;
    }

    public int hashCode() {
        return Boolean.hashCode(success);
    }

    public String toString() {
        return "ResetPublicTimelineUnreadCountResponse(success=" + success + ")";
    }
}
