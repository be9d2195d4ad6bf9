package social.share

/**
 * What a share link points at. The order is read by ordinal: ShareLinkHandler makes 0 episode, 1 audiobook,
 * 2 audio_article, 3 playlist, 4 show, 5 publisher, 6 user and 7 author links (DynamicLinkShare also takes 4 for a
 * podcast and 6 for a profile); SocialShareLaunch sends the share event with clip_type only for 0 to 2.
 */
enum class ShareType {
    Episode,
    Book,
    Article,
    Playlist,
    Podcast,
    Publisher,
    UserAccount,
    Author,
}
