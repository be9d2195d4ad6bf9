package app.grid

import app.ui.compose4.GridItemKey

/** The key lookup of a card grid's cells over [items]: the card's id, else "kind-index". */
fun IndexedItemKey(kind: Int, items: List<*>): (Int) -> Any = GridItemKey(items, kind)
