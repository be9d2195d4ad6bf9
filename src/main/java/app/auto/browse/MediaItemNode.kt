package app.auto.browse

/** A node of the car browse tree (its media item and children). */
typealias MediaItemNode = BrowsableItem
