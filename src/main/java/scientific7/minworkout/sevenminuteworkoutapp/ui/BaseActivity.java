package scientific7.minworkout.sevenminuteworkoutapp.ui;

import android.os.Bundle;

import f.h_2;

/**
 * Adds no behaviour of its own; onCreate only defers to the superclass.
 */
public class BaseActivity extends h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
