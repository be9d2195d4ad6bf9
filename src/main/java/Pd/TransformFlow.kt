package Pd

/** Half-renamed f0_2: onEach. */
fun TransformFlow(flow: Any?, action: Any?, kind: Int): f0_2<Any?> = f0_2<Any?>(flow, action, kind)
