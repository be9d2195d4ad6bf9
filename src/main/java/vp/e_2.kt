package vp

/** A tab row's selected-tab index (R8 name; DownloadsFragment.tabState). */
typealias e_2 = Int
