package app.json

/** Outcome of checking the profile form (UpdateUserProfileForm) before it is saved. */
enum class FormValidation {
    Valid,
    FirstNameMissing,
    UserHandleMissing,
}
