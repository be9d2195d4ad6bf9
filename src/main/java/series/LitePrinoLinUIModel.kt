package series

/**
 * The Lite UI model for series.
 *
 * @param id id of the series.
 * @param title title of the series.
 * @param description description of the series.
 * @param image image of the series.
 */
internal data class LitePrinoLinUIModel(
    val id: String,
    val title: String,
    val description: String,
    val image: String?,
)
