/*
 * Emits, through the Compose runtime's low-level node calls, a padded column containing three
 * things: a box with the lang_bg image and a language toggle, a 24-unit spacer, and the captured
 * label content. The toggle passes enabled, readOnly, onClick and onDone through unchanged. Each
 * layout node is opened with startReusableNode, given its policy, locals, key hash and modifier,
 * and closed with endNode, so the two endNode calls must stay paired with the two opens.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package authentication.dialog

import V.p_2
import V3.ComposeUiUtils
import com.telberia.podcast.R
import h0.n_2

internal class LanguageToggleContent(
    private val label: d0.a_2,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val onClick: () -> Unit,
    private val onDone: () -> Unit,
) : Function2<p_2, Int, Unit> {

    override fun invoke(composer: p_2, m: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((m and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = n_2.a

            // Outer column: padded, children centred horizontally
            val columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, 16.0f)
            val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.y, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = h0.a_2.c(composer, columnModifier)
            val nodeFactory = G0.j.b
            composer.startReusableNode()
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = G0.j.f
            V.d_2.R(setMeasurePolicy, composer, columnPolicy)
            val setLocals = G0.j.e
            V.d_2.R(setLocals, composer, columnLocals)
            val setKeyHash = G0.j.g
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged recomposition skips the write.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                l2.c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = G0.j.d
            V.d_2.R(setModifier, composer, columnMaterialized)

            // Box holding the background image and the language toggle
            val boxModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                187.0f
            )
            val boxPolicy = A.r_2.e(h0.b_2.a, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = h0.a_2.c(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The box reuses the column's node factory and setters, with its own policy, locals,
            // key hash and modifier.
            V.d_2.R(setMeasurePolicy, composer, boxPolicy)
            V.d_2.R(setLocals, composer, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                l2.c_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            V.d_2.R(setModifier, composer, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val painter = me.l_2.s0(R.drawable.lang_bg, composer, 0)
            ae.e_2.n(
                painter,
                null,
                boxScope.a(androidx.compose.foundation.layout.d_2.o(modifier, 305.0f), h0.b_2.e),
                null,
                E0.o.a,
                0.0f,
                composer,
                24632,
                104,
            )
            // An English UI labels the toggle in Arabic and an Arabic UI shows En, naming the
            // language to switch to. Any other locale gets an empty label.
            val languageLabel = when (ComposeUiUtils.currentLocale().language) {
                "en" -> "العربية"
                "ar" -> "En"
                else -> ""
            }
            androidx.core.widget.d_2.c(languageLabel, enabled, readOnly, null, onClick, onDone, composer, 0)
            // Closes the box, so the spacer and the label become further children of the column.
            composer.endNode()

            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 24.0f))
            label.invoke(composer, 0)
            // Closes the column that was opened first.
            composer.endNode()
        }
    }
}
