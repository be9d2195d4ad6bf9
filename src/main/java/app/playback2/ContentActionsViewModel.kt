package app.playback2

/**
 * A screen's view model that handles the two actions offered on a content item (by its id): the
 * primary one (e.g. play/open) and the secondary one (e.g. the item's menu).
 */
interface ContentActionsViewModel {
    fun onPrimaryAction(id: String)
    fun onSecondaryAction(id: String)
}
