/*
 * Inflates the activity_common_module layout, or wraps a view that is already inflated, and holds
 * typed references to its ConstraintLayout root and to the DWebView with id webView. Both inflate
 * overloads end in bind. bind looks up the web view and either builds the holder or throws when
 * that view is absent.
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

public final class ActivityCommonModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DWebView webView;

  private ActivityCommonModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching the view. Attaching is left to addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      DWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }
      // The cast runs only after the lookup succeeds, so a layout whose root is another type fails
      // with ClassCastException rather than with the missing-view error.
      return new ActivityCommonModuleBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
