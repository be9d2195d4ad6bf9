/*
 * Immutable value pairing a collapse-or-expand flag with the wall-clock millisecond at which it
 * was built. Two requests with the same flag compare unequal unless both were created in the same
 * millisecond.
 */
package app.ui.compose4;

public final class CollapseRequest {
    public final boolean shouldCollapse;
    /**
     * Set from System.currentTimeMillis in the constructor, and included in both equals and
     * hashCode.
     */
    public final long time;

    public CollapseRequest(boolean z) {
        this.time = System.currentTimeMillis();
        this.shouldCollapse = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollapseRequest)) {
            return false;
        }
        CollapseRequest collapseRequest = (CollapseRequest) obj;
        if (this.shouldCollapse != collapseRequest.shouldCollapse) {
            return false;
        }
        return this.time == collapseRequest.time;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.time) + (Boolean.hashCode(this.shouldCollapse) * 31);
    }

    @Override
    public final String toString() {
        return "CollapseRequest(shouldCollapse=" + this.shouldCollapse + ", time=" + this.time + ")";
    }
}
