/*
 * Receives a Binder reply carrying a Status and an optional app set ID, and completes the stub's
 * task source with either a result or an ApiException.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.ApiException;
import appsetid.AppSetIdInfo;
import appsetid.ParcelableAppSetIdInfo;
import tasks.TaskSource;

public class AppSetIdCallbackStub extends Binder implements IInterface {

    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215, Binder's last user transaction code, go to the base Binder handler
        // first; user codes must carry the expected interface token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        boolean handled = true;

        AppSetStubBase base = (AppSetStubBase) this;
        if (code == 1) {
            int version = ApiVersion.version;
            // Each parcelable is preceded by an int flag, and 0 means the value was written as
            // null.
            Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);            ParcelableAppSetIdInfo info = data.readInt() == 0 ? null : ParcelableAppSetIdInfo.CREATOR.createFromParcel(data);            TaskCallbackStub stubBase = ((TaskCallbackStub) base);            AppSetIdInfo appSetIdInfo = info == null ? null : new AppSetIdInfo(info.id, info.scope);
            // A status value of zero or below counts as success and sets the converted info as the
            // result, which is null if no info was sent.
            TaskSource taskSource = stubBase.taskSource;            boolean success = status.t <= 0;
            if (success) {
                taskSource.setResult(appSetIdInfo);
            } else {
                ApiException exception = new ApiException(status);
                taskSource.task.setException(exception);
            }        } else {            handled = false;
        }
        return handled;
    }

    @Override
    public final IBinder asBinder() { return this; }
}
