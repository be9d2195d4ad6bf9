package app.premium2

/**
 * Lambdas over the premium features dialog; [index] selects which one runs.
 */
class FragmentArgumentLambda(
  private val dialog: PremiumFeaturesDialog,
  private val index: Int,
) : () -> Any? {
  /**
   * Index 0 reads the targeted feature argument, which is null without arguments. Every other
   * index dismisses.
   */
  override fun invoke(): Any? = when (index) {
    0 -> dialog.arguments?.getString("TARGETED_FEATURE")
    1 -> dialog.dismiss()
    else -> dialog.dismiss()
  }
}
