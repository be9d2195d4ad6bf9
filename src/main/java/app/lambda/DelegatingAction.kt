package app.lambda

class DelegatingAction(
    val caseIndex: Int,
    val passedParameter: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        // Any case not listed needs a non-null callback, or invoking throws NullPointerException.
        when (caseIndex) {
            // These call sites pass an optional callback
            1, 2, 8, 9, 10 -> passedParameter?.invoke()
            else -> passedParameter!!.invoke()
        }
    }
}
