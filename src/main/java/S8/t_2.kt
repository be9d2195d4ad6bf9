package S8

import app.home.model.ChannelSectionUIModel
import app.home.model2.ChannelDisplayType

/** ChannelSectionUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias t_2 = app.home.model.ChannelSectionUIModel

fun t_2(id: String, description: String, displayType: ChannelDisplayType, channels: List<*>, image: String?, isPremium: Boolean): ChannelSectionUIModel =
    ChannelSectionUIModel(id = id, description = description, displayType = displayType, channels = ArrayList(channels), image = image, isPremium = isPremium)
