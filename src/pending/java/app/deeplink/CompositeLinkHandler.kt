package app.deeplink

import android.content.Intent
import android.net.Uri
import app.deeplink.EmptyResultFlow
import app.deeplink.ResultFlow
import app.deeplink.parseLinkType

class CompositeLinkHandler(
    val firebaseHandler: ShareLinkHandler2,
    val adjustHandler: ShareLinkHandler2
) : ShareLinkHandler2 {

    /**
     * New share links always come from the Adjust handler.
     */
    override fun resolveDestination(share: ShareMetadata): ResultFlow {
        return adjustHandler.resolveDestination(share)
    }

    /**
     * Adjust prefixes are checked first; other data goes to the Firebase handler, and missing data
     * yields an empty flow.
     */
    override fun parseIncomingIntent(intent: Intent): ResultFlow {
        val data = intent.getData()
        if (data != null) {
            if (matchesAdjustPrefix(data)) {
                return adjustHandler.parseIncomingIntent(intent)
            }
            return firebaseHandler.parseIncomingIntent(intent)
        }
        return EmptyResultFlow
    }

    override fun parseLink(uri: Uri): LinkType {
        return uri.parseLinkType()
    }

    /**
     * This is empty because prefix matching always asks the Adjust handler.
     */
    override fun getDomainPrefixes(): List<String> {
        return emptyList()
    }

    override fun replaceDomain(uri: Uri): Uri {
        if (matchesAdjustPrefix(uri)) {
            return adjustHandler.replaceDomain(uri)
        }
        return firebaseHandler.replaceDomain(uri)
    }

    /**
     * This is a plain prefix test on the whole URI string.
     */
    fun matchesAdjustPrefix(uri: Uri): Boolean {
        return adjustHandler.getDomainPrefixes().any { uri.toString().startsWith(it) }
    }
}
