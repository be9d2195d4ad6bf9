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
 * entry of its back stack, also when the activity is created again over a page opened after it); another
 * link tapped again while the app runs opens again.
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
        val opened = navController.currentBackStack.value.mapNotNull { it.arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data }
        // The launch link handed again (onCreate, as after a rotation; also when tapped again, onNewIntent, not told apart)
        // is skipped, and after a share link the graph does not list (rewritten) any link an entry holds; another link
        // tapped while the app runs (onNewIntent) opens even if an entry holds it.
        val launch = activity.intent.data
        val relaunched = launch != null && (launch == uri || !navController.graph.hasDeepLink(launch))
        if (navController.graph.hasDeepLink(uri) && !(relaunched && uri in opened)) {
            ActionDispatcher(arity, receiver, owner, name, signature, flags, kind).invoke(uri, null)
        } else {
            AppLogger.debug("MainActivity", "handleDeepLink: no destination for $uri")
        }
    }
}
