package app.playback2

import androidx.fragment.app.Fragment

/**
 * The player screen's fragment. Analytics maps its simple class name to the "player" screen name.
 */
class PlaybackFragment : Fragment()
