package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import timeline.models.DraftUIModel

/** DraftSummaryRow as lowered code calls it (composer and changed flags appended): the draft's summary row. */
@Suppress("UNUSED_PARAMETER")
fun DraftSummaryRow(draft: DraftUIModel, modifier: Modifier, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { app.comment.draft.DraftSummaryRow(draft, modifier) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
