package S8

import app.home.model.ChannelUIModel

/** ChannelUIModel (R8 name); the function builds it from the lowered mapper's argument order (count first). */
typealias b_2 = app.home.model.ChannelUIModel

fun b_2(podcastsCount: Int, id: String, logo: String, name: String, description: String, coverImage: String): ChannelUIModel =
    ChannelUIModel(id, logo, name, description, coverImage, podcastsCount)
