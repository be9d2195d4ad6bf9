package app.label

/** A saved (bookmarked) item as the comment screen lists it: an article, audiobook, episode or playlist row. */
sealed interface SavedItem
