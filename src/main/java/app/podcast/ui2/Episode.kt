/*
 * Lets this package name the home model's Episode type without qualifying it.
 */
package app.podcast.ui2

typealias Episode = app.home.model2.Episode
