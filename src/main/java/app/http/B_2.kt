/*
 * Gives OkHttp's Request class a short alias in this package.
 */
package app.http

typealias B_2 = okhttp3.Request
