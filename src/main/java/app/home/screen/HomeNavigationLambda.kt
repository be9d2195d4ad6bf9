package app.home.screen

/** The home fragment's callbacks by kind (navigation actions, the bottom-navigation tab, the status dialog): HomeFragmentActions. */
typealias HomeNavigationLambda = HomeFragmentActions
