package app.banner

/** A banner shown in a list: its title, optional subtitle and image. */
data class BannerUiModel(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
)
