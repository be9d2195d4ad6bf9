/*
 * An immutable value holding a retry count, a base delay in milliseconds and a delay factor. Two
 * policies are equal only when all three numbers match. hashCode is built from the same three
 * fields, so equal policies always hash alike. toString prints the three values under the label
 * DefaultRetryPolicy.
 */
package app.network;

import app.util.StringBuilderHelper;
import serialization.hash.HashUtils;

public final class RetryPolicy {
    public final long delayFactor;
    public final long delayMillis;
    public final long numRetries;

    public RetryPolicy() {
        // Default values: 4 retries, a 400 ms delay and a factor of 2.
        this(4, 400L, 2L);
    }

    public RetryPolicy(long numRetries, long delayMillis, long delayFactor) {
        this.numRetries = numRetries;
        this.delayMillis = delayMillis;
        this.delayFactor = delayFactor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryPolicy)) {
            return false;
        }
        // Safe cast, because the instanceof test above rejects null and every other type.
        RetryPolicy other = (RetryPolicy) obj;
        if (this.numRetries != other.numRetries) {
            return false;
        }
        if (this.delayMillis != other.delayMillis) {
            return false;
        }
        if (this.delayFactor != other.delayFactor) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the three fields that equals compares, so two policies that are equal get the same
        // hash.
        return Long.hashCode(this.delayFactor) + HashUtils.combine(Long.hashCode(this.numRetries) * 31, 31, this.delayMillis);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DefaultRetryPolicy(numRetries=").append(this.numRetries).append(", delayMillis=")
                .append(this.delayMillis).append(", delayFactor=");
        return StringBuilderHelper.appendAndBuild(this.delayFactor, ")", builder);
    }
}
