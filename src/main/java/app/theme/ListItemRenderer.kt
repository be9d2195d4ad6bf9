/*
 * Stateless renderer that a lazy list calls for each item; it ignores the scope and the item index
 * and draws the same decorated, shaped element every time.
 */
package app.theme

import A.r_2
import G.f_2
import V.p_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.compose3.ComposeUiHelpers
import app.feature.DividerPaddings
import h0.n_2

object ListItemRenderer : Function4<LazyItemScope, Int, p_2, Int, Unit> {
	override operator fun invoke(scope: LazyItemScope, index: Int, composer: p_2, changed: Int) {
		// Skip recomposition when nothing changed and the composer allows skipping
		if ((changed and 0x281) == 128 && composer.skipping) {
			// The previously emitted content stays in place instead of being emitted again.
			composer.skipToGroupEnd()
		} else {
			r_2.a(DividerPaddings.decorate(ComposeUiHelpers.withShape(d_2.d(d_2.c(n_2.a, 1.0F), 120), f_2.b(12))), composer, 0)
		}
	}
}
