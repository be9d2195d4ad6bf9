/*
 * Describes one channel section as an immutable ListSectionUiModel value.
 */
package app.home.model

import app.home.model2.ChannelDisplayType
import java.util.ArrayList

/**
 * Title has a default but description does not, so leaving title out requires named arguments.
 */
data class ChannelSectionUIModel(
    val id: String,
    val title: String = "",
    val description: String,
    val displayType: ChannelDisplayType,
    val channels: ArrayList<*>,
    val image: String?,
    val staticImage: Int? = null,
    val isPremium: Boolean
) : ListSectionUiModel()
