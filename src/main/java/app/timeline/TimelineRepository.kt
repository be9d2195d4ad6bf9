package app.timeline

/** The social timeline repository (app.social.sync.TimelineRepository). */
typealias TimelineRepository = app.social.sync.TimelineRepository
