package app.navgraph

/** The app's navigation controller (androidx NavController). */
typealias NavigationController = androidx.navigation.NavController
