package F6

/** R8-merged LaunchedEffect(Unit) body of the score star (A): the same as the rating footer's [j]. */
typealias l_2 = j
