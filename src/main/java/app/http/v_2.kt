/*
 * Gives OkHttp's MediaType class a short alias in this package.
 */
package app.http

typealias v_2 = okhttp3.MediaType
