package I4

/** Image loader's model-loader factory (R8 name J0 = build): makes a loader from the multi-factory. */
interface q_2 {
    fun J0(multiFactory: v_2): p_2
}
