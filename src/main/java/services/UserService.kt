package services

/**
 * Retrofit service that DI creates with retrofit.create (UsernameFragment: repositories.UserRepository).
 * No caller calls a method on it yet, so it declares none; endpoints are added with their callers.
 */
interface UserService
