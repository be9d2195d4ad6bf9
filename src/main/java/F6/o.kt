package F6

/** R8-merged LaunchedEffect(Unit) body of the rating card (F): the same as the rating footer's [j]. */
typealias o = j
