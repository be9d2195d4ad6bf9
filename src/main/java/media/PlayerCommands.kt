package media

import androidx.media3.common.FlagSet
import androidx.media3.common.Player

/** The player commands of [flags] (each flag a Player.COMMAND_* value). */
fun PlayerCommands(flags: FlagSet): Player.Commands {
    val builder = Player.Commands.Builder()
    for (i in 0 until flags.size()) builder.add(flags.get(i))
    return builder.build()
}
