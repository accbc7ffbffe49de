/*
 * Binds the wait dialog layout, which holds a progress bar and a text view under a LinearLayout
 * root. inflate builds the layout and passes the root to bind. bind looks up the bar, then the
 * text, and throws a NullPointerException naming the first one not found.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar waitBar;

  @NonNull
  public final TextView waitTv;

  private WaitDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar waitBar,
      @NonNull TextView waitTv) {
    this.rootView = rootView;
    this.waitBar = waitBar;
    this.waitTv = waitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added as the parent's last child through addView,
    // so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.wait_bar;
      ProgressBar waitBar = rootView.findViewById(id);
      if (waitBar == null) {
        break missingId;
      }

      id = R.id.wait_tv;
      TextView waitTv = rootView.findViewById(id);
      if (waitTv == null) {
        break missingId;
      }

      // Returning inside the labeled block skips the throw below, which is reached only through a
      // break.
      return new WaitDialogBinding((LinearLayout) rootView, waitBar, waitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
