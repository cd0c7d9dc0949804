/* Stand-in for Mobile Ads' settings manager (obfuscated i3.o2_2), whose MobileAds.initialize MyApplication inlines:
   keeps the initialisation listeners and notifies them once d(Context) runs; no network. */
package i3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class o2_2 {
    private static final o2_2 instance = new o2_2();

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** c: initialisation started; d: initialisation done. */
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Service f = new Service();
    public final Object g = new Object();

    public static o2_2 b() {
        return instance;
    }

    /** The initialisation status; offline there is nothing more to report. */
    public void a() {
    }

    /** Initialises: marks it done and notifies every waiting listener. */
    public void d(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            d = true;
            c = false;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }

    /** Binds the ads service to the application context; offline there is no service to bind. */
    public void e(Context context) {
    }

    /** The ads service: offline it has no use for the status listener and adapter creator it is given. */
    public static class Service {
        public void q3(n2_2 listener) throws RemoteException {
        }

        public void U2(j4.c00 creator) throws RemoteException {
        }
    }
}
