package scientific7.minworkout.sevenminuteworkoutapp;

import g3.b_2;

/**
 * A no-op callback, registered so that initialization has a listener to notify.
 */
public final class EmptyInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
