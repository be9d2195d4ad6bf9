package app

/**
 * The section list's screen-level callbacks that the channel page does not offer (pull to refresh,
 * retry, search shortcut; kind 2): invoking one changes nothing, the channel reloads only through
 * its view model's retry.
 */
class ListItemCallback(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
