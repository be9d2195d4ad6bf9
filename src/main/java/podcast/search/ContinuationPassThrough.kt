package podcast.search

import evvifen.FeatureItem
import kotlinx.serialization.Serializable

/**
 * An element of EvviFenResponse.data (global search): a FeatureItem, or null for an item type
 * ContentItemSerializer does not know.
 */
typealias ContinuationPassThrough = @Serializable(with = ContentItemSerializer::class) FeatureItem
