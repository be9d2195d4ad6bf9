/*
 * Immutable value holding one announcement's texts, ids, avatar link and up to two buttons with
 * optional deep links.
 */
package announcement

data class DynamicAnnouncement(
    val avatarUrl: String,
    val buttonText: String,
    val description: String,
    val id: String,
    val title: String,
    val buttonDeepLink: String?,
    val secondButtonText: String?,
    val secondButtonDeepLink: String?,
    val slug: String
)
