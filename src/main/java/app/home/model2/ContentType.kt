package app.home.model2

/**
 * Kind of playable content. The order matters: screens pick the destination by ordinal
 * (episode, audiobook, article); the stored name is read back with valueOf.
 */
enum class ContentType {
    Episode,
    AudioBook,
    AudioArticle,
    None;

    // Other names callers use for the same constants
    companion object {
        @JvmField val Show = Episode
        @JvmField val SHOW = Episode
        @JvmField val AUDIO_BOOK = AudioBook
        @JvmField val ARTICLE = AudioArticle
    }
}
