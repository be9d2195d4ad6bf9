package app.downloads

import app.home.model2.AudioBook

/** One emission of the library's audiobook list: the followed [audiobooks], in the order loaded. */
data class LibraryAudioBooks(val audiobooks: List<AudioBook>)

/**
 * The audiobook library's mapLatest step (built as the compiled (completion, view model, kind)
 * lambda): the emitted list of followed audiobooks as a [LibraryAudioBooks]; entries that are not
 * audiobooks are left out.
 */
class LibraryAudioBooksLoad(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") viewModel: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> LibraryAudioBooks {
    override suspend fun invoke(value: Any?): LibraryAudioBooks =
        LibraryAudioBooks((value as? Iterable<*>)?.filterIsInstance<AudioBook>().orEmpty())
}
