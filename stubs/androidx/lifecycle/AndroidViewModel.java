/* Stand-in for androidx.lifecycle.AndroidViewModel: a ViewModel made with the Application. */
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    /**
     * The application is dropped; the library's AndroidViewModel keeps it and returns it from
     * getApplication().
     */
    public AndroidViewModel(Application application) {
    }
}
