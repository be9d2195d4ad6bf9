package Pd

/** Half-renamed k_2: the `flow { }` builder. */
fun FlowSource(block: Any?): k_2<Any?> = k_2<Any?>(block)
