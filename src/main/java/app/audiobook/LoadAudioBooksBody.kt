package app.audiobook

import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow body that loads the followed audiobooks (loadAudioBooks) and emits the list once; the
 * trailing completion of the compiled form is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadAudioBooksContinuation(repository: AudioBookRepository, completion: Any?): suspend FlowCollector<Any?>.() -> Unit =
    { emit(repository.loadAudioBooks()) }
