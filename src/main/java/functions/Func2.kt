package functions

/** A two-argument function; the lowered composable lambdas are Func2<Composer, Int, Unit>. */
typealias Func2<P1, P2, R> = (P1, P2) -> R
