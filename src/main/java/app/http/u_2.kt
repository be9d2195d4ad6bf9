/*
 * Gives OkHttp's Interceptor interface a short alias in this package.
 */
package app.http

typealias u_2 = okhttp3.Interceptor
