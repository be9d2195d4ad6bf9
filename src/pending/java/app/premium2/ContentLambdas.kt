/*
 * Holds composable content lambdas used by ContentScreen. There are two LazyColumn items, a blank
 * end spacer and a section header, plus two centered full-width labels for RowScope content such
 * as a Button. Each lambda reads only resources and theme styles and takes no parameters, so it
 * can be passed directly as item content or as a button's content slot.
 */
package app.premium2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.buttonStyle
import theme.sectionHeaderStyle
import theme.textButtonStyle

/**
 * Fixed 146 dp blank item. ContentScreen adds it after the header as the list's last item, which
 * extends the scrollable end of the list.
 */
val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(146.dp))
}

// Section title followed by an icon and a divider filling the rest of the row
val headerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2131952234),
            color = AppColors.sectionHeaderColor,
            style = MaterialTheme.typography.sectionHeaderStyle()
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The icon is decorative, so contentDescription is null and accessibility services skip
        // it.
        Icon(
            painter = painterResource(2131230823),
            contentDescription = null,
            modifier = Modifier.size(11.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the divider all the width left after the text, the icon and the 8 dp
        // spacers, so it stretches to the trailing spacer.
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .weight(1f),
            color = Color.White.copy(alpha = 0.2f)
        )
        // The trailing spacer stops the divider 8 dp short of the row's 16 dp end padding.
        Spacer(modifier = Modifier.width(8.dp))
    }
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * The RowScope receiver lets it fill a Button's content slot. The explicit 12 sp fontSize takes
 * precedence over the size in textButtonStyle.
 */
val textButtonItem: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2131952127),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = AppColors.textButtonColor,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.textButtonStyle()
    )
}

/**
 * ContentScreen uses this as the main Button content. Unlike textButtonItem it sets no font size,
 * so the size comes from buttonStyle.
 */
val buttonItem: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2131952191),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.buttonStyle()
    )
}
