package app.home.model2

/** The screen a section list belongs to. */
enum class ScreenType { Home, SearchDiscovery }
