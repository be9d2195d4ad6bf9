/*
 * Exposes the audiobook and book-author response mappers as plain functions, each forwarding to
 * the matching extension function.
 */
package app.auth

import app.audiobook.toAudioBook
import app.audiobook.toBookAuthor
import app.home.model2.AudioBook
import app.home.model2.BookAuthor
import home.data.model.AudioBookResponse
import home.data.model.BookAuthorDataResponse

/** The audiobook responses as MappingCollector emits them (modes 17 to 19). */
object AudioBookResponses {
    fun toAudioBook(response: AudioBookResponse): AudioBook = response.toAudioBook()

    fun toBookAuthor(response: BookAuthorDataResponse): BookAuthor = response.toBookAuthor()
}
