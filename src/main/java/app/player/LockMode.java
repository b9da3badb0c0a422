/*
 * Two constants naming the player's lock and fullscreen modes.
 */
package app.player;

public enum LockMode {
    LOCK,
    FULLSCREEN
}
