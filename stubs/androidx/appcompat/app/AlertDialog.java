/* Stand-in for androidx.appcompat.app.AlertDialog: its Builder, over the platform AlertDialog.Builder. */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        private final android.app.AlertDialog.Builder b;

        public Builder(Context context) {
            b = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleId) {
            b.setTitle(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            b.setTitle(title);
            return this;
        }

        public Builder setMessage(int messageId) {
            b.setMessage(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            b.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            b.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            b.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            b.setNegativeButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            b.setNegativeButton(text, listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            b.setCancelable(cancelable);
            return this;
        }

        /**
         * create() returns the platform android.app.AlertDialog, unlike AndroidX, whose Builder
         * creates an androidx.appcompat.app.AlertDialog. This outer class is no dialog at all
         * here.
         */
        public android.app.AlertDialog create() {
            return b.create();
        }
    }
}
