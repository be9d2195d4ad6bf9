/*
 * Holds the data for an active subscription: a feature list, styled subscription details text and
 * two flags. The feature list goes both to the z_2 superclass constructor and to this class's own
 * field. equals, hashCode and toString are value-based over all four fields.
 */
package app.subscription2;

import androidx.appcompat.widget.z_2;

import java.util.ArrayList;

import serialization.hash.HashUtils;
import util.StringBuilderHelper;

public final class ActiveSubscription extends z_2 {
    public final boolean hasManageGoogleSubscriptionButton;
    public final boolean isSubscriptionDetailsClickable;
    public final ArrayList features;
    public final androidx.compose.ui.text.AnnotatedString subscriptionDetails;

    public ActiveSubscription(ArrayList features, androidx.compose.ui.text.AnnotatedString subscriptionDetails, boolean hasManageGoogleSubscriptionButton, boolean isSubscriptionDetailsClickable) {
        // The same list reference is given to the superclass and to the field, so changes to that
        // list show through both.
        super(features);
        this.features = features;
        this.subscriptionDetails = subscriptionDetails;
        this.hasManageGoogleSubscriptionButton = hasManageGoogleSubscriptionButton;
        this.isSubscriptionDetailsClickable = isSubscriptionDetailsClickable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveSubscription)) {
            return false;
        }
        ActiveSubscription activeSubscription = (ActiveSubscription) other;
        ArrayList otherFeatures = activeSubscription.features;
        ArrayList features = this.features;
        // The two flags are compared with == and the list and AnnotatedString with equals, so two
        // instances differ if any of the four values differ.
        return features.equals(otherFeatures) && this.subscriptionDetails.equals(activeSubscription.subscriptionDetails) && this.hasManageGoogleSubscriptionButton == activeSubscription.hasManageGoogleSubscriptionButton && this.isSubscriptionDetailsClickable == activeSubscription.isSubscriptionDetailsClickable;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the features hash plus the details hash, multiplies that by 31,
        // lets HashUtils.combineBoolean fold in the Google-button flag, then adds the clickable
        // flag's Boolean hash.
        return Boolean.hashCode(this.isSubscriptionDetailsClickable) + HashUtils.combineBoolean((this.subscriptionDetails.hashCode() + (this.features.hashCode() * 31)) * 31, this.hasManageGoogleSubscriptionButton, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActiveSubscription(features=");
        sb.append(this.features);
        sb.append(", subscriptionDetails=");
        sb.append(this.subscriptionDetails);
        sb.append(", hasManageGoogleSubscriptionButton=");
        sb.append(this.hasManageGoogleSubscriptionButton);
        sb.append(", isSubscriptionDetailsClickable=");
        // The last flag and the closing parenthesis go to StringBuilderHelper.appendTail, and its
        // result is returned as the string.
        return StringBuilderHelper.appendTail(sb, this.isSubscriptionDetailsClickable, ")");
    }
}
