package prinolin

/** A no-argument action of the series details screen (a header's "see all", a season section). */
typealias PrinoLinAction = () -> Any?
