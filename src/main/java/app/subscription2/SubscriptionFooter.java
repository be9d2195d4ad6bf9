/*
 * Holds a list of packages together with a pay-button model, with equals, hashCode and toString
 * all based on those two values.
 */
package app.subscription2;

import java.util.ArrayList;

public final class SubscriptionFooter {
    public final ArrayList packages;
    public final PayButtonUIModel payButton;

    public SubscriptionFooter(ArrayList packages, PayButtonUIModel payButton) {
        this.packages = packages;
        this.payButton = payButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionFooter)) {
            return false;
        }
        SubscriptionFooter subscriptionFooter = (SubscriptionFooter) other;
        // Both fields are compared by calling equals on this object's values, so neither may be
        // null here.
        return this.packages.equals(subscriptionFooter.packages) && this.payButton.equals(subscriptionFooter.payButton);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the packages hash plus the payButton hash; for example, hashes 2
        // and 5 give 67, and equal footers always give equal results.
        return this.payButton.hashCode() + (this.packages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionFooter(packages=" + this.packages + ", payButton=" + this.payButton + ")";
    }
}
