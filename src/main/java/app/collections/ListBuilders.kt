package app.collections

import androidx.compose.runtime.Composer

/** List building and remembered callbacks of the screens' lowered composables. */
object ListBuilders {
    /** A new list to add a header's actions to. */
    @JvmStatic
    fun newList(): ArrayList<Any?> = ArrayList()

    /** The finished (read-only) copy of [list]. */
    @JvmStatic
    fun build(list: List<*>): List<Any?> = list.toList()

    /** remember { action }: the first pass stores [action], later passes get the stored one back. */
    @JvmStatic
    fun <T> rememberAction(action: T, composer: Composer): T {
        val remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            composer.updateRememberedValue(action)
            return action
        }
        @Suppress("UNCHECKED_CAST")
        return remembered as T
    }
}
