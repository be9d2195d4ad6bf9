package hilt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The saved-state handle Hilt's view-model component builder was given (Hilt's HiltViewModelFactory
 * makes it from the fragment's extras before it builds the component); hilt.ViewModelFactory (kind 0)
 * takes it from here instead of making a second one.
 */
object SavedStateHandleExtras {
    @JvmField
    val SAVED_STATE_HANDLE_KEY: CreationExtras.Key<SavedStateHandle> = object : CreationExtras.Key<SavedStateHandle> {}
}

/** The handle under [SavedStateHandleExtras.SAVED_STATE_HANDLE_KEY], else the one androidx makes from the owner keys. */
fun CreationExtras.savedStateHandleOrCreate(): SavedStateHandle =
    this[SavedStateHandleExtras.SAVED_STATE_HANDLE_KEY] ?: createSavedStateHandle()
