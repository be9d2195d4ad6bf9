package app.navgraph

/** A destination shown over the current one (dialog, sheet): androidx FloatingWindow. */
typealias OverlayDestination = androidx.navigation.FloatingWindow
