package app.common.coroutine

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope that lives as long as the application (work that must outlive a screen). */
interface ApplicationScope : CoroutineScope
