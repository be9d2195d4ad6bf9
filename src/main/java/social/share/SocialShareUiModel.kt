package social.share

/**
 * What the share sheet shares: the item's id, its link, title and image, and for played media
 * the description, author (show name) and premium type that the share event reports.
 */
data class SocialShareUiModel(
    val id: String,
    val uri: String,
    val title: String,
    val description: String? = null,
    val image: String? = null,
    val type: ShareType,
    val author: String? = null,
    val playableMediaPremiumType: app.home.model2.PremiumType? = null,
)
