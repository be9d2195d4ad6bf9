/*
 * Client Binder proxy that asks a remote service for a referrer Bundle. It writes the interface
 * token and request bundle into a parcel, runs transaction 1 synchronously, and reads back a
 * Bundle that may be null.
 */
package app.installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class InstallReferrerProxy implements InstallReferrerService, IInterface {

    public final IBinder remote;

    public InstallReferrerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Bundle getInstallReferrer(Bundle request) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(
                "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"
        );
        // Non-null marker followed by the bundle itself
        data.writeInt(1);
        // request must not be null, because writeToParcel is called on it directly.
        request.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();

        try {
            // Flags 0 make this a blocking two-way call that waits until the reply is filled.
            remote.transact(1, data, reply, 0);
            reply.readException();
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // After readException, a leading 0 means the service sent no bundle, so null is
            // returned.
            Bundle result = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
            return result;
        } finally {
            // Both parcels go back to the pool even if transact throws; the result has already
            // been read out of reply.
            reply.recycle();
            data.recycle();
        }
    }
}
