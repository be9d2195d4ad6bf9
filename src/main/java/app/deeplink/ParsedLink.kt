package app.deeplink

/** The name DynamicLinkShare uses for [LinkType]. */
typealias ParsedLink = LinkType
