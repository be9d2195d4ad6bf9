package gif

import java.nio.ByteBuffer

/** An animated GIF drawable's data: [state] holds the frame loader whose decoder reads [Decoder.buffer]. */
class GifDrawable(@JvmField val state: State) {
    class State(@JvmField val frameLoader: FrameLoader)

    class FrameLoader(@JvmField val decoder: Decoder)

    /** The decoder over the GIF's encoded bytes. */
    class Decoder(@JvmField val buffer: ByteBuffer)
}
