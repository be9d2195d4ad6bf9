package remoteconfig

/** Firebase Remote Config, as app.remoteconfig names it. */
typealias RemoteConfig = app.remoteconfig.RemoteConfig
