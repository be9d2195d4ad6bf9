package app.home.model2

/** A member of a series' or book's crew (host, narrator, author): the crew member model. */
typealias Crew = CrewMember
