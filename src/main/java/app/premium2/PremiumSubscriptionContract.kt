package app.premium2

/**
 * The events the all-features sheet (AllFeaturesFragment) sends to
 * [PremiumSubscriptionViewModel.setEvent].
 */
object PremiumSubscriptionContract {
    sealed interface Event {
        /** Highlight the feature with this id: the sheet's targeted feature, or one the user tapped. */
        data class UpdateHighlightedFeatureId(val id: String) : Event

        /** A reload of the plan list has started; the sheet shows its loading state until it ends. */
        data object ShowLoading : Event
    }
}
