/*
 * Immutable value holding an old position, a new position and a timestamp, all longs, with
 * equality, hashing and text built from all three fields.
 */
package app.player3;

public final class PositionDiscontinuity {

    public final long oldPosition;

    public final long newPosition;

    public final long timestamp;

    public PositionDiscontinuity(long oldPosition, long newPosition, long timestamp) {
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
        this.timestamp = timestamp;
    }

    /**
     * Two instances are equal only when all three longs match; an object of another class, or
     * null, gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionDiscontinuity)) {
            return false;
        }
        final PositionDiscontinuity that = (PositionDiscontinuity) other;
        if (this.oldPosition != that.oldPosition) {
            return false;
        }
        if (this.newPosition != that.newPosition) {
            return false;
        }
        return this.timestamp == that.timestamp;
    }

    /**
     * Combines the three Long hashes with factor 31; for (1, 2, 3) the steps are 1, then 1*31+2 =
     * 33, then 33*31+3 = 1026.
     */
    @Override
    public final int hashCode() {
        int h = Long.hashCode(this.oldPosition);
        h = h * 31 + Long.hashCode(this.newPosition);
        h = h * 31 + Long.hashCode(this.timestamp);
        return h;
    }

    /**
     * Produces for example PositionDiscontinuity(oldPosition=1, newPosition=2, timestamp=3).
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PositionDiscontinuity(oldPosition=");
        sb.append(this.oldPosition);
        sb.append(", newPosition=");
        sb.append(this.newPosition);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
