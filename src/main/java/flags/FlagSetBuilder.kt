package flags

import android.util.SparseBooleanArray
import androidx.media3.common.FlagSet

/**
 * media3's FlagSet.Builder as the session callback uses it: [flags] stays open to removals until
 * [build]. [kind] is the R8 merge tag the callers pass.
 */
class FlagSetBuilder(@JvmField val kind: Int) {
    val flags: SparseBooleanArray = SparseBooleanArray()

    var isBuilt: Boolean = false
        private set

    fun add(flag: Int): FlagSetBuilder {
        check(!isBuilt)
        flags.append(flag, true)
        return this
    }

    fun addAll(flagSet: FlagSet): FlagSetBuilder {
        for (i in 0 until flagSet.size()) add(flagSet.get(i))
        return this
    }

    fun build(): FlagSet {
        check(!isBuilt)
        isBuilt = true
        val builder = FlagSet.Builder()
        for (i in 0 until flags.size()) {
            if (flags.valueAt(i)) builder.add(flags.keyAt(i))
        }
        return builder.build()
    }
}
