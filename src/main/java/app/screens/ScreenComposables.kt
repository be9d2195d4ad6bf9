package app.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.search.SearchItemRenderer

/** The search screen's composables as lowered code calls them (composer and changed flags last). */
object ScreenComposables {
    /**
     * The query suggestions under the search field: one row per suggestion (the search icon and the text,
     * drawn by SearchItemRenderer kind 0); a click hands the suggestion to [onSuggestionClicked].
     */
    @JvmStatic
    fun showSuggestions(suggestions: List<String>, onSuggestionClicked: (String) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LazyColumn {
                suggestionItems(suggestions, onSuggestionClicked)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun LazyListScope.suggestionItems(suggestions: List<String>, onSuggestionClicked: (String) -> Unit) {
        val row = SearchItemRenderer(0, suggestions, onSuggestionClicked)
        items(suggestions.size) { index -> row(this, index, currentComposer, 0) }
    }
}
