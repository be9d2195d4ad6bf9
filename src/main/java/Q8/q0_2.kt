package Q8

/** The itemState of UiHelpers.PodcastsGrid: the same per-item state the other podcast grids take (qb.i_2). */
typealias q0_2 = qb.i_2
