package app.navigation

import android.content.Intent
import android.net.Uri
import app.deeplink.LinkType
import app.deeplink.ShareLinkHandler2
import kotlinx.coroutines.flow.Flow

/**
 * What MainActivity asks for the deep link an intent opened it with: the link handler's result
 * for the intent, and the in-app deep link a share link maps to.
 */
class DynamicLinkResolver(private val handler: ShareLinkHandler2) {
    /** The link the intent carries (null when it carries none), once. */
    fun resolve(intent: Intent): Flow<Any?> = handler.parseIncomingIntent(intent)

    /** The kind of link (user account, episode, ...) a link points to. */
    fun resolve(uri: Uri): LinkType = handler.parseLink(uri)

    /** The share link made for [metadata] (what is shared: its id, name, image, description and type). */
    fun share(metadata: app.deeplink.ShareMetadata): Flow<Any?> = handler.resolveDestination(metadata)

    /** The in-app deep link for a share link. */
    fun toDeepLink(uri: Uri): Uri = handler.replaceDomain(uri)
}
