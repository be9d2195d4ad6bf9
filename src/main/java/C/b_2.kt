/*
 * Names Compose's fixed column-count grid cells setting in package C.
 */
package C

typealias b_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
