/*
 * Holds typed references to the views of the loading_text_view layout: a LinearLayout root that
 * contains a TextView and a LoadingView. Both inflate methods end in bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up each child by id. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;
import com.norralin.iotems.ezviz.widget.LoadingView;

public final class LoadingTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Private, so instances come only from bind, which has already checked every child reference for
   * null.
   */
  private LoadingTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingText,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the view itself afterwards. parent may be
   * null only when attachToParent is false, because addView is then called on it.
   */
  @NonNull
  public static LoadingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout,
      // even if both children were found.
      return new LoadingTextViewBinding((LinearLayout) rootView, loadingText, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
