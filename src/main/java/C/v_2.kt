/*
 * Gives package C a local name for laid-out lazy grid item info.
 */
package C

typealias v_2 = androidx.compose.foundation.lazy.grid.LazyGridItemInfo
