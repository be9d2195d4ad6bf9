package F6

/** R8-merged LaunchedEffect(Unit) body of the second rating button (I): the same as the rating footer's [j]. */
typealias r_2 = j
