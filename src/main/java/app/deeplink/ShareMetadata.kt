/*
 * Holds the id, title, optional image and description, and type for one share.
 */
package app.deeplink

import social.share.ShareType

data class ShareMetadata(
    val id: String,
    val title: String,
    val image: String?,
    val description: String?,
    val type: ShareType
)
