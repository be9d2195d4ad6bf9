/*
 * Flag whose checkNotReleased throws IllegalStateException once released is true; volatile makes a
 * set from another thread visible.
 */
package app.pool;

public final class ReleaseGuard {
	public volatile boolean released;

	public final void checkNotReleased() {
		if (released) {
			throw new IllegalStateException("Already released");
		}
	}
}
