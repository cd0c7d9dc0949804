/*
 * Sets up the app process. The constructor publishes the instance statically, and getBillingClient
 * lazily makes one shared Scientific7BillingClient. onCreate registers an EmptyInitListener with
 * the object from o2_2.b() and starts its initialization when no earlier call has. It then sets up
 * the remote config helper, AnalyticsTracker's statics, the Indicative client with a stored uuid,
 * and a posted send-events task.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.RemoteException;

import app.workout.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.indicative.client.android.Indicative;

import i3.k2_2;
import i3.l2_2;
import i3.n2_2;
import i3.o2_2;
import i3.o_2;

import j4.c00;
import j4.f80;
import j4.m80;
import j4.oq;
import j4.xr;

import java.util.UUID;

import remoteconfig.RemoteConfigHelper;

import scientific7.minworkout.sevenminuteworkoutapp.util.Scientific7BillingClient;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static Context appContext;
    public static boolean rateSessionCounted;

    public MyApplication() {
        super();
        instance = this;
    }

    public final Scientific7BillingClient getBillingClient() {
        // Double-checked creation: the unlocked check skips the monitor once a client exists, and
        // the second check under the class lock stops two threads from both constructing one.
        if (Scientific7BillingClient.instance == null) {
            synchronized (Scientific7BillingClient.class) {
                if (Scientific7BillingClient.instance == null) {
                    Scientific7BillingClient.instance = new Scientific7BillingClient(this);
                }
            }
        }
        return Scientific7BillingClient.instance;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        EmptyInitListener emptyInitListener = new EmptyInitListener();
        o2_2 settingsManager = o2_2.b();
        Object lock = settingsManager.a;
        // Only the first caller starts the initialization, after leaving the listener lock.
        boolean startInitialization = false;
        synchronized (lock){
            // There are three outcomes. If initialized is true, the listener is only added. If
            // neither flag is set, this call sets initialized, adds the listener and claims the
            // start. If initializing is true, settingsManager.a() is called instead and this
            // listener is not added.
            boolean initialized = settingsManager.c;
            if (initialized) settingsManager.b.add(emptyInitListener);
            else {
                boolean initializing = settingsManager.d;
                if (!initializing) {
                    settingsManager.c = true;
                    settingsManager.b.add(emptyInitListener);
                    startInitialization = true;
                } else settingsManager.a();
            }
        }
        if (startInitialization) {
            Object disabledLock = settingsManager.e;
            synchronized (disabledLock) {
                // A RemoteException from these calls is logged and swallowed, so the thread choice
                // below still runs.
                try {
                    settingsManager.e(this);
                    settingsManager.f.q3(new n2_2(settingsManager));
                    settingsManager.f.U2(new c00());
                    settingsManager.g.getClass();
                    settingsManager.g.getClass();
                } catch (RemoteException e) {
                    m80.g("MobileAdsSettingManager initialization failed", e);
                }
                oq.b(this);
                boolean enabled;
                // The thread is chosen in order. k2_2 runs on f80.a when xr.a.d() and the oq.Y7
                // lookup are both true. Otherwise l2_2 runs on f80.b when xr.b.d() and the same
                // lookup are true. Otherwise settingsManager.d(this) runs synchronously.
                boolean bgThread = (Boolean) xr.a.d();
                if (bgThread) enabled = (Boolean) o_2.d.c.a(oq.Y7);
                else enabled = false;
                if (!enabled) {
                    bgThread = (Boolean) xr.b.d();
                    if (bgThread) enabled = (Boolean) o_2.d.c.a(oq.Y7);
                    else enabled = false;
                    if (enabled) f80.b.execute(new l2_2(settingsManager, this, emptyInitListener));
                    else {
                        m80.b("Initializing on calling thread");
                        settingsManager.d(this);
                    }
                } else {
                    m80.b("Initializing on bg thread");
                    f80.a.execute(new k2_2(settingsManager, this, emptyInitListener));
                }
            }
        }
        if(RemoteConfigHelper.instance == null) RemoteConfigHelper.instance = new RemoteConfigHelper();
        AnalyticsTracker.appContext = this;
        appContext = this;
        AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Indicative indicative = Indicative.getInstance();
        String apiKey = getString(R.string.indicative_api_key);
        // The key and context must be on the Indicative object before the block below, which reads
        // that context back to open the preferences.
        indicative.apiKey = apiKey;
        indicative.context = this;
        synchronized (Indicative.class) {
            if (Indicative.getInstance().context != null) {
                SharedPreferences sharedPreferences = Indicative.getInstance().context.getSharedPreferences("indicative_unique", Context.MODE_PRIVATE);
                // The uuid is written only when absent, so it is made once and kept across
                // launches. commit writes synchronously while the lock is held.
                if (sharedPreferences.getString("uuid", null) == null) {
                    String generatedUUID = UUID.randomUUID().toString();
                    sharedPreferences.edit().putString("uuid", generatedUUID).commit();
                }
            }
        }
        // A Handler built without a looper argument binds to the calling thread, here the main
        // thread running onCreate, and the posted task is given that same handler.
        Handler mainLooper = new Handler();
        mainLooper.post(indicative.new SendEventsTimerThread(indicative.context, mainLooper));
    }

}
