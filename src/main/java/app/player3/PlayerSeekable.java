/*
 * Contract for a player that can seek to a long position and resume.
 */
package app.player3;

public interface PlayerSeekable {

    void seekTo2(long positionMs);

    void resume();
}
