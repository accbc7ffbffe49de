/*
 * Binds the activity_main layout to a holder with its ConstraintLayout root and the DWebView whose
 * id is webView. Either inflate overload inflates the layout and delegates to bind. bind throws a
 * NullPointerException naming webView if the tree lacks that id.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;
import com.norralin.iotems.dsbridge.DWebView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DWebView webView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root the parent's layout
    // parameters. Attachment is left to addView, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The found view is cast to DWebView at this assignment, so a view of another class under
      // this id throws ClassCastException.
      DWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }
      return new ActivityMainBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
