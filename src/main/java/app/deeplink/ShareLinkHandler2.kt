package app.deeplink

import android.content.Intent
import android.net.Uri

/**
 * A share-link backend (Firebase Dynamic Links, Adjust links, or both through
 * CompositeLinkHandler): makes the link for a share, reads the link an intent opened the app
 * with, and rewrites a share link to the in-app deep link.
 */
interface ShareLinkHandler2 {
    fun resolveDestination(share: ShareMetadata): ResultFlow

    fun parseIncomingIntent(intent: Intent): ResultFlow

    fun parseLink(uri: Uri): LinkType

    fun getDomainPrefixes(): List<String>

    fun replaceDomain(uri: Uri): Uri
}
