package app.home.request

import app.actions.ContentActions

/** The repository the actions were built over (ContentActions keeps it as its source). */
internal val ContentActions.repository: Any? get() = source
