/*
 * Names dagger's internal Provider of an untyped value as c_2.
 */
package fd

typealias c_2 = dagger.internal.Provider<Any?>
