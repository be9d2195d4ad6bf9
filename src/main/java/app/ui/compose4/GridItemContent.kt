package app.ui.compose4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cardmodels.CardModel
import app.cards.Cards

/** The click handler a tracked card grid reports each opened card to (with the card's id). */
typealias TrackerInfo = (Any?) -> Any?

/** The key of a card grid's cell: the card's id, or the cell index for items that are not cards. */
class GridItemKey(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = (items[index] as? CardModel)?.id ?: "$kind-$index"
}

/**
 * One cell of a card grid (lowered item content): the card at the cell index, opened with a click
 * that passes its id to [onItemClicked]. Kind 7 is the tracked grid, kind 8 the plain one.
 */
class GridItemContent(
    private val kind: Int,
    private val items: List<*>,
    private val onItemClicked: (Any?) -> Any?,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val card = items[index] as? CardModel ?: return
        Cards.card(card, Modifier.clickable { onItemClicked(card.id) }, composer, 0)
    }
}
