/*
 * Aliases Retrofit's HttpException, thrown when a call gets a non-2xx response.
 */
package we

typealias o = retrofit2.HttpException
