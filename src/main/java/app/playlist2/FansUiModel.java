/*
 * Holds the fans list data (the user list, two feature flags and a ComposeUiHelpers screen state),
 * with equals, hashCode and toString covering all four fields.
 */
package app.playlist2;

import java.util.ArrayList;

import app.ui.compose3.ComposeUiHelpers;
import serialization.hash.HashUtils;

public final class FansUiModel {
    public final boolean isFollowUserEnabled;
    public final boolean isUserPremiumIconEnabled;
    public final ComposeUiHelpers screenState;
    public final ArrayList users;

    public FansUiModel(ArrayList users, boolean isUserPremiumIconEnabled, boolean isFollowUserEnabled, ComposeUiHelpers screenState) {
        this.users = users;
        this.isUserPremiumIconEnabled = isUserPremiumIconEnabled;
        this.isFollowUserEnabled = isFollowUserEnabled;
        this.screenState = screenState;
    }

    /**
     * users and screenState must be non-null, because equals and hashCode call methods on them
     * without checks. users is compared with list equality, so the order of its elements matters.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FansUiModel) {
            FansUiModel fansUiModel = (FansUiModel) other;
            return this.users.equals(fansUiModel.users) && this.isUserPremiumIconEnabled == fansUiModel.isUserPremiumIconEnabled && this.isFollowUserEnabled == fansUiModel.isFollowUserEnabled && this.screenState.equals(fansUiModel.screenState);
        }
        return false;
    }

    public final int hashCode() {
        // Starts from users.hashCode() times 31, folds in each flag through HashUtils.f, then adds
        // the hash of screenState.
        return this.screenState.hashCode() + HashUtils.f(HashUtils.f(this.users.hashCode() * 31, this.isUserPremiumIconEnabled, 31), this.isFollowUserEnabled, 31);
    }

    public final String toString() {
        // The printed label is FansUIModel, so logs show that spelling.
        return "FansUIModel(users=" + this.users + ", isUserPremiumIconEnabled=" + this.isUserPremiumIconEnabled + ", isFollowUserEnabled=" + this.isFollowUserEnabled + ", screenState=" + this.screenState + ")";
    }
}
