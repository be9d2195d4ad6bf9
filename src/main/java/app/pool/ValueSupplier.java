/*
 * Generic single-method interface returning a value of type T from get.
 */
package app.pool;

public interface ValueSupplier<T> {
	T get();
}
