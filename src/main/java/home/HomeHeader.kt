package home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The room the home top bar (placeholders.HomeTopBar, drawn over the list) takes above the sections: its current
 * [headerHeight] while the header shows at the top of the list, [collapsedHeight] once it scrolled away.
 */
@Composable
fun HomeHeader(collapsedHeight: Dp, isHeaderVisible: State<Boolean>, headerHeight: MutableState<Dp>) {
    Spacer(Modifier.fillMaxWidth().height(if (isHeaderVisible.value) headerHeight.value else collapsedHeight))
}
