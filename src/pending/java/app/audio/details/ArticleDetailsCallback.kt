/*
 * Turns one callback argument into a fragment action, chosen by kind: navigation by id, a
 * permission request, or an option choice.
 */
package app.audio.details

import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import navigation.FragmentNavigation

class ArticleDetailsCallback(
    val fragment: ArticleDetailsFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 and else need p0 to be a String id; other types throw
                // ClassCastException.
                val id = p0 as String
                FragmentNavigation.navigate(PrinoLinNavigationAction(id), fragment)
            }

            // p0 is ignored here.
            1 -> fragment.notificationPermissionHandler.requestPermission()

            2 -> {
                val pair = p0 as Pair<*, *>
                fragment.articleViewModel.onOptionSelected(pair)
            }

            else -> {
                val id = p0 as String
                // The player is minimised before navigating to the other article.
                fragment.playerViewModel.minimizePlayer()
                FragmentNavigation.navigate(ArticleDetailsNavigationAction(id), fragment)
            }
        }
    }
}
