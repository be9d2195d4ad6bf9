/*
 * Requests a user-account share link with null description or image passed as empty strings, then
 * suspends until the channel closes so the two callbacks can still deliver.
 */
package app.deeplink

import kotlinx.coroutines.channels.awaitClose

suspend fun kotlinx.coroutines.channels.ProducerScope<Any?>.createUserLinkJob(
    generator: DynamicLinkShare,
    metadata: ShareMetadata
) {
    val description = metadata.description ?: ""
    val image = metadata.image ?: ""
    generator.createShareLink(LinkType.USER_ACCOUNT, metadata.id, metadata.title, description, image, LinkCallback(this, 0), LinkCallback(this, 1))
    awaitClose()
}
