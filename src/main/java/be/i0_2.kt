/*
 * Describes a serializable class as a descriptor of kind CLASS with a fixed element count. Element
 * names and optional flags are appended in order through addElement or its alias b. Names and
 * flags share indexes, so element i's name lines up with its flag. Child descriptors are looked up
 * from the generated serializer only when asked for.
 */
package be

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (library-internal): the class descriptor the plugin
 * writes out, filled by b/addElement(name, isOptional) in element order; element descriptors come from the
 * serializer's childSerializers().
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
open class i0_2(
    override val serialName: String,
    private val generatedSerializer: GeneratedSerializer<*>? = null,
    final override val elementsCount: Int,
) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    /**
     * The flags array is sized once from elementsCount and never grows.
     */
    private val optional = BooleanArray(elementsCount)

    override val kind: SerialKind get() = StructureKind.CLASS

    /** addElement(name, isOptional) */
    fun b(name: String, isOptional: Boolean) = addElement(name, isOptional)

    fun addElement(name: String, isOptional: Boolean = false) {
        // The flag is written before the name is added, so names.size is the new element's index.
        // A call past elementsCount throws here and leaves names unchanged.
        optional[names.size] = isOptional
        names.add(name)
    }

    override fun getElementName(index: Int): String = names[index]

    /**
     * Unknown names map to CompositeDecoder.UNKNOWN_NAME, and a duplicate name resolves to its
     * first index.
     */
    override fun getElementIndex(name: String): Int = names.indexOf(name).let { if (it < 0) kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME else it }

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    /**
     * This requires a generatedSerializer, and it indexes childSerializers() by the element's
     * position.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        generatedSerializer!!.childSerializers()[index].descriptor

    override fun isElementOptional(index: Int): Boolean = optional[index]

    /**
     * A descriptor named User with elements id and name prints "User(id, name)".
     */
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
