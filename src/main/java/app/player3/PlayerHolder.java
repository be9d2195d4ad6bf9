package app.player3;

import app.media.MediaAdapter;

/**
 * Holds the media adapter. The reference cannot change after construction.
 */
public final class PlayerHolder {
    public final MediaAdapter player;

    public PlayerHolder(MediaAdapter mediaAdapter) {
        this.player = mediaAdapter;
    }
}
