package forwarding

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player

/**
 * The app's media3 ForwardingPlayer base: every call goes to [player] unless a subclass
 * overrides it (the car player does). [kind] tells the subclasses apart, as R8 merged them.
 */
open class BaseForwardingPlayer(player: Player, @JvmField val kind: Int) : ForwardingPlayer(player)
