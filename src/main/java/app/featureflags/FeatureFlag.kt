/*
 * Holds thirteen switches, and in every entry the key is the constant's name written in lower
 * snake case, so the enum constant and its remote name can be matched by reading either one.
 */
package app.featureflags

/**
 * On/off features read from the remote feature service; [key] is the feature's name there.
 */
enum class FeatureFlag(val key: String) {
    /**
     * The key writes ETag as the single word etag, not e_tag, unlike the other capitalised words.
     */
    IsETagFeatureEnabled("is_etag_feature_enabled"),
    ShowFollowUserButtonInListing("show_follow_user_button_in_listing"),
    IsAdjustMixpanelIntegrationEnabled("is_adjust_mixpanel_integration_enabled"),
    RamadanFeatures("ramadan_features"),
    IsUnifiedSubscriptionEnabled("is_unified_subscription_enabled"),
    IsNormeNoFlowEnabled("is_norme_no_flow_enabled"),
    IsSearchWithRadio("is_search_with_radio"),
    IsNewHomeTabsEnabled("is_new_home_tabs_enabled"),
    IsForceLogoutEnabled("is_force_logout_enabled"),
    ShowRecommendedSectionEpisodeDetails("show_recommended_section_episode_details"),
    IsTimelineNotificationsAvailable("is_timeline_notifications_available"),
    IsSquareForAllTab("is_square_for_all_tab"),
    IsMyLibrarySearchAvailable("is_my_library_search_available"),
}
