/* Stand-in for Play Core's ReviewManager (obfuscated androidx.appcompat.widget.z_2): f is the review service;
   a(activity, reviewInfo) launches the review flow, which here only counts the launch in `launches` and shows nothing. */
package androidx.appcompat.widget;

import android.app.Activity;

import t5.e_2;

public final class z_2 {
    public static int launches;

    public final e_2 f;

    public z_2(e_2 service) {
        f = service;
    }

    public void a(Activity activity, Object reviewInfo) {
        launches++;
    }
}
