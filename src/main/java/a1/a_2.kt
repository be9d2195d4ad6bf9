package a1

import androidx.compose.ui.text.style.BaselineShift

/** BaselineShift(multiplier) as lowered code builds it from the raw float. */
fun a_2(multiplier: Float): BaselineShift = BaselineShift(multiplier)
