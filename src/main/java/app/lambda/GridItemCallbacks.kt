package app.lambda

/** The click callback a grid's items pass their item to. */
typealias GridItemCallbacks = Function1<Any?, Any?>
