package F6

/** R8-merged LaunchedEffect(Unit) body of the rating prompt (J): the same as the rating footer's [j]. */
typealias s_2 = j
