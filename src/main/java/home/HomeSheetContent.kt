/*
 * Shows the home bottom sheet's content: the title of the section the sheet view model currently
 * holds, at most a given height tall, and a cancel button that empties the view model and hides
 * the sheet.
 */
package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose4.DialogState
import app.ui.compose4.HiddenState
import com.telberia.podcast.R
import sheet.HomeSheetViewModel

/** The home bottom sheet: the title of the section the sheet view model holds, at most [maxHeight] tall. */
@Composable
fun HomeSheetContent(maxHeight: Dp, viewModel: HomeSheetViewModel, sheetState: MutableState<DialogState>) {
    val section by viewModel.section.collectAsState()
    Surface(Modifier.fillMaxWidth().heightIn(max = maxHeight)) {
        Column(Modifier.padding(16.dp)) {
            // With no section held, only the cancel button is drawn.
            section?.let { Text(it.sectionTitle) }
            // The view model is cleared before the sheet state is set to hidden.
            TextButton(onClick = {
                viewModel.clear()
                sheetState.value = HiddenState.INSTANCE
            }) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}
