package app.podcast

/**
 * A click with nothing captured ([kind] names the site), e.g. the confirm of the series' unsubscribe dialog, whose
 * dialog closes through its own dismiss: there is nothing further to run.
 */
class EmptyAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
