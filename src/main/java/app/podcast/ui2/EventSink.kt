package app.podcast.ui2

/**
 * Base of the transcript and chapter rows of the episode screens (ParagraphUI, ChapterUI): each row
 * has an id, which the lists use as the item key.
 */
abstract class EventSink {
    abstract val id: String
}
