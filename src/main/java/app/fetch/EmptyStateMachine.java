package app.fetch;

import app.ui4.PodcastComposables;

/**
 * Declares no members of its own. Everything comes from PodcastComposables.
 */
public final class EmptyStateMachine extends PodcastComposables {
}
