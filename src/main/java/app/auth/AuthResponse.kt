package app.auth

/** The backend's answer to a guest login (POST login/guest): the guest session. */
typealias AuthResponse = auth.model.GuestAuthResponse
