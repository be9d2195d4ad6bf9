/*
 * Immutable value holding a current and a total playback time as longs. Equality and hashing use
 * both fields.
 */
package app.playback2;

import app.util.StringBuilderHelper;

public final class PlayingTimeState {

    public final long currentTime;
    public final long totalTime;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingTimeState)) {
            return false;
        }
        PlayingTimeState playingTimeState = (PlayingTimeState) obj;
        // Both fields must match. Example: (10, 100) equals (10, 100) but not (100, 10).
        return this.currentTime == playingTimeState.currentTime
                && this.totalTime == playingTimeState.totalTime;
    }

    @Override
    public final int hashCode() {
        // Example: currentTime 1 and totalTime 2 hash to 1*31 + 2 = 33. Swapping them gives 2*31 +
        // 1 = 63, so field order matters.
        return Long.hashCode(this.totalTime)
                + (Long.hashCode(this.currentTime) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with the class name and the current time, and the total and closing
        // parenthesis are passed to StringBuilderHelper.
        StringBuilder sb = new StringBuilder("PlayingTimeState(currentTime=");
        sb.append(this.currentTime);
        sb.append(", totalTime=");
        return StringBuilderHelper.appendAndBuild(this.totalTime, ")", sb);
    }

    public PlayingTimeState(long currentTime, long totalTime) {
        this.currentTime = currentTime;
        this.totalTime = totalTime;
    }
}
