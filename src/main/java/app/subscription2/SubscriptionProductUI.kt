/*
 * Immutable display data for one subscription product, with nullable annotated discount text and
 * flags for selection and subscription.
 */
package app.subscription2

import richtext.AnnotatedText

data class SubscriptionProductUI(
    val id: String,
    val title: String,
    val desc: String,
    val discount: AnnotatedText?,
    val isSelected: Boolean,
    val isSubscribed: Boolean,
)
