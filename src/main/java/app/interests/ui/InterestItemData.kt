package app.interests.ui

/** One interest in the interests list (id, title, icon, selected). */
typealias InterestItemData = app.interests.ui2.InterestItemUIModel
