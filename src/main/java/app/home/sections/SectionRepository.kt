package app.home.sections

/** The section repository the section fetch tasks read from: the home section repository. */
typealias SectionRepository = HomeSectionRepository
