/*
 * Immutable record of one seek press: direction, consecutive press count and the wall-clock time
 * it was made. Equality and hashing use all three fields.
 */
package app.playback2;

import app.util.StringBuilderHelper;
import util.HashCombiner;

public final class SeekAction {

    /**
     * Milliseconds since the epoch, read from System.currentTimeMillis when the object is built.
     */
    public final long actionTimestamp;
    public final int consecutivePressCount;
    public final boolean isForward;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekAction)) {
            return false;
        }
        SeekAction seekAction = (SeekAction) obj;
        return this.isForward == seekAction.isForward
                && this.consecutivePressCount == seekAction.consecutivePressCount
                && this.actionTimestamp == seekAction.actionTimestamp;
    }

    @Override
    public final int hashCode() {
        // The timestamp hash is added to a value that HashCombiner.combine builds from the press
        // count and the direction hash times 31.
        return Long.hashCode(this.actionTimestamp)
                + HashCombiner.combine(this.consecutivePressCount,
                (Boolean.hashCode(this.isForward) * 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeekAction(isForward=");
        sb.append(this.isForward);
        sb.append(", consecutivePressCount=");
        sb.append(this.consecutivePressCount);
        sb.append(", actionTimestamp=");
        return StringBuilderHelper.appendAndBuild(this.actionTimestamp, ")", sb);
    }

    public SeekAction(int pressCount, boolean isForward, int defaultsMask) {
        // The time comes from the clock, not from a parameter. Two presses with the same direction
        // and count made in different milliseconds are therefore unequal.
        long currentTimeMillis = System.currentTimeMillis();
        // bit 2 of the mask selects the default press count of 0
        int count = (defaultsMask & 2) != 0 ? 0 : pressCount;
        // Example: pressCount 3 with mask 2 or 3 stores 0, and with mask 0 or 1 it stores 3.
        this.isForward = isForward;
        this.consecutivePressCount = count;
        this.actionTimestamp = currentTimeMillis;
    }
}
