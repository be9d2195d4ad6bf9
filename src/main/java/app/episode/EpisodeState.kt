package app.episode

/**
 * Base of the episode events a comment screen hands to its UI (DefaultSingleton is the plain
 * "posted" event carried by PlaylistCommentsUIState.postCommentSuccessEvent).
 */
abstract class EpisodeState
