package social.share

/**
 * What a share link points at. The order is read by ordinal: 0 episode, 1 book, 2 article
 * (SocialShareLaunch sends the share event with clip_type only for these three).
 */
enum class ShareType {
    Episode,
    Book,
    Article,
    Podcast,
    Playlist,
    UserAccount,
}
