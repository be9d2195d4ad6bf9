/*
 * Immutable value type for four notification preference flags, with field-by-field equality, a
 * matching hash and a toString that names each field.
 */
package notification.settings;

import serialization.hash.HashUtils;

public final class NotificationsSettings {

    public final boolean notifyOnFollower;

    public final boolean notifyOnCommentLike;

    public final boolean notifyOnMention;

    public final boolean emailRecommendations;

    public NotificationsSettings(boolean notifyOnFollower, boolean notifyOnCommentLike, boolean notifyOnMention, boolean emailRecommendations) {
        this.notifyOnFollower = notifyOnFollower;
        this.notifyOnCommentLike = notifyOnCommentLike;
        this.notifyOnMention = notifyOnMention;
        this.emailRecommendations = emailRecommendations;
    }

    @Override
    public final boolean equals(Object that) {
        // The identity check comes first. After that, any object that is not a
        // NotificationsSettings, null included, is unequal.
        if (this == that) return true;
        if (!(that instanceof NotificationsSettings)) {
            return false;
        } else {
            NotificationsSettings that1 = (NotificationsSettings) that;
            // The flags are compared in declaration order, and the first difference returns false.
            if (this.notifyOnFollower != that1.notifyOnFollower) {
                return false;
            } else if (this.notifyOnCommentLike != that1.notifyOnCommentLike) {
                return false;
            } else if (this.notifyOnMention != that1.notifyOnMention) {
                return false;
            } else {
                return this.emailRecommendations == that1.emailRecommendations;
            }
        }
    }

    @Override
    public final int hashCode() {
        // All four flags that equals compares feed into the hash, so equal settings always hash
        // equally. The first flag starts the chain multiplied by 31, and combine folds in the next
        // two with 31.
        int result = HashUtils.combine(
                HashUtils.combine(Boolean.hashCode(this.notifyOnFollower) * 31, this.notifyOnCommentLike, 31),
                this.notifyOnMention,
                31);
        // The last flag's Boolean.hashCode, 1231 for true and 1237 for false, is added without a
        // further multiplier.
        return Boolean.hashCode(this.emailRecommendations) + result;
    }

    @Override
    public final String toString() {
        // Prints every field by name, for example NotificationsSettings(notifyOnFollower=true,
        // notifyOnCommentLike=false, notifyOnMention=true, emailRecommendations=false).
        return "NotificationsSettings(notifyOnFollower=" + this.notifyOnFollower + ", notifyOnCommentLike=" + this.notifyOnCommentLike + ", notifyOnMention=" + this.notifyOnMention + ", emailRecommendations=" + this.emailRecommendations + ")";
    }
}
