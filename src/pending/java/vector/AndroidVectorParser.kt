/*
 * Reads float attributes from a vector XML resource and accumulates, with a bitwise OR, the
 * changing-configuration flags of every TypedArray read. Equality and hashing use the parser and
 * the accumulated flags but not floatStack.
 */
package vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import parsing.FloatStack
import xml.XmlAttributes

internal class AndroidVectorParser(val xmlParser: XmlResourceParser) {
    var config: Int = 0
        private set
    val floatStack = FloatStack(24, '\u0000').apply { values = FloatArray(64) }

    fun getNamedFloat(a: TypedArray, name: String, index: Int, default: Float): Float {
        // An attribute missing from the XML returns the default without reading the TypedArray.
        return (if (XmlAttributes.hasAttribute(xmlParser, name)) {
            a.getFloat(index, default)
        } else {
            default
        }).also {
            // The flags are merged even when the default is returned.
            addConfigChanges(a.changingConfigurations)
        }
    }

    fun addConfigChanges(diff: Int) {
        // A bitwise OR only ever adds flags: 0b01 then 0b10 gives 0b11, and repeating a flag
        // changes nothing.
        config = config or diff
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        return xmlParser == other.xmlParser && config == other.config
    }

    override fun hashCode(): Int = xmlParser.hashCode() * 31 + config.hashCode()

    override fun toString(): String = "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
}
