/*
 * Aliases AndroidX FontRequest, which describes a downloadable font query to a provider.
 */
package y1

typealias c_2 = androidx.core.provider.FontRequest
