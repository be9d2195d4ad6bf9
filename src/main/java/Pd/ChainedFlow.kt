package Pd

/** Half-renamed J_2: the (flow, action) / (action, flow) operator. */
fun ChainedFlow(first: Any?, second: Any?): J_2<Any?> = J_2<Any?>(first, second)
