package app.recommended

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composer
import androidx.navigation.Navigation
import com.telberia.podcast.R

/**
 * The top bar of a list screen hosted in the compose [view] (lowered `@Composable () -> Unit`): the screen's title
 * by [kind] (0 the recommended playlists, 1 the subscribed playlists, 2 the languages, untitled) and a back button
 * that leaves the screen.
 */
class ViewContent(private val view: View, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val title = when (kind) {
            0 -> view.context.getString(R.string.auto_playlists)
            1 -> view.context.getString(R.string.auto_subscriptions)
            else -> null
        }
        android.support.v4.media.session.b_2.F(title, { back() }, null, composer, 0)
    }

    private fun back() {
        val popped = try {
            Navigation.findNavController(view).popBackStack()
        } catch (e: IllegalStateException) {
            false
        }
        if (!popped) (view.context as? Activity)?.onBackPressed()
    }
}
