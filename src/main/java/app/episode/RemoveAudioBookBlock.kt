package app.episode

import app.audiobook.AudioBookFollowRequestBody
import app.audiobook.AudiobookApi
import kotlinx.coroutines.flow.FlowCollector

/** flow body: removes the audiobook [audioBookId] from the library and emits the answer. */
class RemoveAudioBookBlock(private val api: AudiobookApi, private val audioBookId: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(api.unfollowAudiobook(AudioBookFollowRequestBody(listOf(audioBookId))))
    }
}
