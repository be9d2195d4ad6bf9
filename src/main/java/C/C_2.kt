/*
 * Gives package C a local name for OkHttp's interceptor chain type.
 */
package C

typealias C_2 = okhttp3.Interceptor.Chain
