/*
 * Single-method interface handing out a ReleaseGuard through guard().
 */
package app.pool;

public interface GuardSupplier {
	ReleaseGuard guard();
}
