package app.browse

/** One cell of a card grid over [items], reporting the opened card's id to [onItemClicked]. */
fun GridItemContent(items: List<*>, onItemClicked: (Any?) -> Any?, kind: Int): app.ui.compose4.GridItemContent =
    app.ui.compose4.GridItemContent(kind, items, onItemClicked)
