package app.home.model2

/**
 * One item of a home section (podcast, episode, playlist, audiobook, article, channel, user...).
 * Sections look items up by id.
 */
interface SectionItem {
    val id: String
}
