package app.episode

import app.audiobook.AudioBookFollowRequestBody
import app.audiobook.AudiobookApi
import app.home.model2.AudioBook
import kotlinx.coroutines.flow.FlowCollector

/** flow body: adds [book] to the library and emits the answer. */
class SyncAudioBookBlock(private val api: AudiobookApi, private val book: AudioBook) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(api.followAudiobook(AudioBookFollowRequestBody(listOf(book.id))))
    }
}
