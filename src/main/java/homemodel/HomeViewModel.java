/*
 * Shares the billing client's purchase live data with the home screen and picks the completed
 * remove_ads purchase from its current value.
 */
package homemodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;

import java.util.List;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.util.Scientific7BillingClient;

/**
 * The home screen's view of the billing client's purchases.
 */
public class HomeViewModel extends AndroidViewModel {
    public final MutableLiveData<List<Purchase>> purchases;

    public HomeViewModel(Application application) {
        super(application);
        purchases = ((MyApplication) application).getBillingClient().purchases;
    }

    public Purchase getRemoveAdsPurchase() {
        // Null when no value has been posted yet, or when no completed remove_ads purchase is in
        // it.
        return Scientific7BillingClient.getRemoveAdsPurchase(purchases.getValue());
    }
}
