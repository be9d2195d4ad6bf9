package app.lifecycle

import androidx.lifecycle.ViewModel

/**
 * What hilt.ViewModelFactory (kind 2, the `viewModelFactory { initializer {} }` form) returns once
 * an initializer for the requested class is found.
 */
object ViewModelInitializers {
    class InitializedViewModel : ViewModel()
}
