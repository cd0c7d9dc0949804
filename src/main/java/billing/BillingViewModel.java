/*
 * Mirrors the shared billing client for a screen. purchases is the client's own live data, and one
 * observer rebuilds skuDetailsList from the client's SKU detail map whenever either source
 * changes, until the view model is cleared.
 */
package billing;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.util.Scientific7BillingClient;

/**
 * The billing client's purchases, and the SKU details offered, published again whenever the
 * purchases or the details change.
 */
public class BillingViewModel extends AndroidViewModel {
    public final Scientific7BillingClient billingClient;
    public final MutableLiveData<List<Purchase>> purchases;
    public final MutableLiveData<List> skuDetailsList = new MutableLiveData<>();
    private final Observer refresh;

    public BillingViewModel(Application application) {
        super(application);
        billingClient = ((MyApplication) application).getBillingClient();
        purchases = billingClient.purchases;
        // The map's values go into a new list; a missing map gives an empty list, and a map
        // holding only remove_ads gives a list of one.
        refresh = value -> {
            Map<String, SkuDetails> details = billingClient.skuDetailsLiveData.getValue();
            skuDetailsList.setValue(details == null ? new ArrayList<>() : new ArrayList<>(details.values()));
        };
        billingClient.skuDetailsLiveData.observeForever(refresh);
        purchases.observeForever(refresh);
    }

    public Purchase getPurchase() {
        return Scientific7BillingClient.getRemoveAdsPurchase(purchases.getValue());
    }

    @Override
    protected void onCleared() {
        // The client outlives this view model, so both forever-observers must be removed here, or
        // the client would keep the view model alive.
        billingClient.skuDetailsLiveData.removeObserver(refresh);
        purchases.removeObserver(refresh);
    }
}
