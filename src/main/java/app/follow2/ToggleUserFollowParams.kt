/*
 * shouldFollow picks which fetcher toggleUserFollow runs for the id.
 */
package app.follow2

data class ToggleUserFollowParams(val id: String, val shouldFollow: Boolean)
