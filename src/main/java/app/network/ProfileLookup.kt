package app.network

import kotlinx.serialization.Serializable

/** Body of POST profile/check-username: the handle to look up. */
@Serializable
data class ProfileLookup(val username: String)
