/*
 * Each create combines a new B1.d_2(size), the supplier and one shared static pool.
 */
package app.pool;

public abstract class ResourceFactory {
	public static final U4.e_2 pool = new U4.e_2(10);

	public static A0.d_2 create(
		int size,
		ValueSupplier supplier
	) {
		return new A0.d_2(
			new B1.d_2(size), supplier, pool
		);
	}
}
