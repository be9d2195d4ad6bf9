/*
 * Renders one pager page. The page number is written into pageIndex, and subtitle is set to the
 * matching tab's text. The code then picks the ArticleSerializer entry whose position equals the
 * page and draws one of seven screens chosen by that entry's ordinal. Each branch remembers a
 * UriAction built from isEmpty and a branch-specific number, and passes it to its screen as the
 * callback along with a subset of the captured handlers. An ordinal outside 0 to 6 falls to the
 * else branch, which throws the result of D0.e.
 */
package app.library.ui

import V.W_2
import V.p_2
import androidx.compose.runtime.MutableIntState
import androidx.fragment.app.D0
import app.ui.compose4.TabInfo
import nd.C_2
import app.timeline2.FragmentCallbackAdapter
import app.feed2.UriAction
import wa.t_2 as PremiumActionReference

class PodcastPagerContent(
    val podcasts: ArrayList<TabInfo>,
    val onSelect: PremiumActionReference,
    val onBack: FragmentCallbackAdapter,
    val isEmpty: W_2<Any?>,
    val onRetry: FragmentCallbackAdapter,
    val onItemClick: UiState,
    val onRefresh: UiState,
    val onSearch: UiState,
    val onFilter: UiState,
    val onChange: PremiumActionReference,
    val modifier: H0.o,
    val onPlay: UiState,
    val pageIndex: MutableIntState,
    val subtitle: W_2<Any?>,
) : Bd.g_2<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The page is stored first, so the tab lookup and the serializer match both read the value
     * just written.
     */
    override fun invoke(pagerScope: Any?, pageArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val page = (pageArg as Number).toInt()
        val composer = composerArg as p_2
        pageIndex.intValue = page

        // If the lookup yields null, the subtitle becomes an empty string instead of keeping the
        // previous page's text.
        val tab = od.l_2.P0(pageIndex.intValue, podcasts) as TabInfo?
        subtitle.value = tab?.text ?: ""

        // A page with no entry at that position falls back to PODCASTS. For example, a page number
        // matching no entry renders whichever branch PODCASTS's ordinal selects.
        val selected = ArticleSerializer.entries.find { it.position == pageIndex.intValue } ?: ArticleSerializer.PODCASTS
        // This is the sentinel that rememberedValue is compared against to detect a slot that has
        // nothing stored yet.
        val empty = V.l_2.a
        // Branching uses ordinal, not position, so the screen shown depends on declaration order
        // in ArticleSerializer even though the match used position.
        when (selected.ordinal) {
            0 -> {
                composer.startReplaceGroup(-2094859116)
                // Only this branch passes a visibility flag, the negation of isEmpty's current
                // Boolean.
                val visible = !(isEmpty.value as Boolean)
                composer.startReplaceGroup(-1591590842)
                val changed = composer.changed(isEmpty)
                var action = composer.rememberedValue()
                // The action is rebuilt only when isEmpty reports a change or the slot is still
                // empty, so recompositions otherwise reuse the same instance.
                if (changed || action === empty) {
                    // The second UriAction argument differs per branch, running from 2 through 8,
                    // so each screen gets its own variant over the same isEmpty state.
                    action = UriAction(isEmpty, 2)
                    composer.updateRememberedValue(action)
                }
                val callback = action as UriAction
                composer.endReplaceGroup()
                y0.c_2.y(null, null, onSelect, onBack, callback as Bd.c_2<Any?, Any?>, visible, composer, 0)
                composer.endReplaceGroup()
            }

            1 -> {
                composer.startReplaceGroup(-1591586091)
                composer.startReplaceGroup(-1591580250)
                val changed = composer.changed(isEmpty)
                var action = composer.rememberedValue()
                if (changed || action === empty) {
                    action = UriAction(isEmpty, 3)
                    composer.updateRememberedValue(action)
                }
                val callback = action as UriAction
                composer.endReplaceGroup()
                val listener = callback as Bd.c_2<Any?, Any?>
                com.bumptech.glide.d_2.p(null, null, onRetry, onItemClick, listener, composer, 0)
                composer.endReplaceGroup()
            }

            2 -> {
                composer.startReplaceGroup(-1591577071)
                composer.startReplaceGroup(-1591570362)
                val changed = composer.changed(isEmpty)
                var action = composer.rememberedValue()
                if (changed || action === empty) {
                    action = UriAction(isEmpty, 4)
                    composer.updateRememberedValue(action)
                }
                val callback = action as UriAction
                composer.endReplaceGroup()
                val listener = callback as Bd.c_2<Any?, Any?>
                com.bumptech.glide.c_2.m(null, null, onSelect, onRefresh, listener, composer, 0)
                composer.endReplaceGroup()
            }

            3 -> {
                composer.startReplaceGroup(-1591567364)
                composer.startReplaceGroup(-1591561306)
                val changed = composer.changed(isEmpty)
                var action = composer.rememberedValue()
                if (changed || action === empty) {
                    action = UriAction(isEmpty, 5)
                    composer.updateRememberedValue(action)
                }
                val callback = action as UriAction
                composer.endReplaceGroup()
                val listener = callback as Bd.c_2<Any?, Any?>
                sd.g_2.s(null, null, onSelect, onSearch, listener, composer, 0)
                composer.endReplaceGroup()
            }

            4 -> {
                composer.startReplaceGroup(-1591547072)
                composer.startReplaceGroup(-1591536922)
                val changed = composer.changed(isEmpty)
                var action = composer.rememberedValue()
                if (changed || action === empty) {
                    // This branch uses 7 while branch 5 uses 6, so the number follows the screen
                    // and not the ordinal plus two.
                    action = UriAction(isEmpty, 7)
                    composer.updateRememberedValue(action)
                }
                val callback = action as UriAction
                composer.endReplaceGroup()
                // Branches 4 and 6 pass the same handlers (onSelect, onChange, modifier, onPlay)
                // and differ only in the screen function and the action number.
                com.bumptech.glide.e_2.n(null, null, onSelect, onChange, modifier, onPlay, callback as Bd.c_2<Any?, Any?>, composer, 0)
                composer.endReplaceGroup()
            }

            5 -> {
                composer.startReplaceGroup(-1591558151)
                composer.startReplaceGroup(-1591550202)
                val changed = composer.changed(isEmpty)
                var action = composer.rememberedValue()
                if (changed || action === empty) {
                    action = UriAction(isEmpty, 6)
                    composer.updateRememberedValue(action)
                }
                val callback = action as UriAction
                composer.endReplaceGroup()
                val listener = callback as Bd.c_2<Any?, Any?>
                // This is the only screen call without the two leading nulls; it takes onRetry,
                // onFilter and onBack, then the action.
                me.l_2.v(onRetry, onFilter, onBack, listener, composer, 0)
                composer.endReplaceGroup()
            }

            6 -> {
                composer.startReplaceGroup(-1591533858)
                composer.startReplaceGroup(-1591523770)
                val changed = composer.changed(isEmpty)
                var action = composer.rememberedValue()
                if (changed || action === empty) {
                    action = UriAction(isEmpty, 8)
                    composer.updateRememberedValue(action)
                }
                val callback = action as UriAction
                composer.endReplaceGroup()
                com.bumptech.glide.UiHelpers.historyScreen(null, null, onSelect, onChange, modifier, onPlay, callback as Bd.c_2<Any?, Any?>, composer, 0)
                composer.endReplaceGroup()
            }

            else -> throw D0.e(-1591596743, composer, false)
        }
        return Unit
    }
}
