package app.premium2

import app.premium.model.SubscriptionProduct

/** What the user did on the all-features list (FeatureListScreen); AllFeaturesFragment.onAction handles it. */
sealed interface ListAction {
    /** A feature row was tapped: it becomes the highlighted feature. */
    data class HighlightFeature(val id: String) : ListAction

    /** A plan was picked in the plan list. */
    data class SelectSubscription(val subscription: SubscriptionProduct) : ListAction

    /** The subscribe button was pressed for the selected plan. */
    data object Subscribe : ListAction
}
