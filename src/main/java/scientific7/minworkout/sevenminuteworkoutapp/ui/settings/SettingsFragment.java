/*
 * Wires up the settings screen once its view exists: a remove-ads entry that starts a purchase and
 * hides itself once a purchase is known, a contact entry that opens an email app prefilled with
 * device details, and a rate entry that opens the app's store listing. Whether ads were already
 * removed comes from the "remove_ads" flag in the "Sci7Preferences" file, the same flag
 * WorkoutDetailsActivity reads. A purchase seen later through BillingViewModel also hides the
 * entry. The billing client comes from the application object and is tied to this fragment's
 * lifecycle. k0 chooses which preference screen is the root, and onCreateView returns the base
 * class's layout.
 */
package scientific7.minworkout.sevenminuteworkoutapp.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import java.util.List;

import billing.BillingViewModel;

import app.workout.AnalyticsTracker;
import app.workout.PlayStoreIntents;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;
import scientific7.minworkout.sevenminuteworkoutapp.util.Scientific7BillingClient;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * Taken from the application object in onViewCreated and added as an observer of this
     * fragment's lifecycle; the remove-ads click uses it to start the purchase flow.
     */
    public Scientific7BillingClient billingClient;
    /**
     * Null until onViewCreated fills it from preferences; after that it is only ever set to true,
     * by the billing observer.
     */
    public Boolean removeAdsPurchased;
    public Preference removeAdsPreference;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This cast requires the hosting activity's application to be a MyApplication.
        billingClient = ((MyApplication) getActivity().getApplication()).getBillingClient();
        mLifecycleRegistry.addObserver(billingClient);
        SharedPreferences preferences = getContext().getSharedPreferences("Sci7Preferences", Context.MODE_PRIVATE);
        removeAdsPurchased = preferences.getBoolean("remove_ads", false);
        // Scoped to this fragment, so the same ViewModel is kept across configuration changes of
        // this fragment and cleared when the fragment is finally destroyed.
        final BillingViewModel viewModel = new ViewModelProvider(this).get(BillingViewModel.class);

        removeAdsPreference = findPreference(getString(R.string.settings_key_remove_ads));
        // The settings key must exist in the current preference screen; otherwise findPreference
        // returns null and this assignment throws.
        removeAdsPreference.w = new Preference.d_2() {
            @Override
            public final void a(Preference preference) {
                AnalyticsTracker.trackEvent(getString(R.string.event_remove_ads_click_settings), null);
                //launch the purchase flow
                billingClient.launchPurchaseFlow(getActivity());
            }
        };
        // Once a purchase is known, the remove ads option is hidden.
        viewModel.skuDetailsList.observe(getActivity(), new Observer<List>() {
            @Override
            public final void onChanged(List list) {
                // The list's contents are not used; each change only prompts a check for a
                // purchase, and a null purchase leaves the entry as it is.
                if (viewModel.getPurchase() != null) {
                    removeAdsPurchased = Boolean.TRUE;
                    Preference adsPreference = removeAdsPreference;
                    boolean visible = !removeAdsPurchased;
                    // The value is stored and the runnable re-posted only on a real change;
                    // removing the runnable before posting it again leaves at most one copy
                    // queued, however many changes arrive.
                    if (adsPreference.N != visible) {
                        adsPreference.N = visible;
                        Preference.c_2 changeListener = adsPreference.X;
                        if (changeListener != null) {
                            androidx.preference.c_2 adapter = (androidx.preference.c_2) changeListener;
                            adapter.h.removeCallbacks(adapter.i);
                            adapter.h.post(adapter.i);
                        }
                    }
                }
            }
        });
        // Applies the stored flag at once, before any billing data arrives: with remove_ads true,
        // visible is false and the entry is hidden immediately; with false it stays shown until
        // the observer sees a purchase.
        Preference adsPreference = removeAdsPreference;
        boolean visible = !removeAdsPurchased;
        if (adsPreference.N != visible) {
            adsPreference.N = visible;
            Preference.c_2 changeListener = adsPreference.X;
            if (changeListener != null) {
                androidx.preference.c_2 adapter = (androidx.preference.c_2) changeListener;
                adapter.h.removeCallbacks(adapter.i);
                adapter.h.post(adapter.i);
            }
        }

        Preference contactUsPreference = findPreference(getString(R.string.settings_key_contact_us));
        contactUsPreference.w = new Preference.d_2() {
            @Override
            public final void a(Preference preference) {
                AnalyticsTracker.trackEvent(getString(R.string.event_contact_us_click_seetings), null);

                // The leading blank lines leave room for the user's own text above the details;
                // after contact_us_body come the app version line, API level, manufacturer, and
                // model with the product name in brackets.
                String emailBody = "\n\n\n\n" + getString(R.string.contact_us_body);
                emailBody += getString(R.string.app_version_code_name) + 688 + " / " + "3.1.2";
                emailBody += getString(R.string.device_api_level) + Build.VERSION.SDK_INT;
                emailBody += getString(R.string.device_manufacturer) + Build.MANUFACTURER;
                emailBody += getString(R.string.device_model_product) + Build.MODEL + " (" + Build.PRODUCT + ")";
                // Used as the selector, the mailto intent limits the apps that can take the send
                // to those handling mailto links, while the ACTION_SEND intent still carries the
                // recipient, subject and body.
                Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                selectorIntent.setData(Uri.parse("mailto:"));

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.app_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_us_subject));
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
                emailIntent.setSelector(selectorIntent);

                try {
                    getActivity().startActivity(Intent.createChooser(emailIntent, "Send email..."));

                } catch (ActivityNotFoundException ex) {
                    // If no app can take the intent, the user sees a short error and the exception
                    // goes to Crashlytics.
                    Toast.makeText(getActivity(), R.string.contact_us_error, Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        };

        Preference rateUsPreference = findPreference(getString(R.string.settings_key_rate_us));
        rateUsPreference.w = new Preference.d_2() {
            @Override
            public final void a(Preference preference) {
                AnalyticsTracker.trackRating(3, 3);
                FragmentActivity context = getActivity();
                try {
                    // The store-app URI is tried first; when no activity can handle it, the same
                    // listing is requested through the web URL instead.
                    context.startActivity(PlayStoreIntents.buildPlayStoreIntent(context, "market://details"));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(PlayStoreIntents.buildPlayStoreIntent(context, "https://play.google.com/store/apps/details"));
                }
            }
        };
    }

    /**
     * With a null rootKey the whole screen returned by preferenceManager.c is the root; otherwise
     * the entry with that key is used, and it must itself be a PreferenceScreen or an
     * IllegalArgumentException is thrown. A null q0 throws a RuntimeException asking for the call
     * to come after super.onCreate.
     */
    @Override
    public final void k0(String rootKey) {
        PreferenceManager preferenceManager = this.q0;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            PreferenceScreen inflatedScreen = preferenceManager.c(requireContext());
            Preference rootPreference = inflatedScreen;
            if (rootKey != null) {
                rootPreference = inflatedScreen.findPreference(rootKey);
                if (!(rootPreference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
                }
            }

            PreferenceScreen rootScreen = (PreferenceScreen) rootPreference;
            // Replace the root screen and request a rebind of the list when it changed.
            PreferenceGroup currentScreen = preferenceManager.h;
            boolean changed;
            if (rootScreen != currentScreen) {
                if (currentScreen != null) {
                    currentScreen.o();
                }
                preferenceManager.h = rootScreen;
                changed = true;
            } else {
                changed = false;
            }
            // s0 is set on every change, but message 1 is sent only when t0 is also true and none
            // is already queued, so a burst of changes queues at most one.
            if (changed && rootScreen != null) {
                s0 = true;
                if (t0 && !v0.hasMessages(1)) {
                    v0.obtainMessage(1).sendToTarget();
                }
            }
        }
    }

    /**
     * The cast requires the base class's view to be a LinearLayout; any other root type throws
     * ClassCastException.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout contentView = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }
}
