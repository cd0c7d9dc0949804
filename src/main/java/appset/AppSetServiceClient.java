/*
 * Wraps the service binder so it can be used as an IInterface; asBinder returns the binder given
 * to the constructor.
 */
package appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceClient implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public AppSetServiceClient(IBinder binder) {
        this.binder = binder;
        descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
