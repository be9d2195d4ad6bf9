package app.config2

/**
 * The build's version, as Gradle's generated BuildConfig held it; VersionChecker compares it with
 * the installed package's versionCode (the manifest's android:versionCode).
 */
object BuildConfig {
    const val VERSION_CODE: Int = 1
}
