/*
 * Binding for a linear layout with one text view and no id table: slot 0 is the layout and slot 1
 * the text. Unlike the other bindings here, e does work: it takes and clears the flags under the
 * lock, then clears the text when bit 1 or 2 was set. Because j sets 2, the first e after
 * construction clears any non-empty text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import scientific7.minworkout.sevenminuteworkoutapp.R;

@SuppressWarnings("all")
public final class TextBindingImpl extends TextBinding {
    public long mDirtyFlags = -1L;

    public TextBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root) {
        // 2 slots, with null for both includes and ids.
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 2, null, null));
    }

    private TextBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Both the layout and the text view have their plain tags cleared.
        this.textView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a j that arrives later marks a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 0x3 covers bits 1 and 2; after construction the flags are 2, and 2 & 3 = 2, so the
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                // binds null text: a non-empty text is cleared
                CharSequence text = textView.getText();
                // Example: the text "Go" has length 2, so setText(null) runs; a null or empty text
                // is left as is and setText is skipped.
                if (text != null && text.length() != 0 && 1 != (text == null ? 1 : 0)) {
                    textView.setText(null);
                }
            }
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {

            // Sets 2, which the 0x3 mask in e accepts.
            mDirtyFlags = 2L;
        }
        m();
    }
}
