package Ec

import app.fetch.SearchDependencies
import kotlinx.coroutines.flow.FlowCollector

/**
 * The first step of the settings screen's logout (R8-merged suspend block, the body of a
 * `flow { }`): it starts the chain with one value, after which the sign-out flow
 * (Ac.FetchCallbackAdapter kind 7) runs.
 */
@Suppress("UNUSED_PARAMETER")
fun EpisodeActionDelegate(repository: SearchDependencies, completion: Any?): suspend FlowCollector<Any?>.() -> Unit = {
    emit(Unit)
}
