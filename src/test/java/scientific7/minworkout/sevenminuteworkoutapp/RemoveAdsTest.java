/*
 * Checks the remove-ads purchase flow from the billing side. storeReports adds a remove_ads
 * purchase with the given state, reports it, and lets the app react. A reported purchase, state 1,
 * hides the settings entry, the home action and the workout log banner, and writes a preference.
 * The pending state 2 changes nothing.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.billingclient.api.BillingClientImpl;

import org.junit.Test;

import scientific7.minworkout.sevenminuteworkoutapp.ui.home.HomeActivity;

public class RemoveAdsTest extends AppTest {
    static void storeReports(int purchaseState) {
        BillingClientImpl.addPurchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t1\",\"purchaseState\":" + purchaseState + "}");
        BillingClientImpl.reportPurchases();
        run(0);
    }

    static boolean removeAdsShown(HomeActivity home) {
        return texts(home.getWindow().getDecorView()).contains(home.getString(R.string.menu_remove_ads));
    }

    @Test
    public void aReportedPurchaseHidesTheEntryActionAndBannerAndIsStored() {
        HomeActivity home = SettingsTest.settingsTab();
        home.findViewById(R.id.navigation_workoutlog).performClick();
        run(0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
        home.findViewById(R.id.navigation_settings).performClick();
        run(0);
        assertTrue(removeAdsShown(home));

        // The settings entry is checked while that tab is still shown, right after the report.
        storeReports(1);
        assertFalse(removeAdsShown(home));
        // The purchase is kept as the boolean remove_ads in the Sci7Preferences file.
        assertTrue(home.getSharedPreferences("Sci7Preferences", 0).getBoolean("remove_ads", false));
        home.findViewById(R.id.navigation_home).performClick();
        run(0);
        // Each tab is opened again after the report, so its views are checked as they appear once
        // ads are removed.
        assertEquals(View.GONE, home.findViewById(R.id.action_removeads).getVisibility());
        home.findViewById(R.id.navigation_workoutlog).performClick();
        run(0);
        assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void aPendingPurchaseDoesNotRemoveAds() {
        HomeActivity home = SettingsTest.settingsTab();
        storeReports(2);
        assertTrue(removeAdsShown(home));
        // Not even a false value is written; the key is absent.
        assertFalse(home.getSharedPreferences("Sci7Preferences", 0).contains("remove_ads"));
    }
}
