package app.deeplink

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** What a share-link handler returns: a one-shot flow of the resolved link (a Uri, or null). */
typealias ResultFlow = Flow<Any?>

/** The flow of an intent that carries no link: completes without a value. */
val EmptyResultFlow: ResultFlow = emptyFlow()
