/*
 * Turns share metadata into short links through Firebase Dynamic Links, reads incoming dynamic
 * links from intents, and rewrites share-domain links onto per-type domains. resolveDestination
 * picks a ParsedLink type from the share type's ordinal and wraps the callback-based
 * createShareLink in a callbackFlow. Each such flow emits one short link and completes, or fails
 * with the reported exception. parseLink and replaceDomain both rely on parseLinkType for the
 * type's path and domain.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.deeplink.parseLinkType
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

class DynamicLinkShare : ShareLinkHandler2 {

    /**
     * Ordinals 0, 6, 3 and 4 map to episode, profile, playlist and podcast links. Any other
     * ordinal emits one fixed site URI without calling Firebase.
     */
    override fun resolveDestination(metadata: ShareMetadata): Flow<Uri> {
        // branches follow the declaration order of the share type
        return when (metadata.type.ordinal) {
            // On success the branch sends the link and closes. On failure it closes with the
            // exception, so collectors see it thrown. awaitClose keeps the producer open until one
            // of those callbacks fires.
            0 -> callbackFlow {
                createShareLink(
                    this@DynamicLinkShare, ParsedLink.EPISODE, metadata.id, metadata.title,
                    metadata.description.orEmpty(), metadata.image.orEmpty(),
                    { trySend(it); close() }, { close(it) }
                )
                awaitClose()
            }
            6 -> callbackFlow {
                createShareLink(
                    this@DynamicLinkShare, ParsedLink.PROFILE, metadata.id, metadata.title,
                    metadata.description.orEmpty(), metadata.image.orEmpty(),
                    { trySend(it); close() }, { close(it) }
                )
                awaitClose()
            }
            3 -> callbackFlow {
                createShareLink(
                    this@DynamicLinkShare, ParsedLink.PLAYLIST, metadata.id, metadata.title,
                    metadata.description.orEmpty(), metadata.image.orEmpty(),
                    { trySend(it); close() }, { close(it) }
                )
                awaitClose()
            }
            4 -> callbackFlow {
                createShareLink(
                    this@DynamicLinkShare, ParsedLink.PODCAST, metadata.id, metadata.title,
                    metadata.description.orEmpty(), metadata.image.orEmpty(),
                    { trySend(it); close() }, { close(it) }
                )
                awaitClose()
            }
            else -> flowOf(Uri.parse("https://www.podcast-app.example/"))
        }
    }

    /**
     * Emits exactly one value: the deep link from the intent's pending dynamic link data, or null
     * when Firebase finds none. A failed lookup ends the flow with that exception.
     */
    override fun parseIncomingIntent(intent: Intent): Flow<Uri?> = callbackFlow {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener {
                trySend(it?.link)
                close()
            }
            .addOnFailureListener { close(it) }
        awaitClose()
    }

    override fun parseLink(uri: Uri): ParsedLink {
       return uri.parseLinkType()
    }

    override fun getDomainPrefixes(): List<String> {
        return listOf("https://share.podcast-app.example")
    }

    override fun replaceDomain(uri: Uri): Uri {
        val linkType = uri.parseLinkType()
        // Swaps the share prefix plus the type's path for the type's domain and keeps the rest,
        // such as the id. For example, with path P and domain D, the text share prefix + P + "42"
        // becomes D + "42". A URI that lacks that exact text comes back unchanged.
        return uri.toString().replace("https://share.podcast-app.example${linkType.path}", linkType.domain).toUri()
    }

    companion object{
        @JvmStatic
        fun createShareLink(share: DynamicLinkShare, linkType: ParsedLink, id: String, title:String, description: String, thumbnail : String, success: (Uri) -> Unit, error: (Exception) -> Unit) {
            // The deep link is the share prefix, the type's path and the id joined as plain text,
            // with nothing added between them.
            val dynamicLink = Uri.parse(
                "https://share.podcast-app.example${linkType.path}$id"
            )

            val link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(dynamicLink)
                .setDomainUriPrefix("https://share.podcast-app.example${linkType.path}")
                .setSocialMetaTagParameters(
                    DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(title)
                        .setDescription(description)
                        .setImageUrl(Uri.parse(thumbnail)).build()
                )

                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.example.Podcast-App")
                        .setAppStoreId("APP_STORE_ID")
                        .build()
                )

                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder(
                        "com.example.podcast"
                    ).build()
                )

            val longDynamicLink = link.buildDynamicLink()

            // The fallback link is appended as one more query parameter to the built long link's
            // text. That text is then wrapped again as a long link so the shortening step keeps
            // the parameter.
            val longRef = longDynamicLink.uri.toString()+"&ofl=https://onelink.to/podcast-app"
            val dynamicLinkLong = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(longRef))
                .buildDynamicLink()

            val shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(dynamicLinkLong.uri)
                .buildShortDynamicLink()

            // success receives only a non-null short link. A result without one becomes an
            // IllegalStateException, and task failures go straight to error, so each outcome
            // reaches one of the two callbacks.
            shortLinkTask.addOnSuccessListener {
                val shortLink = it.shortLink
                if (shortLink != null) {
                    success(shortLink)
                } else {
                    error(IllegalStateException("Short link is missing"))
                }
            }.addOnFailureListener {
                error(it)
            }

        }
    }

}
