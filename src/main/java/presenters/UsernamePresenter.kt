package presenters

/** The sign-in collaborators the fragment component hands the username step (ServiceComponent.buildController). */
typealias UsernamePresenter = app.auth.ui.AuthViewModelFactory
