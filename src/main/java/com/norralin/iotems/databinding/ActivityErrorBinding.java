/*
 * Binds the activity_error layout to a holder that exposes its RelativeLayout root and the
 * ImageView with id error_back. inflate creates the view tree and passes it to bind, which finds
 * the image or throws a NullPointerException naming the missing resource.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorBack;

  private ActivityErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorBack) {
    this.rootView = rootView;
    this.errorBack = errorBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, addView
    // attaches the view, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView errorBack = rootView.findViewById(R.id.error_back);
      if (errorBack == null) {
        id = R.id.error_back;
        break missingId;
      }
      return new ActivityErrorBinding((RelativeLayout) rootView, errorBack);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
