package app.auto.browse

import androidx.media3.common.FlagSet
import androidx.media3.common.Player

/** The commands of this set as flags (each a Player.COMMAND_* value). */
internal val Player.Commands.flags: FlagSet
    get() {
        val builder = FlagSet.Builder()
        for (i in 0 until size()) builder.add(get(i))
        return builder.build()
    }
