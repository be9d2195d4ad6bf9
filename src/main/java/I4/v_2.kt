package I4

/** Image loader's multi model-loader factory, passed to [q_2.J0]. */
open class v_2
