/*
 * Builds a two-button AlertDialog. The Builder records the title, the message, each button's text
 * resource id and listener, and whether the dialog can be cancelled. create applies them to a new
 * dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A two-button confirmation dialog, built with its Builder.
 */
public class ConfirmDialog extends AlertDialog {

    protected ConfirmDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        /**
         * A resource id resolved only in create. Both button ids must be set before create is
         * called, because getText fails on an id that does not exist.
         */
        private int negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private int positiveText;
        private DialogInterface.OnClickListener positiveListener;
        /**
         * Dialogs can be cancelled unless setCancelable(false) is called.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeText = textId;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positiveText = textId;
            positiveListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Every call builds a new dialog from the values held at that moment, so one Builder can
         * make several dialogs.
         */
        public ConfirmDialog create() {
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setButton(BUTTON_NEGATIVE, context.getText(negativeText), negativeListener);
            dialog.setButton(BUTTON_POSITIVE, context.getText(positiveText), positiveListener);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
