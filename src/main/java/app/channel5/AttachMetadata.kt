package app.channel5

/** A section of the channel details screen: a home section with its items. */
typealias AttachMetadata = app.home.sections2.HomeSection
