package app.main

import android.net.Uri
import com.telberia.podcast.modules.app.MainActivity

/**
 * The bound reference `this::handleDeepLink` that MainActivity.handleDeepLink2 passes to onEach
 * (arity, receiver, owner, name, signature and flags as the compiler's reference classes carry
 * them): opens the deep link in the activity's navigation graph when the graph has a destination
 * for it.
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
        if (navController.graph.hasDeepLink(uri)) {
            navController.navigate(uri)
        } else {
            AppLogger.debug("MainActivity", "handleDeepLink: no destination for $uri")
        }
    }
}
