/*
 * Pairs a key with a non-null value of any type.
 */
package analytics2

data class UserProperty(val key: String, val value: Any)
