/*
 * Short name for Compose's TextFieldValue: text, selection and composition range.
 */
package V0

typealias x_2 = androidx.compose.ui.text.input.TextFieldValue
