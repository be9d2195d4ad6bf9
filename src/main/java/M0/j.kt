package M0

/**
 * An R8 lambda group used as a one-argument callback (here: ScrollCapture's candidate callback, which
 * receives each ScrollCaptureCandidate found); callers invoke it with one value.
 */
typealias j = (Any?) -> Unit
