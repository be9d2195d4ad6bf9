/*
 * Wraps the downstream collector in a collector picked by an integer kind and collects the
 * upstream flow through it. Constructors fix the kind and store their arguments in three untyped
 * fields whose meaning depends on that kind. Casts happen only in collect, so a kind paired with
 * the wrong argument types fails when the flow is collected, not when it is built.
 */
package app.device

import androidx.media3.session.l0_2
import app.content.ContentCollector
import app.content.ContentRepository
import app.home.model2.ContentType
import playback.PlayerController
import app.flow.ResumableEmitter as MappingCollector
import app.session.SessionCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects an upstream flow through the collector chosen by [kind].
 */
class FlowAdapter private constructor(
    private val kind: Int,
    private val source: Any?,
    private val primary: Any?,
    private val secondary: Any?,
) : Flow<Any?> {

    /**
     * Takes any kind without a range check; the arguments are only reordered into the private
     * constructor.
     */
    constructor(source: Flow<*>, primary: Any?, secondary: Any?, kind: Int) :
        this(kind, source, primary, secondary)

    // The trailing marker parameter only tells the variants apart.
    constructor(source: Flow<*>, repository: ContentRepository, type: ContentType) :
        this(4, source, repository, type)

    /**
     * Selects kind 5, which collects through ContentCollector mode 1.
     */
    constructor(source: Flow<*>, repository: ContentRepository, type: ContentType, marker: Byte) :
        this(5, source, repository, type)

    constructor(source: Flow<*>, repository: ContentRepository, type: ContentType, marker: Char) :
        this(6, source, repository, type)

    /**
     * Kind 2 hands secondary (the token) and primary (the user id) to MappingCollector kind 1, the
     * order of its token constructor; either may be null.
     */
    constructor(source: Flow<*>, secondary: String?, primary: String?) :
        this(2, source, primary, secondary)

    /**
     * Kind 3 repurposes the fields: source holds the initial value, primary the upstream flow and
     * secondary the two-argument operation.
     */
    constructor(initial: Any?, upstream: Flow<*>, operation: suspend (Any?, Any?) -> Any?) :
        this(3, initial, upstream, operation)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) {
        // Kinds outside 0 to 21, negatives included, fall to the last branch and use
        // MappingCollector mode 24.
        when (kind) {
            0 -> {
                // Kind 0 is only reachable through the four-argument constructor; secondary must
                // be a String or null or the cast throws.
                val serializedCollector = ArticleSerializer(collector, primary as UserProfileRepository, secondary as String?)
                (source as Flow<Any?>).collect(serializedCollector)
            }
            // Kinds 1 and 2 map to MappingCollector modes 0 and 1.
            1 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 0))
            2 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 1))
            3 -> {
                // Emits the initial value first, then every accumulated value.
                val accumulator = Ref.ObjectRef<Any?>()
                // A fresh ref is made on each collect call and handed to MappingCollector with the
                // operation, so each collection restarts from the initial value.
                accumulator.element = source
                // Emitted before upstream collection begins, so downstream receives it even when
                // the upstream flow is empty.
                collector.emit(accumulator.element)
                (primary as Flow<Any?>).collect(
                    MappingCollector(accumulator, secondary as suspend (Any?, Any?) -> Any?, collector)
                )
            }
            4 -> (source as Flow<Any?>).collect(ContentCollector(collector, primary as ContentRepository, secondary as ContentType, 0))
            5 -> (source as Flow<Any?>).collect(ContentCollector(collector, primary as ContentRepository, secondary as ContentType, 1))
            6 -> (source as Flow<Any?>).collect(ContentCollector(collector, primary as ContentRepository, secondary as ContentType, 2))
            // From kind 7 to 19 the mode is the kind plus one; for example, kind 12 uses mode 13.
            7 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 8))
            8 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 9))
            9 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 10))
            10 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 11))
            11 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 12))
            12 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 13))
            13 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 14))
            // Kinds 14 and 15 require a StateFlow source; a plain Flow fails this cast.
            14 -> (source as StateFlow<Any?>).collect(MappingCollector(collector, primary, secondary, 15))
            15 -> (source as StateFlow<Any?>).collect(MappingCollector(collector, primary, secondary, 16))
            16 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 17))
            17 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 18))
            18 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 19))
            19 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 20))
            // Kind 20 breaks the plus-one pattern and uses mode 23.
            20 -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 23))
            21 -> (source as Flow<Any?>).collect(SessionCollector(collector, primary as PlayerController, secondary as l0_2))
            else -> (source as Flow<Any?>).collect(MappingCollector(collector, primary, secondary, 24))
        }
    }
}
