package app.player3

import app.media.MediaAdapter

/** The player-state source ConditionalFlowCollector reads: the provider of the player's stat flow. */
typealias EventSink = PlayerStateFlowProvider

/** The player role of the media adapter (its target is the PlayerStore). */
val PlayerStateFlowProvider.playerState: MediaAdapter get() = mediaAdapter
