/* Stand-in for AndroidX LinearLayoutManager: only carries the list orientation (1 = vertical). */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    /**
     * The library has no orientation-only constructor.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
