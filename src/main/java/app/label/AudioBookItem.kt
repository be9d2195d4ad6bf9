/*
 * Wraps an AudioBook as a saved entry named after its media content.
 */
package app.label

import app.home.model2.AudioBook

data class AudioBookItem(
    val audioBook: AudioBook
) : NamedEntry(audioBook.mediaContentData.name), SavedItem
