package app.bridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.home.model2.Episode
import app.home.model2.Playlist
import app.homestate.UserHeader
import com.telberia.podcast.R

/**
 * What the screens' event and click callbacks do with their fragment: follow a navigation event, open a details
 * screen for a clicked item, go back, share, open a link.
 */
object FragmentEvents {
    private fun navController(fragment: Fragment): NavController? =
        try {
            NavHostFragment.findNavController(fragment)
        } catch (e: IllegalStateException) {
            null
        }

    /**
     * Follows a navigation event's [target]: directions, a destination id or a deep link are navigated to, a web
     * address opens in the browser; an event without a target (Unit) goes back.
     */
    @JvmStatic
    fun navigate(fragment: Fragment, target: Any?) {
        val controller = navController(fragment) ?: return
        when (target) {
            is NavDirections -> controller.navigate(target)
            is Int -> controller.navigate(target)
            is Uri -> controller.navigate(target)
            is String ->
                if (target.startsWith("http://") || target.startsWith("https://")) openLink(fragment, target)
                else controller.navigate(Uri.parse(target))
            null, Unit -> back(fragment)
        }
    }

    /** Goes back from the fragment's screen. */
    @JvmStatic
    fun back(fragment: Fragment) {
        val controller = navController(fragment)
        if (controller == null || !controller.popBackStack()) fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /** Opens the details screen of a clicked item: an episode, a playlist or a user (or their id, for [kind]). */
    @JvmStatic
    fun openItem(fragment: Fragment, item: Any?, kind: ItemKind) {
        val controller = navController(fragment) ?: return
        when {
            item is Episode -> controller.navigate(R.id.episodeDetailsFragment, bundleOf("id" to item.id))
            item is Playlist -> controller.navigate(R.id.playlistDetailsFragment, bundleOf("id" to item.id))
            item is UserHeader -> controller.navigate(R.id.userTimelineProfileFragment, bundleOf("userId" to item.id))
            item is String -> when (kind) {
                ItemKind.Episode -> controller.navigate(R.id.episodeDetailsFragment, bundleOf("id" to item))
                ItemKind.Playlist -> controller.navigate(R.id.playlistDetailsFragment, bundleOf("id" to item))
                ItemKind.User -> controller.navigate(R.id.userTimelineProfileFragment, bundleOf("userId" to item))
            }
        }
    }

    /** What a clicked item's id names. */
    enum class ItemKind { Episode, Playlist, User }

    /** Shares [content] (a link or text) through the system share sheet. */
    @JvmStatic
    fun share(fragment: Fragment, content: Any?) {
        val text = when (content) {
            is String -> content
            is Uri -> content.toString()
            else -> return
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        fragment.startActivity(Intent.createChooser(send, null))
    }

    /** Opens [url] in the browser. */
    @JvmStatic
    fun openLink(fragment: Fragment, url: String) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No browser installed: nothing to open the link with.
        }
    }
}
