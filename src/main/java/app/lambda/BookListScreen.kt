/*
 * Composable lambda that, when run, calls ScreenComposablesKt.BookList with every captured value
 * in constructor order, then the composer and three trailing ints. selectionMenu is ORed with 1
 * and passed through updateChangedFlags, onDragEnded goes through updateChangedFlags unchanged,
 * and flagsStart is passed as stored. The n argument of invoke is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui5.ScreenComposablesKt

class BookListScreen(val books: List<*>, val listState: Function1<Any?, Any?>, val onItemClicked: Function1<Any?, Any?>, val modifier: Modifier, val scrollState: LazyListState, val onHeaderClick: Function1<Any?, Any?>, val onItemLongClicked: Function1<Any?, Any?>, val enabled: Boolean, val onAction: Function0<*>, val selectionMode: Boolean, val showContextMenu: Function4<Any?, Any?, Any?, Any?, Unit>, val toggleSelection2: Function2<Composer, Int, Unit>, val selectionMenu: Int, val onDragEnded: Int, val flagsStart: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // The three trailing ints must keep this order, since BookList takes them by position
        // after the composer.
        ScreenComposablesKt.BookList(
            books,
            listState,
            onItemClicked,
            modifier,
            scrollState,
            onHeaderClick,
            onItemLongClicked,
            enabled,
            onAction,
            selectionMode,
            showContextMenu,
            toggleSelection2,
            composer,
            updateChangedFlags(selectionMenu or 1),
            updateChangedFlags(onDragEnded),
            flagsStart
        )
    }
}
