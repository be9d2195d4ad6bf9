package app.episode

import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/** flow body for a library action on media that is not an audiobook: fails (the error handler shows it). */
class UnsupportedLibraryActionBlock(private val media: Episode) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        throw IllegalStateException("Library action is not supported for ${media.javaClass.simpleName}")
    }
}
