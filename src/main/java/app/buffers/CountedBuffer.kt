package app.buffers

/** A [BaseBuffer] ViewTreeIterator reads front to back while counting down (kind 1). */
interface CountedBuffer : BaseBuffer
