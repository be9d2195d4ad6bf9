package app.auth

/**
 * The app-wide bus of one-shot user messages that view models are handed (the comment screens take it);
 * no caller reads or posts through it yet.
 */
class EventBus
