package app.actions

import androidx.fragment.app.Fragment
import app.bridge.FragmentEvents

/** A click on a playlist row of a library screen ([kind] names the site): opens the playlist's details. */
class ActionCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = FragmentEvents.openItem(fragment, value, FragmentEvents.ItemKind.Playlist)
}
