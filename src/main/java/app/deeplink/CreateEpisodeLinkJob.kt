/*
 * Requests an episode share link with null description or image passed as empty strings, then
 * suspends until the channel closes so the two callbacks can still deliver.
 */
package app.deeplink

import kotlinx.coroutines.channels.awaitClose

suspend fun kotlinx.coroutines.channels.ProducerScope<Any?>.createEpisodeLinkJob(
    generator: DynamicLinkShare,
    metadata: ShareMetadata
) {
    val description = metadata.description ?: ""
    val image = metadata.image ?: ""
    generator.createShareLink(LinkType.EPISODE, metadata.id, metadata.title, description, image, LinkCallback(this, 2), LinkCallback(this, 3))
    awaitClose()
}
