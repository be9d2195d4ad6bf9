/*
 * Subtype of InstanceProvider that ScopedProvider.of accepts as the factory to memoize.
 */
package di.scoped;

import inject.InstanceProvider;

public interface ScopedFactory extends InstanceProvider {
}
