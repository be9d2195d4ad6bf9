package L4

import java.io.IOException

/** Thrown by a header reader when the stream ends early. */
class h_2 : IOException("Unexpected end of stream")
