package app.home.sections

import app.home.model2.SectionItem

/** The sections of the home feed hold any kind of section item. */
typealias HomeSection = app.home.model2.HomeSection<SectionItem>
