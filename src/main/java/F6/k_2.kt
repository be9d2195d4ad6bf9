package F6

/** R8-merged LaunchedEffect(Unit) body of the rate-us buttons (e): the same as the rating footer's [j]. */
typealias k_2 = j
