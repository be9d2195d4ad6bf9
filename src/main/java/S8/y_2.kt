package S8

import app.home.model.TimelineFeedSectionUIModel
import app.home.model2.TimelineDisplayType

/** TimelineFeedSectionUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias y_2 = app.home.model.TimelineFeedSectionUIModel

fun y_2(id: String, title: String, description: String, displayType: TimelineDisplayType, timelineFeed: List<*>, image: String?, isPremium: Boolean): TimelineFeedSectionUIModel =
    TimelineFeedSectionUIModel(id, title, description, displayType, ArrayList<Any>(timelineFeed.filterNotNull()), image, null, isPremium)
