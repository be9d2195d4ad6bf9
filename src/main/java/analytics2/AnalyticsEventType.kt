package analytics2

/**
 * Values the app sends as tracking parameters (serialized under the name TrackingParamsValues);
 * [value] is what reaches the analytics backends.
 */
enum class AnalyticsEventType(val value: String) {
    WithMusic("with_music"),
    WithoutMusic("without_music"),
    SUBSCRIBER("subscriber"),
    NON_SUBSCRIBER("non_subscriber"),
    FollowUser("follow_user"),
    FollowingSection("following_section"),
    ForceLogout("force_logout"),
    Subscribe("subscribe"),
    Login("login"),
    PlaylistLike("playlist_like"),
    CommentInteraction("comment_interaction"),
    AudiobookTimelineComment("audiobook_timeline_comment"),
    MainButton("main_button"),
    SecondaryButton("secondary_button"),
    Unknown("unknown");

    companion object {
        val all: List<AnalyticsEventType> get() = entries
    }
}
