package app.platform.contracts

import java.io.File

/** Writes decoded data to a file; true when it was written. */
interface EncoderFactory {
    fun encodeToFile(data: Any?, file: File?, options: DecodeOptions): Boolean
}
