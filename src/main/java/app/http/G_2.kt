/*
 * Gives OkHttp's Response class a short alias in this package.
 */
package app.http

typealias G_2 = okhttp3.Response
