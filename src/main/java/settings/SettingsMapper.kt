package settings

/** Passes each settings value on; a null value is shown as the default row value 0. */
class SettingsMapper(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value ?: 0
}
