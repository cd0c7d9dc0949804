/*
 * Looks up the older main screen's progress bar, banner and remove-ads row by id, wraps the row in
 * Menu, and keeps a dirty flag that j raises, e clears and h reports.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import scientific7.minworkout.sevenminuteworkoutapp.R;

/**
 * Binds start_activity of the older main screen: the banner, the progress bar and the included menu.
 */
public final class StartActivityBinding extends ViewDataBinding {
    /**
     * Slot numbers 1 to 3 must match the array indexes read in the private constructor.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = new SparseIntArray();

    static {
        VIEW_ID_SPARSE_ARRAY.put(R.id.progressBar, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.adView, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.remove_ads, 3);
    }

    public final ProgressBar progressBar;
    public final AdView adView;
    public final Menu menu;
    public long mDirtyFlags = -1L;

    public StartActivityBinding(androidx.databinding.c_2 _bindingComponent, View _root) {
        // Four slots span indexes 0 to 3.
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 4, null, VIEW_ID_SPARSE_ARRAY));
    }

    private StartActivityBinding(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        super(0, _root, _bindingComponent);
        progressBar = (ProgressBar) bindings[1];
        adView = (AdView) bindings[2];
        // The remove-ads entry is read as a plain View and held by Menu, not cast to a widget.
        menu = new Menu((View) bindings[3]);
        _root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        j();
    }

    /**
     * The menu rows that the screen changes.
     */
    public static final class Menu {
        public final View removeAds;

        public Menu(View removeAds) {
            this.removeAds = removeAds;
        }
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        synchronized(this) {
            // Storing 1 marks the binding dirty, so h returns true until e clears it.
            mDirtyFlags = 1L;
        }
        m();
    }
}
