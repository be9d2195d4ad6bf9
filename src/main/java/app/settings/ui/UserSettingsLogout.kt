package app.settings.ui

import app.fetch.SearchDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Applies a state step of the main settings screen (e.g. the logout's loading state). */
@Suppress("UNCHECKED_CAST")
fun UserSettingsViewModel.handle(step: (Any?) -> Any?) {
    updateStateQuietly(step as (Any) -> Any?)
}

/** The settings data source the logout runs against (the view model's first dependency holder). */
val UserSettingsViewModel.settingsSource: SearchDependencies get() = settingSource

/** The dispatcher the settings source runs its steps on: the dispatcher it holds (IO when it holds none). */
val SearchDependencies.dispatcher: CoroutineDispatcher
    get() = listOf(dependencyOne, dependencyTwo, dependencyThree, dependencyFour)
        .firstOrNull { it is CoroutineDispatcher } as CoroutineDispatcher? ?: Dispatchers.IO
