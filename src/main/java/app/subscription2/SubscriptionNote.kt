/*
 * Holds an optional annotated note plus a flag for whether terms and conditions are displayed.
 */
package app.subscription2

import richtext.AnnotatedText

data class SubscriptionNote(
    val note: AnnotatedText?,
    val shouldDisplayTermsAndCondition: Boolean,
)
