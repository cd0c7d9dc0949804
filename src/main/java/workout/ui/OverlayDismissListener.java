/*
 * When a popup closes, this removes every drawable from the pause screen's root-view overlay,
 * undoing the dimming added when the instructions popup opened.
 */
package workout.ui;

import android.view.ViewGroup;
import android.widget.PopupWindow;

public class OverlayDismissListener implements PopupWindow.OnDismissListener {
  public final PauseFragment pauseFragment;
  public OverlayDismissListener(PauseFragment pauseFragment) {
    this.pauseFragment = pauseFragment;
  }
  @Override
  public void onDismiss() {
    ViewGroup rootView = pauseFragment.rootView;
    rootView.getOverlay().clear();
  }
}
