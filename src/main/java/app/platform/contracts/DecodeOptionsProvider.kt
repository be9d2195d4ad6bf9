package app.platform.contracts

/** Tells how decoded data is encoded (the strategy code; 1 = source). */
interface DecodeOptionsProvider {
    fun getDecodeStrategy(options: DecodeOptions): Int
}
