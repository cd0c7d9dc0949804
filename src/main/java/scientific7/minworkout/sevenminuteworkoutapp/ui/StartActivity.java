/*
 * Runs the app's main menu screen. On creation it attaches the app-wide billing client to this
 * activity's lifecycle, reads a stored remove-ads flag, and may preload an interstitial ad and a
 * banner. On first run it seeds default settings, and once per process it may show a rating
 * dialog. A purchases observer can switch removeAdsPurchased to true and hide the ad views. Menu
 * clicks open the store listing, a pre-filled email, other screens, or a remove_ads purchase flow
 * assembled inline from the billing client's state. The start button goes through the interstitial
 * ad when one is available, and the workout screen opens either after the ad closes or straight
 * away.
 */
package scientific7.minworkout.sevenminuteworkoutapp.ui;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import abtest.AbTestHelper;
import ads.InterstitialAdManager;
import app.workout.AnalyticsTracker;
import app.workout.PlayStoreIntents;
import billing.BillingViewModel;
import databinding.StartActivityBinding;
import helpers.PreferencesHelper;
import helpers.RateDialogCancelListener;
import helpers.RateDialogOkListener;
import remoteconfig.RemoteConfigHelper;
import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;
import scientific7.minworkout.sevenminuteworkoutapp.ui.instructions.InstructionsActivity;
import scientific7.minworkout.sevenminuteworkoutapp.ui.settings.SettingsActivity;
import scientific7.minworkout.sevenminuteworkoutapp.ui.workout.WorkoutActivity;
import scientific7.minworkout.sevenminuteworkoutapp.util.Scientific7BillingClient;
import scientific7.minworkout.sevenminuteworkoutapp.workoutlog.WorkoutLogActivity;

/**
 * Main Screen Activity
 */
public class StartActivity extends BaseActivity implements InterstitialAdManager.InterstitialAdCallback {

    /**
     * Assigned in onCreate before any view access; updateAdVisibility and the start-button wait
     * both dereference it.
     */
    public StartActivityBinding binding;
    /**
     * Written only by onAdLoaded and read by startBtnClicked, its polling runnable and
     * showInterstitialAd, so a null value means no ad has arrived yet.
     */
    public InterstitialAd interstitialAd;

    public Scientific7BillingClient billingClient;
    public RemoteConfigHelper remoteConfig = RemoteConfigHelper.instance;
    /**
     * Starts from the stored remove_ads flag and is switched to true by the purchases observer;
     * nothing in this class sets it back to false.
     */
    public Boolean removeAdsPurchased;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //billing client follows this activity's lifecycle
        billingClient = ((MyApplication) getApplication()).getBillingClient();
        // The billing client comes from the application object, so the same instance is shared
        // across screens; registering it as an observer makes it receive this activity's lifecycle
        // events.
        getLifecycle().addObserver(billingClient);

        //purchases updates listener
        BillingViewModel viewModel = new ViewModelProvider(this).get(BillingViewModel.class);

        // Defaults to false, so ads stay enabled until either this stored key or a PURCHASED
        // remove_ads purchase says otherwise; the observer below updates only the field, not this
        // file.
        removeAdsPurchased = getSharedPreferences("Sci7Preferences", MODE_PRIVATE)
                .getBoolean("remove_ads", false);

        //load interstitial ad.
        if (!removeAdsPurchased && remoteConfig.config.getBoolean("show_on_start_exercise_ad")
                && AbTestHelper.isIncludedInABTest(StartActivity.this)) {
            //force init interstitial ad
            if (InterstitialAdManager.instance == null) {
                // Created lazily and stored in a static field, so an instance made earlier by
                // another screen is reused rather than replaced.
                InterstitialAdManager.instance = new InterstitialAdManager(StartActivity.this);
            }
            // Loading is asynchronous; this activity is passed as the callback, so interstitialAd
            // stays null until onAdLoaded fires.
            InterstitialAdManager.instance.load(getString(R.string.before_exesize_interstitial_ad_id), StartActivity.this);
        }
        // The content view is inflated before the observer is registered and before
        // updateAdVisibility and the banner load, all of which reach views through binding.
        binding = DataBindingUtil.setContentView(StartActivity.this, R.layout.start_activity);

        // The lambda ignores its argument and re-reads the LiveData's current value; it runs on
        // each purchases update while this activity is at least started.
        viewModel.purchases.observe(StartActivity.this, purchases -> {
            Purchase removeAdsPurchase = null;
            if (viewModel.purchases != null) {
                for (Purchase purchase : viewModel.purchases.getValue()) {
                    // Stops at the first purchase whose productId entry equals remove_ads; any
                    // other products are ignored.
                    if ("remove_ads".equals(purchase.c.optString("productId"))) {
                        removeAdsPurchase = purchase;
                        break;
                    }
                }
            }
            // Only the PURCHASED state counts, so a pending or absent purchase leaves the ad views
            // as they are.
            if (removeAdsPurchase != null && removeAdsPurchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                removeAdsPurchased = true;
                updateAdVisibility();
            }
        });

        //init the default preference values
        String sharedPrefsFile = getPackageName() + "_preferences";
        // A separate private file, named after its only key, records whether defaults were seeded,
        // so the check survives restarts without touching the settings file itself.
        SharedPreferences prefs = getSharedPreferences("_has_set_default_values",
                MODE_PRIVATE);

        boolean isFirstSetUp =
                !prefs.getBoolean("_has_set_default_values", false);
        if (isFirstSetUp) {
            androidx.preference.PreferenceManager preferenceManager = new androidx.preference.PreferenceManager(StartActivity.this);
            // The package name plus _preferences is the file that getDefaultSharedPreferences
            // reads, so the seeded defaults are the values that the rated lookup below and the
            // settings screen see.
            preferenceManager.setSharedPreferencesName(sharedPrefsFile);
            preferenceManager.setSharedPreferencesMode(MODE_PRIVATE);
            // Inflating the settings XML into a preference hierarchy persists each declared
            // default that has no stored value yet, which is how the defaults are written.
            preferenceManager.inflateFromResource(StartActivity.this, R.xml.settings_layout, null);
            // The marker is written only after inflation succeeds, so if inflation throws, seeding
            // is retried on the next launch.
            prefs.edit().putBoolean("_has_set_default_values", true).apply();
        }

        // Applies the stored flag to the remove-ads menu item and the banner view right away,
        // before any purchase update arrives.
        updateAdVisibility();

        //banner ad iff user hasn't purchased, it's enabled remotely and is in AB test
        if (!removeAdsPurchased && remoteConfig.config.getBoolean("show_main_banner_ad")
                && AbTestHelper.isIncludedInABTest(StartActivity.this)) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();

            // The banner is requested only under the same purchase, remote-config and A/B
            // conditions as the interstitial; the view's visibility is governed separately by
            // updateAdVisibility.
            binding.adView.loadAd(adRequest);
        }

        // The static flag makes each process count at most one session, so recreating this
        // activity (rotation, returning from another screen) does not inflate the counter.
        if (!MyApplication.rateSessionCounted) {
            //count this session for the rate dialog
            int sessionsCounter = PreferencesHelper.getInstance(StartActivity.this).prefs
                    .getInt("sessions_counter_for_rate", 1);
            PreferencesHelper.getInstance(StartActivity.this)
                    .putInt("sessions_counter_for_rate", sessionsCounter + 1);
            MyApplication.rateSessionCounted = true;
            // The dialog is considered only while the default preferences have no true rated entry
            // and the remote switch is on.
            if (!PreferenceManager.getDefaultSharedPreferences(StartActivity.this).getBoolean("rated", false)
                    && RemoteConfigHelper.instance.config.getBoolean("show_rate_app_dialog_on_start")) {
                boolean showRateDialog = true;
                int sessions = PreferencesHelper.getInstance(StartActivity.this).prefs
                        .getInt("sessions_counter_for_rate", 1);
                int minSessions = RemoteConfigHelper.instance.getInt("min_number_of_sessions_before_rate");
                //fall back to 100 sessions when no remote value is set
                if (sessions >= (minSessions != 0 ? minSessions : 100)) {
                    // Resetting to 0 means the next session stores 1, so another full run of
                    // sessions must pass before the dialog can show again.
                    PreferencesHelper.getInstance(StartActivity.this).putInt("sessions_counter_for_rate", 0);
                } else {
                    showRateDialog = false;
                }
                if (showRateDialog) {
                    Resources resources = getResources();
                    RemoteConfigHelper config = RemoteConfigHelper.instance;
                    // Each text is looked up in remote config with the bundled resource string
                    // passed as the second argument.
                    String title = config.getString("rate_app_dialog_title",
                            resources.getString(R.string.dlg_rate_title));
                    String message = config.getString("rate_app_dialog_message",
                            resources.getString(R.string.dlg_rate_content));
                    String okText = config.getString("rate_app_dialog_cta",
                            resources.getString(R.string.dlg_rate_ok));
                    AnalyticsTracker.trackRating(2, 2);
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(StartActivity.this);
                    // Not cancelable, so back presses and outside taps do not dismiss it; the user
                    // must pick one of the two buttons.
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setTitle(title);
                    dialogBuilder.setMessage(message);
                    dialogBuilder.setPositiveButton(okText, new RateDialogOkListener(StartActivity.this));
                    dialogBuilder.setNegativeButton(resources.getString(R.string.dlg_rate_cancel),
                            new RateDialogCancelListener(StartActivity.this));
                    dialogBuilder.create().show();
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; an id with no matching case does nothing.
     */
    public void menuClicked(View view) {
        switch (view.getId()) {
            case R.id.rate_app:
                AnalyticsTracker.trackRating(3, 3);
                try {
                    // The market scheme is tried first; when no app handles it,
                    // ActivityNotFoundException leads to the https store page instead.
                    startActivity(PlayStoreIntents.buildPlayStoreIntent(StartActivity.this, "market://details"));
                } catch (ActivityNotFoundException e) {
                    startActivity(PlayStoreIntents.buildPlayStoreIntent(StartActivity.this,
                            "https://play.google.com/store/apps/details"));
                }
                break;
            case R.id.contact_us:
                AnalyticsTracker.trackEvent(getString(R.string.event_contact_us_click_start_a),
                        null);
                // The four leading newlines leave room for the user's message above the appended
                // app and device details.
                String phoneInfo = "\n\n\n\n" +
                                getString(R.string.contact_us_body) +
                                getString(R.string.app_version_code_name) +
                                685 + " / " +
                                "3.0.9" +
                                getString(R.string.device_api_level) +
                                android.os.Build.VERSION.SDK_INT +
                                getString(R.string.device_manufacturer) +
                                android.os.Build.MANUFACTURER +
                                getString(R.string.device_model_product) +
                                android.os.Build.MODEL + " (" +
                                android.os.Build.PRODUCT + ")";
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.app_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_us_subject));
                emailIntent.putExtra(Intent.EXTRA_TEXT, phoneInfo);
                // The selector limits resolution to apps that handle mailto SENDTO, meaning email
                // clients, while the SEND intent still carries the recipient, subject and body
                // extras.
                emailIntent.setSelector(intent);
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (ActivityNotFoundException e) {
                    // When no email app exists, the user sees a toast and the exception is
                    // recorded as non-fatal instead of crashing.
                    Toast.makeText(this, R.string.contact_us_error, Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            // The purchase flow for remove_ads is assembled inline here from the wrapper's cached
            // details and the underlying billing client.
            case R.id.remove_ads: {
                AnalyticsTracker.trackEvent(getString(R.string.event_remove_ads_click_start_a),
                        null);
                Scientific7BillingClient client = billingClient;
                Log.e("BillingLifecycle", "launch billing flow forremove_ads");
                SkuDetails removeAdsDetails;
                // The LiveData map is null until details have been delivered; the lookup is made
                // only when a map exists.
                if (client.skuDetailsLiveData.getValue() != null) {
                    removeAdsDetails = client.skuDetailsLiveData.getValue().get("remove_ads");
                } else {
                    removeAdsDetails = null;
                }
                if (removeAdsDetails == null) {
                    FirebaseCrashlytics.getInstance()
                            .log("BillingClient,launchBillingFlow: Could not find SkuDetails to make purchase.");
                    Log.e("Billing", "Could not find SkuDetails to make purchase.");
                    // Without details the click only logs and leaves the switch; the user gets no
                    // feedback.
                    break;
                }
                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.add(removeAdsDetails);
                // This check only logs; the flow continues, and the client's readiness is checked
                // again below, where a client that is not ready yields an error result.
                if (!client.billingClient.isReady()) {
                    FirebaseCrashlytics.getInstance().log("BillingClient,launchBillingFlow:BillingClient is not ready");
                    Log.e("BillingLifecycle", "launchBillingFlow: BillingClient is not ready");
                }
                BillingClient playBillingClient = client.billingClient;

                //validate the sku details of the billing flow params
                if (skuDetailsList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                for (SkuDetails details : skuDetailsList) {
                    if (details == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                if (skuDetailsList.size() > 1) {
                    SkuDetails first = skuDetailsList.get(0);
                    String type = first.getType();
                    for (SkuDetails details : skuDetailsList) {
                        if (!type.equals(details.getType())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = first.c();
                    if (TextUtils.isEmpty(packageName)) {
                        for (SkuDetails details : skuDetailsList) {
                            if (!TextUtils.isEmpty(details.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    } else {
                        for (SkuDetails details : skuDetailsList) {
                            if (!packageName.equals(details.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                }
                i2.d_2 flowParams = new i2.d_2(null);
                flowParams.a = null;
                flowParams.d = null;
                flowParams.b = null;
                flowParams.c = null;
                flowParams.e = 0;
                flowParams.f = skuDetailsList;
                flowParams.g = false;

                //launch the billing flow, failures are reported to the purchases listener
                BillingClientImpl clientImpl = (BillingClientImpl) playBillingClient;
                BillingResult billingResult;
                // Stays true on every early error path so the result is reported once at the end;
                // it is cleared only after the future returns, because those branches report the
                // result themselves or launch the purchase screen.
                boolean reportResult = true;
                if (!clientImpl.isReady()) {
                    billingResult = com.android.billingclient.api.h_2.k;
                } else {
                    ArrayList<SkuDetails> paramsSkuDetails = new ArrayList<>();
                    paramsSkuDetails.addAll(flowParams.f);
                    SkuDetails firstDetails = paramsSkuDetails.get(0);
                    String skuType = firstDetails.getType();
                    boolean isSkuUpdate = flowParams.b != null;
                    // A subs item is refused when clientImpl.h is false; the remove_ads item's
                    // type decides this branch.
                    if (skuType.equals("subs") && !clientImpl.h) {
                        d4.b_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult = com.android.billingclient.api.h_2.m;
                    } else if (isSkuUpdate && !clientImpl.i) {
                        d4.b_2.e("BillingClient", "Current client doesn't support subscriptions update.");
                        billingResult = com.android.billingclient.api.h_2.n;
                    } else {
                        boolean allHavePackageName = true;
                        for (SkuDetails details : flowParams.f) {
                            if (details.c().isEmpty()) {
                                allHavePackageName = false;
                                break;
                            }
                        }
                        if ((flowParams.g || flowParams.a != null || flowParams.d != null
                                || flowParams.e != 0 || allHavePackageName) && !clientImpl.j) {
                            d4.b_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            billingResult = com.android.billingclient.api.h_2.g;
                        } else {
                            String skuList = "";
                            // Builds a log string by joining each details object's string form
                            // with ", "; for example, two items give "A, B", and it appears only
                            // in the timeout and exception logs.
                            for (int i = 0; i < paramsSkuDetails.size(); i++) {
                                skuList = skuList + paramsSkuDetails.get(i);
                                if (i < paramsSkuDetails.size() - 1) {
                                    skuList = skuList.concat(", ");
                                }
                            }
                            Future<?> future;
                            // Two launch paths exist: with clientImpl.j set, the request carries
                            // an extras bundle; otherwise an h_2 task is used, built from the flow
                            // params only when a SKU to replace is present.
                            if (clientImpl.j) {
                                Bundle extraParams = new Bundle();
                                extraParams.putString("playBillingLibraryVersion", clientImpl.b);
                                // Extras are added only for non-zero or non-empty values, so unset
                                // options are omitted from the bundle rather than sent blank.
                                if (flowParams.e != 0) {
                                    extraParams.putInt("prorationMode", flowParams.e);
                                }
                                if (!TextUtils.isEmpty(flowParams.a)) {
                                    extraParams.putString("accountId", flowParams.a);
                                }
                                if (!TextUtils.isEmpty(flowParams.d)) {
                                    extraParams.putString("obfuscatedProfileId", flowParams.d);
                                }
                                if (flowParams.g) {
                                    extraParams.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    extraParams.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{flowParams.b})));
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                                }
                                if (clientImpl.k && clientImpl.n) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }
                                if (!firstDetails.b.optString("skuDetailsToken").isEmpty()) {
                                    extraParams.putString("skuDetailsToken", firstDetails.b.optString("skuDetailsToken"));
                                }
                                if (!TextUtils.isEmpty(firstDetails.c())) {
                                    extraParams.putString("skuPackageName", firstDetails.c());
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null);
                                }
                                // Lists the SKU ids after the first; for example, three details
                                // would give two ids, and the first travels as firstDetails.
                                if (paramsSkuDetails.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(paramsSkuDetails.size() - 1);
                                    for (int i = 1; i < paramsSkuDetails.size(); i++) {
                                        additionalSkus.add(paramsSkuDetails.get(i).getSku());
                                    }
                                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                }
                                // Traced from the code: 9 when clientImpl.k is set, otherwise 7
                                // when flowParams.g is set, else 6; since g is false here, the
                                // value is 9 or 6.
                                int apiVersion = clientImpl.k ? 9 : flowParams.g ? 7 : 6;
                                future = clientImpl.c(new i2.i_2(clientImpl, apiVersion, firstDetails, skuType,
                                        flowParams, extraParams), 5000L, null);
                            } else {
                                future = clientImpl.c(isSkuUpdate ? new i2.h_2(clientImpl, flowParams, firstDetails)
                                        : new i2.h_2(clientImpl, firstDetails, skuType), 5000L, null);
                            }
                            try {
                                // Blocks this thread for up to 5000 ms. A timeout or cancellation
                                // maps to one result, and any other exception maps to the same
                                // result as a client that is not ready.
                                Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = d4.b_2.a(buyIntentBundle, "BillingClient");
                                String debugMessage = d4.b_2.d(buyIntentBundle, "BillingClient");
                                // A non-zero response code is wrapped with its debug message and
                                // reported immediately through clientImpl.b.
                                if (responseCode != 0) {
                                    d4.b_2.e("BillingClient",
                                            "Unable to buy item, Error response code: " + responseCode);
                                    BillingResult.Builder resultBuilder = BillingResult.newBuilder();
                                    resultBuilder.setResponseCode(responseCode);
                                    resultBuilder.setDebugMessage(debugMessage);
                                    billingResult = resultBuilder.build();
                                    clientImpl.b(billingResult);
                                } else {
                                    // On success, the proxy activity receives the result receiver
                                    // and the BUY_INTENT pending intent; the purchase outcome
                                    // returns through that receiver and the purchases LiveData,
                                    // not through this method.
                                    Intent proxyIntent = new Intent(this, ProxyBillingActivity.class);
                                    proxyIntent.putExtra("result_receiver", clientImpl.p);
                                    proxyIntent.putExtra("BUY_INTENT",
                                            (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    startActivity(proxyIntent);
                                    billingResult = com.android.billingclient.api.h_2.j;
                                }
                                // Cleared on both branches so the final report below does not
                                // deliver a second result.
                                reportResult = false;
                            } catch (TimeoutException | CancellationException e) {
                                d4.b_2.e("BillingClient", "Time out while launching billing flow: ; for sku: "
                                        + skuList + "; try to reconnect");
                                billingResult = com.android.billingclient.api.h_2.l;
                            } catch (Exception e) {
                                d4.b_2.e("BillingClient", "Exception while launching billing flow: ; for sku: "
                                        + skuList + "; try to reconnect");
                                billingResult = com.android.billingclient.api.h_2.k;
                            }
                        }
                    }
                }
                if (reportResult) {
                    // Reports results only for the not-ready, unsupported, timeout and exception
                    // paths.
                    clientImpl.b(billingResult);
                }
                break;
            }
            case R.id.settings:
                startActivity(new Intent(StartActivity.this, SettingsActivity.class));
                break;
            case R.id.instructions:
                startActivity(new Intent(StartActivity.this,
                        InstructionsActivity.class));
                break;
            case R.id.workout_log:
                startActivity(new Intent(StartActivity.this, WorkoutLogActivity.class));
                break;
        }
    }

    /**
     * Three paths: purchased users skip ads entirely, a loaded ad is shown at once, and otherwise
     * the screen waits briefly for one while a progress bar is visible.
     */
    public void startBtnClicked(View view) {
        if (removeAdsPurchased) {
            //no ads to show
            onStartExercise();
        } else if (interstitialAd == null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // A no-argument Handler binds to the calling thread's looper; click handlers run on
            // the main thread, so the polling runs there too and can touch views.
            final Handler handler = new Handler();
            final long intervalMs = 1000;
            final long timeoutMs = 3000;
            handler.post(new Runnable() {
                long elapsed = 0;

                @Override
                public void run() {
                    // Checked at 0, 1000, 2000 and 3000 ms elapsed, so the wait lasts at most
                    // about three seconds. If no ad arrives, the fourth run hits the timeout, and
                    // showInterstitialAd then starts the workout directly.
                    if (interstitialAd != null || elapsed == timeoutMs) {
                        handler.removeCallbacks(this);
                        binding.progressBar.setVisibility(View.GONE);
                        showInterstitialAd();
                        return;
                    }
                    elapsed += intervalMs;
                    // The runnable reschedules itself with its own elapsed counter, so each click
                    // starts a fresh countdown.
                    handler.postDelayed(this, intervalMs);
                }
            });
        } else {
            showInterstitialAd();
        }
    }

    /**
     * With an ad present, the workout starts only later from onAdClosed; without one, the missing
     * ad is logged and the workout opens immediately, so the user is never left without a way
     * forward.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(StartActivity.this);
        } else {
            FirebaseCrashlytics
                    .getInstance()
                    .log("The interstitial ad wasn't ready yet when display interstitial was called");
            this.onStartExercise();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Storing the ad lets a pending start-button poll pick it up on its next tick.
        interstitialAd = ad;
    }

    @Override
    public final void onAdClosed() {
        // The workout screen opens only after the ad is dismissed, not when it is shown.
        onStartExercise();
    }

    /**
     * Hides both the remove-ads menu item and the banner once a purchase is known, and shows them
     * otherwise; it is called on creation and again when the observer finds a completed purchase.
     */
    public final void updateAdVisibility() {
        binding.menu.removeAds.setVisibility(
                removeAdsPurchased
                        ? View.GONE
                        : View.VISIBLE);
        binding.adView.setVisibility(
                removeAdsPurchased
                        ? View.GONE
                        : View.VISIBLE);
    }

    private void onStartExercise() {
        startActivity(new Intent(StartActivity.this, WorkoutActivity.class));
    }
}
