package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.SingleValueFlow as DispatchingFlow
import app.deeplink.ResultFlow
import kotlin.NoWhenBranchMatchedException
import app.deeplink.parseLinkType
import app.main.AppLogger
import app.services.AppServices
import com.adjust.sdk.Adjust

class ShareLinkHandler(val context: Context) : ShareLinkHandler2 {

    override fun resolveDestination(share: ShareMetadata): ResultFlow {
        // The id is URI-encoded so slashes or spaces stay inside one path segment.
        val encodedId = Uri.encode(share.id)
        // The mapping follows enum ordinals, so reordering the constants changes the URLs;
        // ordinals past 7 throw.
        val baseUrl = when (share.type.ordinal) {
            0 -> "https://audio-app.example/share/episode/"
            1 -> "https://audio-app.example/share/audiobook/"
            2 -> "https://audio-app.example/share/audio_article/"
            3 -> "https://audio-app.example/share/playlist/"
            4 -> "https://audio-app.example/share/show/"
            5 -> "https://audio-app.example/share/publisher/"
            6 -> "https://audio-app.example/share/user/"
            7 -> "https://audio-app.example/share/author/"
            else -> throw NoWhenBranchMatchedException()
        }
        return DispatchingFlow(Uri.parse("$baseUrl$encodedId"), 13)
    }

    override fun parseIncomingIntent(intent: Intent): ResultFlow {
        // An intent without data throws here instead of yielding an empty flow.
        return DispatchingFlow(intent.getData()!!, 13)
    }

    override fun parseLink(uri: Uri): LinkType {
        return uri.parseLinkType()
    }

    /**
     * Order matters because replaceDomain takes the first match: the longer share prefix must come
     * before the bare domain.
     */
    override fun getDomainPrefixes(): List<String> {
        return listOf(
            "https://audio-app.example/share",
            "https://audio-app.example",
            "audioapp:/"
        )
    }

    override fun replaceDomain(uri: Uri): Uri {
        AppLogger.logger
        AppServices.loggerInstance()
        AppLogger.debug(
            "AdjustDynamicLinkHandle",
            "mapDynamicLinkToDeepLink() called with: uri = $uri isEnabled=${Adjust.isEnabled()}"
        )
        val parsed = uri.parseLinkType()
        // The opened URL is reported to Adjust before it is rewritten.
        Adjust.getDefaultInstance().appWillOpenUrl(uri, context)
        // This throws NoSuchElementException when no prefix matches.
        val prefix = getDomainPrefixes().first { uri.toString().startsWith(it) }
        return Uri.parse(uri.toString().replace(prefix + parsed.path, parsed.newDomain))
    }
}
