package L

import androidx.compose.runtime.Composer

/**
 * R8-merged holder of small helpers of lowered code: g / h = the string template "a" + value + "b" (require and
 * check messages), l = append an int and a suffix to a builder and return its text (data-class toString), r = close
 * three nested groups of a lowered layout, innermost first (true = a layout node, false = a replace group).
 */
object j {
    @JvmStatic
    fun g(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun h(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun l(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun r(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
