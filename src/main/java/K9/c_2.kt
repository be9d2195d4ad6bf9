package K9

/**
 * The RSS link card's model, built by SubscriptionsSection from the link state: a = error text resource (null when
 * there is no error), b = loading, c = input enabled, d = submit enabled, e = the link was added.
 */
data class c_2(
    @JvmField val a: Int?,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
)
