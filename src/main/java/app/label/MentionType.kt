package app.label

/** What a [Mention] in a comment points at: a user profile or a show. */
enum class MentionType {
    PROFILE,
    SHOW,
}
