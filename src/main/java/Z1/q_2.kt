package Z1

import android.content.Context
import androidx.core.provider.FontRequest

/** The font-request metadata loader's inputs: a context and the font request. */
class q_2(@JvmField val context: Context, @JvmField val request: FontRequest)
