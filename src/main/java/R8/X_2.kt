package R8

/** R8-merged section header click (0): calls the captured header callback with the section's ui model, as [j] does. */
typealias X_2 = j
