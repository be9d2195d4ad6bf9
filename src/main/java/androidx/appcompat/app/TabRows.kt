@file:JvmName("TabRows")
package androidx.appcompat.app

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.widget.LoweredUi

/**
 * v: the tab row of the home categories and the feed pages: one tab per item of [tabs] (its title), [selectedIndex]
 * highlighted, scrollable when [scrollable]; a click hands the index (and the tab, for a two-argument callback)
 * to [onSelect].
 */
@Composable
fun v(modifier: Modifier?, tabs: List<*>, selectedIndex: Int, scrollable: Boolean, onSelect: Any?) {
    val selected = selectedIndex.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
    val tabContent: @Composable () -> Unit = {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selected,
                onClick = {
                    @Suppress("UNCHECKED_CAST")
                    when (onSelect) {
                        is Function2<*, *, *> -> (onSelect as Function2<Any?, Any?, Any?>).invoke(index, tab)
                        else -> LoweredUi.fire(onSelect, index)
                    }
                },
                text = { Text(LoweredUi.title(tab)) },
            )
        }
    }
    if (tabs.isEmpty()) return
    if (scrollable) {
        ScrollableTabRow(selectedTabIndex = selected, modifier = modifier ?: Modifier) { tabContent() }
    } else {
        TabRow(selectedTabIndex = selected, modifier = modifier ?: Modifier) { tabContent() }
    }
}
