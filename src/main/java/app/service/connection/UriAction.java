/*
 * Converts a bound service's IBinder into an object for calling that service.
 */
package app.service.connection;

import android.os.IBinder;

public interface UriAction {
	Object asInterface(IBinder p0);
}
