package app.startup

/** SwitchingProvider3's app initializer (DependencyContainer.appInitializerProvider) is the initializables runner. */
typealias AppInitializer = InitializablesRunner
