package E0

import androidx.compose.ui.layout.ContentScale

/** ContentScale's companion values (R8 names in declaration order): a = Crop, b = Fit. */
object o {
    @JvmField
    val a: ContentScale = ContentScale.Crop

    @JvmField
    val b: ContentScale = ContentScale.Fit
}
