/*
 * Requests a podcast share link with null description or image passed as empty strings, then
 * suspends until the channel closes so the two callbacks can still deliver.
 */
package app.deeplink

import kotlinx.coroutines.channels.awaitClose

suspend fun kotlinx.coroutines.channels.ProducerScope<Any?>.createPodcastLinkJob(
    generator: DynamicLinkShare,
    metadata: ShareMetadata
) {
    val description = metadata.description ?: ""
    val image = metadata.image ?: ""
    generator.createShareLink(LinkType.PODCAST, metadata.id, metadata.title, description, image, LinkCallback(this, 6), LinkCallback(this, 7))
    awaitClose()
}
