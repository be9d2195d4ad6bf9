/*
 * Lays out a scrollable list of feature cards inside one Box, under a Header at the top and a
 * footer at the bottom. The footer measures itself and reports its pixel height, which is
 * converted to dp and stored in state. On the Tv screen type that height becomes the list's bottom
 * padding, so the last items can scroll clear of the footer. The list's scroll direction drives
 * the Header's isScrolling flag. Box children draw in order, so the footer paints over the list
 * and the Header paints over both.
 */
package app.premium2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.premium2.buttonItem
import app.premium2.headerItem
import app.premium2.spacerItem
import app.premium2.FragmentArgumentLambda
import app.subscription2.PremiumSubscriptionDialogUIModel
import app.ui.compose3.ListAction

/**
 * Content of the dialog, displays whole list of App's available verticals, buttons and description.
 *
 * @param screenType: type of the screen the dialog is shown on.
 * @param uiModel: UI model which represents to show the whole dialog.
 * @param onEvent: handler for the dialog's events.
 */
@Composable
fun ContentScreen(
    screenType: FragmentArgumentLambda,
    uiModel: PremiumSubscriptionDialogUIModel,
    onEvent: ListAction,
    navBarPadding: Float
) {

    // The LazyColumn and isScrollingUp share this state, so the Header follows this list's
    // scrolling.
    val scrollState = rememberLazyListState()
    // Starts at 0 dp, so until the footer's first measurement the Tv list has no bottom padding.
    // Each update recomposes the list padding.
    var footerHeight by remember { mutableStateOf(0.dp) }
    val isScrollingUp: Boolean = scrollState.isScrollingUp()
    val densityDp = LocalDensity.current

    // onSizeChanged reports pixels, and the current density converts them: 300 px at density 2.0
    // becomes 150 dp.
    fun onFooterHeightMeasured(height: Int) {
        footerHeight = with(densityDp) { height.toDp() }
    }

    val footerListener: (Int) -> Unit = ::onFooterHeightMeasured

    val adaptiveModifier = Modifier
        .fillMaxHeight()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    Color(0xFF121212),
                    Color.Black
                )
            )
        )

    Box(modifier = adaptiveModifier) {
        // Top padding of HeaderHeight keeps the first card below the overlaid Header. On non-Tv
        // screens the bottom padding is 0 dp and the list ends with the spacer item instead.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            contentPadding = PaddingValues(
                top = HeaderHeight,
                bottom = if (screenType == FragmentArgumentLambda.Tv) footerHeight else 0.dp
            )
        ) {
            // Keys are list positions, so an item's identity follows its index rather than its
            // card content.
            itemsIndexed(
                items = uiModel.featureCardModels,
                key = { index, _ ->
                    index
                }
            ) { index, item ->
                ResourceHeaderCard(item)
                // The 16 dp gaps go only between cards. With three cards, indices 0 and 1 get a
                // spacer, and index 2, the lastIndex, does not.
                if (index != uiModel.featureCardModels.lastIndex) Spacer(modifier = Modifier.height(16.dp))
            }
            // After the cards come the section header and the 146 dp spacer, as the last two list
            // items.
            item(content = headerItem)
            item(content = spacerItem)
        }
        // onSizeChanged runs after layout and whenever the footer's size changes, passing the
        // pixel height to footerListener.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(brush = Brush.verticalGradient(listOf(Color(0xFF121212), Color.Black)))
            // Place the footer at the bottom of the screen
                .align(Alignment.BottomCenter)
                .onSizeChanged { footerListener(it.height) },
            verticalArrangement = Arrangement.Bottom
        ) {

            val context = LocalContext.current
            val url = stringResource(2131952294)
            val color = Color.LightGray
            // navBarPadding is used only here, passed through to Container.
            Container(url, context, color = color, navBarPadding)

            // On Tv a 72 dp spacer stands where the 72 dp button is on other screen types, so the
            // footer keeps the same measured height in both cases.
            if (screenType == FragmentArgumentLambda.Tv)
                // Make space for the button at the bottom
                Spacer(
                    modifier = Modifier
                        .height(72.dp)
                        .fillMaxWidth()
                )
            else Button(
                onClick = {

                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFCC8D00),
                    contentColor = Color.Black
                ),
                modifier = Modifier
                    .height(72.dp)
                    .fillMaxWidth(),
                content = buttonItem
            )

            // This 16 dp bottom margin is part of the measured footer height and so of the Tv
            // bottom padding.
            Spacer(modifier = Modifier
                .height(16.dp)
                .fillMaxWidth())
        }

        // Drawn last so it sits above the list and the footer. isScrolling is true whenever
        // isScrollingUp returns false.
        Header(
            screenType = screenType,
            isScrolling = !isScrollingUp,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
