package evvifen

import kotlinx.serialization.Serializable
import podcast.search.ContentItemSerializer

/**
 * One item of a mixed content list (global search, all listens): an episode, audiobook, audio
 * article or playlist, sent as {"type": ..., "payload": ...} and decoded by ContentItemSerializer.
 * The four subtypes in this package are all there is, so `when` over them needs no else branch.
 * An item of a type no code names decodes to null, which the lists' mappers drop (filterNotNull).
 */
@Serializable(with = ContentItemSerializer::class)
sealed class FeatureItem
