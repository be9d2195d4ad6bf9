package settings

/** A settings screen's view model as its merged flow lambda reads it: the settings repository. */
interface SettingsViewModel {
    val repository: Any?
}
