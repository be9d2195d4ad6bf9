/*
 * Holds one function reference, supplied at construction and exposed read-only.
 */
package app.extras

class ExtrasHolder(val callback: kotlin.jvm.internal.FunctionReference)
