/* Stand-in for AndroidX RecyclerView: a vertical list that creates and binds a holder for EVERY adapter item (no recycling). */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    e_2 adapter;
    LayoutManager layoutManager;
    final List<a0_2> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(e_2 adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.d(this);
        bindAll();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation == 0 ? HORIZONTAL : VERTICAL);
    }

    void bindAll() {
        removeAllViews();
        holders.clear();
        int count = adapter == null ? 0 : adapter.a();
        for (int i = 0; i < count; i++) {
            a0_2 holder = adapter.f(this, 0);
            adapter.e(holder, i);
            holders.add(holder);
            addView(holder.a);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // rebinds when the adapter's item count changed since the last bind
        if (adapter != null && adapter.a() != holders.size()) bindAll();
        super.onMeasure(widthSpec, heightSpec);
    }

    /** findViewHolderForAdapterPosition */
    public a0_2 E(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** findViewHolderForPosition */
    public a0_2 F(int position, boolean checkNewPosition) {
        return E(position);
    }

    /** Adapter */
    public abstract static class e_2 {
        /** getItemCount */
        public abstract int a();

        /** getItemId */
        public long b(int position) {
            return -1;
        }

        /** onAttachedToRecyclerView */
        public void d(RecyclerView recyclerView) {
        }

        /** onBindViewHolder */
        public abstract void e(a0_2 holder, int position);

        /** onCreateViewHolder */
        public abstract a0_2 f(RecyclerView parent, int viewType);
    }

    /** ViewHolder */
    public abstract static class a0_2 {
        public final View a;

        public a0_2(View itemView) {
            a = itemView;
        }
    }

    public abstract static class LayoutManager {
        int orientation = 1;
    }
}
