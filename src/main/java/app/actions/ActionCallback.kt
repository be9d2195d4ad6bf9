package app.actions

import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bridge.FragmentEvents

/**
 * R8-merged callbacks with two captured values ([kind] names the site): 16 (no argument) unregisters the local
 * broadcast receiver [second] from the app context [first] when its flow closes; 23 (one argument) opens the
 * clicked playlist of a library screen (the fragment [first]).
 */
class ActionCallback(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit, (Any?) -> Unit {
    constructor(fragment: Fragment, kind: Int) : this(kind, fragment, null)

    override fun invoke() {
        if (kind == 16) {
            val context = (first as app.feature.AppContext).context
            LocalBroadcastManager.getInstance(context).unregisterReceiver(second as BroadcastReceiver)
        }
    }

    override fun invoke(value: Any?) {
        if (kind == 23) FragmentEvents.openItem(first as Fragment, value, FragmentEvents.ItemKind.Playlist)
    }
}
