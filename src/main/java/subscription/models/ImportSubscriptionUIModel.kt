/*
 * Holds the import state: a loading flag, an optional toast and an enabled flag.
 */
package subscription.models

import app.common.ToastMessage

data class ImportSubscriptionUIModel(
    val showImportingLoading: Boolean,
    val showImportingMessage: ToastMessage?,
    val isImportingEnabled: Boolean,
)
