package app.interests.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's switching collector as the continuation classes import it: forwards each value to
 * [downstream] filtered or mapped according to [mode] (the modes of app.continuations.MappingCollector).
 */
class MappingCollector(downstream: FlowCollector<*>, mode: Int) :
    FlowCollector<Any?> by app.continuations.MappingCollector(downstream, mode)
