/*
 * Opens the document at a content URI and pull-parses it as namespace-aware XML. It collects the
 * xmlUrl attribute of each start tag that passes the o.g0 name check. The result feeds
 * ImportSubscriptionsJob, which drops the null entries.
 */
package app.podcast.flow

import Kd.o
import android.net.Uri
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class OpmlUrlParser(
    private val source: OpmlSource,
    private val url: String,
) {
    fun parse(): List<String?> {
        val uri = Uri.parse(url)
        // openInputStream can return null; the use block is then skipped and parse returns an
        // empty list.
        val stream = source.context.context.contentResolver.openInputStream(uri)
        // Entries come out in document order, one for each matching start tag.
        val result = stream?.use { inputStream ->
            val urls = ArrayList<String?>()
            val parserFactory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
            parserFactory.isNamespaceAware = true
            val xpp: XmlPullParser = parserFactory.newPullParser()
            // A null encoding lets the parser detect the encoding from the document itself.
            xpp.setInput(inputStream, null)
            var eventType: Int = xpp.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                val name: String? = xpp.name
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        when {
                            // getAttributeValue returns null when the tag has no xmlUrl, so the
                            // list can hold nulls.
                            o.g0(name, "outline") -> urls.add(xpp.getAttributeValue(null, "xmlUrl"))
                        }
                    }
                }
                eventType = xpp.next()
            }
            urls
        }
        stream?.close()
        return result ?: emptyList()
    }
}
