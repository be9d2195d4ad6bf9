package flags

/** An on/off flag as a collector emits it (TransformingCollector variants 9 and 10: off and on). */
data class FlagState(val enabled: Boolean)
