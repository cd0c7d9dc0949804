/*
 * Dialog button listener that dismisses its dialog, whichever button was pressed.
 */
package workout.ui;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
  public DialogDismissListener(){}
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
