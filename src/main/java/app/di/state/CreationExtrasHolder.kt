package app.di.state

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Hilt's SavedStateHandleHolder role: keeps the activity's default CreationExtras while the activity
 * is created, so the view-model component can build its SavedStateHandle; cleared in onDestroy.
 */
class CreationExtrasHolder(var extras: CreationExtras? = null)
