package androidx.fragment.app

import androidx.compose.runtime.Composer

/**
 * R8-merged holder (not a fragment class): outlined Compose group helpers and string builders
 * that the app calls. Only the members the callers use.
 */
object D0 {
    /** Closes the current replace group, opens the next one under [key] and reads its remembered slot. */
    @JvmStatic
    fun h(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** The exhaustive `when` fallback: an empty group under [key], then the exception to throw. */
    @JvmStatic
    fun e(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** prefix + number. */
    @JvmStatic
    fun j(value: Int, prefix: String): String = prefix + value

    /** prefix + number. */
    @JvmStatic
    fun k(value: Long, prefix: String): String = prefix + value

    /** prefix + value. */
    @JvmStatic
    fun l(prefix: String, value: Any?): String = prefix + value

    /** Appends [value] and [suffix] to [sb] and returns the text. */
    @JvmStatic
    fun m(sb: StringBuilder, value: Any?, suffix: Char): String = sb.append(value).append(suffix).toString()

    /** Appends [value] and [suffix] to [sb] and returns the text. */
    @JvmStatic
    fun n(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
}
