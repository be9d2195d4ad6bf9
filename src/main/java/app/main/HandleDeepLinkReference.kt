package app.main

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.telberia.podcast.modules.app.MainActivity

/**
 * The bound reference `this::handleDeepLink` that MainActivity.handleDeepLink2 passes to onEach
 * (arity, receiver, owner, name, signature and flags as the compiler's reference classes carry
 * them): opens the deep link in the activity's navigation graph when the graph has a destination
 * for it, unless the graph's NavController has already opened that link from the launch intent (an
 * entry of its back stack was opened with it: a recreated activity handles its launch intent again).
 */
class HandleDeepLinkReference(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Int,
) : suspend (Uri) -> Unit {
    override suspend fun invoke(uri: Uri) {
        val activity = receiver as MainActivity
        val navController = activity.navControllerLazy.value
        val opened = navController.currentBackStack.value.map { it.arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data }
        if (navController.graph.hasDeepLink(uri) && uri !in opened) {
            navController.navigate(uri)
        } else {
            AppLogger.debug("MainActivity", "handleDeepLink: no destination for $uri")
        }
    }
}
