package app.podcast.ui2

/** A row of the transcript list (a ChapterUI or a ParagraphUI): the rows' common base. */
typealias ScrollUIModelType = EventSink
