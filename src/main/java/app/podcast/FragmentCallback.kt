package app.podcast

import androidx.fragment.app.Fragment
import app.bridge.FragmentEvents

/** A click on a user row ([kind] names the site): opens the user's profile. */
class FragmentCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = FragmentEvents.openItem(fragment, value, FragmentEvents.ItemKind.User)
}
