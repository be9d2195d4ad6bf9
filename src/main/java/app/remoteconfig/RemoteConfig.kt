package app.remoteconfig

/** The app's remote configuration (Firebase Remote Config), as the app component provides it. */
typealias RemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig
