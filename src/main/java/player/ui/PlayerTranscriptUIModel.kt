/*
 * Holds transcript search state for the player: matched words and phrases, the focused match
 * index, and next or previous navigation flags.
 */
package player.ui

data class PlayerTranscriptUIModel(
    val isTranscriptFeatureAvailable: Boolean,
    val episodeScriptSearchMatchedWords: List<String>?,
    val episodeScriptSearchMatchedPhrases: List<String>?,
    val focusedMatchedWordIndex: Int,
    val hasSearchResult: Boolean,
    val canGoToNextMatchedWord: Boolean,
    val canGoToPreviousMatchedWord: Boolean
)
