package app.episode

/** The kind of a playable media item, as the login prompts name it. */
enum class MediaKind {
    EPISODE,
    AUDIOBOOK,
    ARTICLE,
}
