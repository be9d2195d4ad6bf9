/*
 * Content-slot lambda that receives an A.w0_2 scope and draws text in color, using a style derived
 * from textStyle through P0.TextStyleCalls.a.
 */
package app.ui.compose4

import S.O1_2

class OutlinedButtonContent(
    val textStyle: P0.M_2,
    val text: String,
    val color: Long,
   ) : Function3<A.w0_2, V.p_2, Int, Unit> {
        override fun invoke(
            scope: A.w0_2,
            composer: V.p_2,
            p2: Int,
        ) {
            // The same skip rule applies: masked bits equal to 16 together with a skipping
            // composer skip the body.
            if ((p2 and 81) != 16 || !composer.skipping)
            {
                // The style derivation runs inside a replace group. That group must be ended
                // before the text call so the group structure is the same on every pass.
                composer.startReplaceGroup(
                    -1854633829
                )
                val textStyle2 = P0.TextStyleCalls.a(
                    textStyle,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16744447
                )
                composer.endReplaceGroup(
                    
                )
                // Passes null in the modifier position and textStyle2 rather than the raw
                // textStyle.
                O1_2.b(
                    text,
                    null,
                    color,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle2,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            else
            {
                composer.skipToGroupEnd()
            }
        }
    }
