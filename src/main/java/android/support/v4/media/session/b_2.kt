package android.support.v4.media.session

import android.os.Bundle
import androidx.core.os.bundleOf

/** Library member of this R8-merged holder: P = bundleOf(pairs). Its other members are app code. */
object b_2 {
    @JvmStatic
    fun P(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    @JvmName("bundleOfArray")
    fun P(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)
}
