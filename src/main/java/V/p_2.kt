/*
 * Short name for Compose's Composer, the object that composable calls receive.
 */
package V

typealias p_2 = androidx.compose.runtime.Composer
