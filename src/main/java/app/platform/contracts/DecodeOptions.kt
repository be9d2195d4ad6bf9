package app.platform.contracts

/** Options passed to a decoder or encoder (image loader options). */
open class DecodeOptions
