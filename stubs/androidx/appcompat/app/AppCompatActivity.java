/* Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated name AppCompatActivity; j.h_2 callers are pointed here). */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
