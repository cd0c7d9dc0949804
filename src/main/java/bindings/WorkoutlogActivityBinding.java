/*
 * Finds the older log screen's calendar, date heading, empty text, workout list and banner by id,
 * stores them in final fields, and keeps a dirty flag that j sets to 1, e clears and h tests.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import scientific7.minworkout.sevenminuteworkoutapp.R;

/**
 * Binds workoutlog_activity of the older log screen.
 */
public final class WorkoutlogActivityBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 5 of the array the constructor reads; the numbers must agree
     * with the casts there.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = new SparseIntArray();

    static {
        VIEW_ID_SPARSE_ARRAY.put(R.id.workoutCalendar, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.workoutsForTheDate_text, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.noWorkouts_text, 3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.workoutsList, 4);
        VIEW_ID_SPARSE_ARRAY.put(R.id.adView, 5);
    }

    public final MaterialCalendarView workoutCalendar;
    public final TextView workoutsForTheDateText;
    public final TextView noWorkoutsText;
    public final ListView workoutsList;
    public final AdView adView;
    /**
     * -1 sets every bit until j stores 1; every access holds the instance lock.
     */
    public long mDirtyFlags = -1L;

    public WorkoutlogActivityBinding(androidx.databinding.c_2 _bindingComponent, View _root) {
        // Six slots cover indexes 0 to 5, the highest mapped slot being 5.
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 6, null, VIEW_ID_SPARSE_ARRAY));
    }

    private WorkoutlogActivityBinding(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        super(0, _root, _bindingComponent);
        workoutCalendar = (MaterialCalendarView) bindings[1];
        workoutsForTheDateText = (TextView) bindings[2];
        noWorkoutsText = (TextView) bindings[3];
        workoutsList = (ListView) bindings[4];
        adView = (AdView) bindings[5];
        _root.setTag(null);
        // The tag under R.id.dataBinding points from the root view back to this binding; the plain
        // tag is cleared first.
        _root.setTag(R.id.dataBinding, this);
        j();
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
            mDirtyFlags = 1L;
        }
        m();
    }
}
