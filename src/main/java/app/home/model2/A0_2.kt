package app.home.model2

/** TimelineFeedSectionItem (R8 name). */
typealias A0_2 = app.home.model2.TimelineFeedSectionItem
