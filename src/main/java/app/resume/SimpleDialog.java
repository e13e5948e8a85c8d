/*
 * A Dialog subclass that only passes its context to Dialog.
 */
package app.resume;

import android.app.Dialog;
import android.content.Context;

public final class SimpleDialog extends Dialog {
    public SimpleDialog(Context context) {
        super(context);
    }
}
