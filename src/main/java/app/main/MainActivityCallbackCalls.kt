package app.main

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.home.model2.ContentType
import com.telberia.podcast.modules.app.MainActivity

/** The activity's navigation controller (the callbacks' navigator). */
fun MainActivity.navigator(): NavController = navController

/** The destination shown now, if any. */
fun NavController.currentDestination(): NavDestination? = currentDestination

/** Opens [link] through the navigation graph's deep links; a null link opens nothing. */
fun MainActivity.openLink(link: String?, data: Any?, replace: Boolean) {
    if (link != null) navController.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

/** Opens a content's details; nothing without an id and a type. */
fun MainActivity.openContent(contentId: String?, contentType: ContentType?) {
    if (contentId != null && contentType != null) navigateToContent(contentId, contentType)
}
