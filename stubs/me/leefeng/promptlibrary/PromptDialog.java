/*
 * Each showAlertSheet call builds a platform AlertDialog: the buttons' texts become list items and
 * cancel becomes the negative button, recoloured only when its colour is nonzero.
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the PromptLibrary (not served here): an alert sheet listing the buttons, with the
 * cancel button below them.
 */
public class PromptDialog {
    private final Activity activity;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showAlertSheet(String title, boolean cancelable, PromptButton cancel, PromptButton... buttons) {
        String[] items = new String[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            items[i] = buttons[i].getText();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> buttons[which].click())
                .setNegativeButton(cancel.getText(), (dialog, which) -> cancel.click())
                .setCancelable(cancelable);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.show();
        if (cancel.getTextColor() != 0) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cancel.getTextColor());
        }
    }
}
