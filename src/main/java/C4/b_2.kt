package C4

import java.io.File

/** Encoder (R8 names): l writes input to file and reports success. */
interface b_2 {
    fun l(input: Any, file: File, options: h_2): Boolean
}
