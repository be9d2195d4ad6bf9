package F6

/** R8-merged LaunchedEffect(Unit) body of the first rating button (H): the same as the rating footer's [j]. */
typealias p_2 = j
