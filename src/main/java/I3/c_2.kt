package I3

import java.io.Serializable

/** Profile installer diagnostics callback (R8 names): c = result received, m = diagnostic received. */
interface c_2 {
    fun c(code: Int, serializable: Serializable?)
    fun m()
}
