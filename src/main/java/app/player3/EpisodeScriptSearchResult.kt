/*
 * Keeps script lines matched as single words apart from those matched as phrases.
 */
package app.player3

data class EpisodeScriptSearchResult(
    val matchedWords: List<EpisodeScriptLine>,
    val matchedPhrases: List<EpisodeScriptLine>
)
