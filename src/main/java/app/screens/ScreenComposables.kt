package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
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

    /**
     * A page of the search results pager: the page's section ([content], a lowered composable lambda) filling
     * the page. [fullScreenState] and [onAction] are the screen's full-screen state and its action, which the
     * screen itself draws over the pager.
     */
    @JvmStatic
    fun SearchTab(fullScreenState: Any?, onAction: Any?, content: d0.a_2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize()) {
                content.invoke(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun LazyListScope.suggestionItems(suggestions: List<String>, onSuggestionClicked: (String) -> Unit) {
        val row = SearchItemRenderer(0, suggestions, onSuggestionClicked)
        items(suggestions.size) { index -> row(this, index, currentComposer, 0) }
    }
}
