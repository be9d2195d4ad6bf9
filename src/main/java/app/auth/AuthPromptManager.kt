package app.auth

/**
 * Asks a signed-out user to sign in before a social action (the profile screens take one for likes and one for
 * follows); no caller reads a member of it yet.
 */
class AuthPromptManager
