/*
 * Bundles an l_2 action with the id of the feed it applies to.
 */
package app.feed2

import nd.l_2

data class FeedEpisodeContextAction(val action: l_2, val feedId: String)
