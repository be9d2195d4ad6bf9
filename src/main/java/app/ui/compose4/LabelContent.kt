/*
 * Provides two small pieces of UI: a medium-weight 13 sp label whose text falls back to empty when
 * null, and a factory for a 24 dp circular, cropped image loaded from a url.
 */
package app.ui.compose4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.labelColor
import coil.compose.AsyncImage

/**
 * The AnimatedVisibilityScope receiver means callers must be inside animated-visibility content.
 */
@Composable
fun AnimatedVisibilityScope.LabelContent(text: String?) {
    // A null text still produces a Text element, showing an empty string.
    Text(
        text = text ?: "",
        color = MaterialTheme.colorScheme.labelColor(),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}

// Small round image; the lambda's own argument is not used, the captured url is shown
fun circleImageContent(imageUrl: String?): @Composable (String) -> Unit = {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.size(24.dp).clip(CircleShape),
        placeholder = painterResource(2131231361),
        error = painterResource(2131231361),
        contentScale = ContentScale.Crop,
    )
}
