package app.image

import app.fetch.SourceResult
import app.request.Options

/**
 * Creates an [SvgDecoder] for results that have the SVG mime type or whose first
 * 1024 bytes contain the SVG tag.
 */
class SvgDecoderFactory : FetcherFactory {
    override fun decode(result: SourceResult, options: Options): Fetcher? {
        val isSvg = result.mimeType == "image/svg+xml"

        val source = result.source
        // A declared SVG mime type skips content sniffing.
        if (!isSvg) {
            // Sniff the content: it must start with the start marker and contain the tag near the top.
            val inline = source.getSource()
            val startSvgTag = if (inline.rangeEquals(0L, SvgMarkers.START)) {
                val index = SvgMarkers.TAG.let { char ->
                    require(char.size > 0) { "bytes is empty" }
                    // The search stops early enough that the whole tag fits in the first 1024
                    // bytes. For example, a 4-byte tag is searched between 0 and 1020.
                    val maxLength = 1024L - char.size
                    var fromIndex = 0L
                    while (fromIndex < maxLength) {
                        val index =
                            inline.indexOf(char[0], fromIndex, maxLength)
                        // -1 means the first byte never occurs in range. Otherwise the full tag is
                        // compared there, and on a mismatch the search resumes one byte later.
                        if (index == -1L || inline.rangeEquals(index, char)) return@let index
                        fromIndex = index + 1
                    }
                    -1L
                }
                index != -1L
            } else {
                false
            }
            if (!startSvgTag) return null
        }

        return SvgDecoder(source, options)
    }

    /**
     * All instances are equal, which matches the constant hashCode.
     */
    override fun equals(other: Any?) = other is SvgDecoderFactory

    override fun hashCode(): Int = true.hashCode()
}
