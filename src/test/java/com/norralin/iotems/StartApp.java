/*
 * Starts a PrepaymentServer on the port given by the server.port system property, builds
 * SetIPActivity and prints a text outline of its window, then of the dialog on top if one is
 * showing. The outline comes from a recursive walk over the view tree. The server is stopped in a
 * finally block even when building or printing fails.
 */
package com.norralin.iotems;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.PrepaymentServer;

/**
 * The README's start command (not part of the test run): starts the server stand-in on
 * -Dserver.port, then the launcher activity under Robolectric, and prints what the entry screen
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        PrepaymentServer server = new PrepaymentServer();
        // Integer.getInteger returns 8086 when the property is unset or is not a number.
        server.start(Integer.getInteger("server.port", 8086));
        try {
            System.out.println("Server stand-in: http://127.0.0.1:" + server.port());
            SetIPActivity activity = Robolectric.buildActivity(SetIPActivity.class).setup().get();
            System.out.println("Entry screen (SetIPActivity):");
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Creation may show no dialog at all, so the null check is needed before reading its
            // window.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("On top, the dialog:");
                print(dialog.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Skips any view that is not VISIBLE together with its whole subtree, so GONE and INVISIBLE
     * parts are left out. TextView is tested before ViewGroup, so text views print as one line and
     * are never walked into. An EditText with no text prints its hint instead, and ImageViews
     * appear only when they have an id.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Views without an id print no resource name, since getResourceEntryName needs a real
            // id.
            String name = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
            String hint = view instanceof EditText && text.length() == 0 && text.getHint() != null
                    ? "(hint) " + text.getHint() : text.getText().toString();
            System.out.println("  [" + view.getClass().getSimpleName() + name + "] " + hint);
        } else if (view instanceof ImageView && view.getId() != View.NO_ID) {
            System.out.println("  [ImageView " + view.getResources().getResourceEntryName(view.getId()) + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
