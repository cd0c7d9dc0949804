/*
 * Fronts AppSetClient for callers. The constructor builds the client and fetches the process-wide
 * AppSetIdStore, and getAppSetId chains an IndexedContinuation onto the client's task.
 */
package appset;

import android.content.Context;

import appsetid.AppSetIdClient;
import appsetid.AppSetIdInfo;
import common.AvailabilityChecker;
import internal.IndexedContinuation;
import tasks.Task;

public final class AppSetClientFacade implements AppSetIdClient {

    public final AppSetClient appSetClient;

    public final AppSetIdStore idStore;

    public AppSetClientFacade(Context context) {
        AvailabilityChecker availability = AvailabilityChecker.INSTANCE;
        this.appSetClient = new AppSetClient(context, availability);
        // Locking on the class means only one thread creates the shared store, which is built from
        // the application context.
        synchronized (AppSetIdStore.class) {
            if (AppSetIdStore.instance == null) {
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            }
            idStore = AppSetIdStore.instance;
        }
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetId() {
        AppSetClient client = this.appSetClient;


        // onSuccessTask runs the continuation only when the client's task succeeds.
        return client.getAppSetId().onSuccessTask(new IndexedContinuation(10,this));
    }
}
