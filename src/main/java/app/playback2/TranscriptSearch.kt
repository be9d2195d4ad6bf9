package app.playback2

import app.home.model2.Word
import app.player3.EpisodeScriptSearchParam
import app.player3.EpisodeScriptSearchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * The full player's transcript search. Each query, with the script chunks of the shown episode,
 * goes in on [results]; [matches] gives what it found: the chunks whose text holds the query
 * (matched words) and every occurrence of the query in them (matched phrases), case ignored.
 */
class TranscriptSearch {
    val results = MutableSharedFlow<EpisodeScriptSearchParam>(extraBufferCapacity = 1)

    val matches: Flow<EpisodeScriptSearchResult> = results.map { search(it) }

    companion object {
        /** A blank query finds nothing; chunks keep their order, and a chunk's index is its paragraph index. */
        fun search(param: EpisodeScriptSearchParam): EpisodeScriptSearchResult {
            val query = param.searchQuery.text.trim()
            if (query.isEmpty()) return EpisodeScriptSearchResult(emptyList(), emptyList())
            val words = mutableListOf<Word>()
            val phrases = mutableListOf<Word>()
            param.episodeScript.forEachIndexed { index, chunk ->
                var from = chunk.text.indexOf(query, 0, ignoreCase = true)
                if (from >= 0) words.add(Word(chunk.text, "word", chunk.start, null, 1f, index))
                while (from >= 0) {
                    phrases.add(Word(chunk.text.substring(from, from + query.length), "phrase", chunk.start, null, 1f, index))
                    from = chunk.text.indexOf(query, from + 1, ignoreCase = true)
                }
            }
            return EpisodeScriptSearchResult(words, phrases)
        }
    }
}

/**
 * Puts a transcript search's result in the full player's state ([query] is the searched text): the
 * matches, the first match focused, and whether there is a next one.
 */
class TranscriptSearchCollector(
    val viewModel: PlayerViewModel,
    val query: app.search3.SearchQuery,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (EpisodeScriptSearchResult) -> Unit {
    override suspend fun invoke(result: EpisodeScriptSearchResult) {
        val words = result.matchedWords.mapIndexed { i, w -> IndexedValue<Any>(i, w) }
        val phrases = result.matchedPhrases.mapIndexed { i, w -> IndexedValue<Any>(i, w) }
        viewModel.updateStateQuietly {
            it.copy(
                episodeScriptSearchQuery = query.text,
                episodeScriptSearchMatchedWords = words,
                episodeScriptSearchMatchedPhrases = phrases,
                focusedMatchedWordIndex = if (phrases.isEmpty()) -1 else 0,
                canGoToNextMatchedWord = phrases.size > 1,
                canGoToPreviousMatchedWord = false,
            )
        }
    }
}
