/*
 * Makes the domain module's SectionType usable in this package, unprefixed, as one type.
 */
package app.home.model2

typealias SectionType = com.telberia.podcast.modules.home.domain.SectionType
