package resource

/** A loaded resource (image loader Resource): [get] gives the held value. */
interface ResourceReference<T> {
    fun get(): T
}
