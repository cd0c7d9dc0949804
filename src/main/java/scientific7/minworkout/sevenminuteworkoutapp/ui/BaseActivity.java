/*
 * Activity base adding nothing to AppCompatActivity; onCreate only forwards saved state to the
 * superclass.
 */
package scientific7.minworkout.sevenminuteworkoutapp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
