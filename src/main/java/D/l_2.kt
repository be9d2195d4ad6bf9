/*
 * Short alias for the Compose pager's page size type.
 */
package D

typealias l_2 = androidx.compose.foundation.pager.PageSize
