package social.share

/**
 * What a share link points at. The order is read by ordinal: 0 episode, 1 book, 2 article
 * (SocialShareLaunch sends the share event with clip_type only for these three), and the share link's
 * path follows it (ShareLinkHandler: episode, audiobook, audio_article, playlist, show, publisher, user,
 * author; SocialShareLaunch's message tables have the same eight arms).
 */
enum class ShareType {
    Episode,
    Book,
    Article,
    Playlist,
    Podcast,
    Series,
    UserAccount,
    Author,
}
