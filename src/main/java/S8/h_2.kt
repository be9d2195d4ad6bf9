package S8

import app.home.model.MinimalUserUIModel

/** MinimalUserUIModel (R8 name); the function builds it from the lowered mapper's arguments (with its defaults mask). */
typealias h_2 = app.home.model.MinimalUserUIModel

fun h_2(id: String, name: String, translatedName: String, img: String, hasVerifiedBadge: Boolean, userHandle: String?, isSubscribed: Boolean, defaults: Int): MinimalUserUIModel =
    MinimalUserUIModel(id, name, translatedName, img, hasVerifiedBadge, userHandle, isSubscribed = isSubscribed)
