/* Stand-in for androidx.preference.PreferenceFragmentCompat: a fragment showing its PreferenceManager's
   root screen (q0.h) as a list of rows. k0 = onCreatePreferences(rootKey); s0 = has preferences,
   t0 = view ready, v0 = handler whose message 1 binds the screen into the list. */
package androidx.preference;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.fragment.app.Fragment;

public abstract class PreferenceFragmentCompat extends Fragment {
    public PreferenceManager q0;
    public boolean s0, t0;
    public final Handler v0 = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 1) return false;
        bindPreferences();
        return true;
    });
    public LinearLayout list;
    public c_2 adapter;

    public abstract void k0(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q0 = new PreferenceManager(requireContext());
        // Always given null, whatever the fragment's arguments hold; the library passes the root
        // key taken from them.
        k0(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (s0) bindPreferences();
        t0 = true;
    }

    void bindPreferences() {
        if (list != null && q0.h != null) adapter = new c_2(q0.h, list);
    }

    public Preference findPreference(CharSequence key) {
        return q0 == null || q0.h == null ? null : q0.h.findPreference(key);
    }
}
