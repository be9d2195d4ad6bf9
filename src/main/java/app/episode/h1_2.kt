package app.episode

/** The PriraRa (music removal) prompt the screens keep in their dialog state (R8 name). */
typealias h1_2 = app.commentstate.PriraRaInfo
