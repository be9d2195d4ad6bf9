package app.startup

/** The splash initializers' combine transform is built over the splash state its runner passes (RunSplashInitializablesLambda). */
typealias CombineTransform = splash.SplashState
