/* Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated name h_2; j.h_2 callers are pointed here). */
package f;

import androidx.fragment.app.FragmentActivity;

public class h_2 extends FragmentActivity {
}
