package app.lambda

import Md.C_2
import app.layout.ListScrollState

// Scrolls the list back to its first item.
class SectionLoadContinuation(
    val listState: ListScrollState,
) : suspend (C_2) -> Unit {
    override suspend operator fun invoke(scope: C_2) {
        // Index 0 with offset 0 puts the first item flush at the top.
        listState.scrollToItem(0, 0)
    }
}
