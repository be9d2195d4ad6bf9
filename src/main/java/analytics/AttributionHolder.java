/*
 * Holds one kotlin Lazy, built once per instance from a LazyValueFactory created with argument 5.
 */
package analytics;

import app.download2.LazyValueFactory;
import kotlin.Lazy;

public final class AttributionHolder {

    public final Lazy attributionDelegate = ae.e_2.X(new LazyValueFactory(5));

}
