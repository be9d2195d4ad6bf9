package app.navgraph

/** A navigation graph destination (androidx NavDestination). */
typealias Destination = androidx.navigation.NavDestination
