/*
 * Wraps the permission_dialog layout, whose RelativeLayout root holds four TextViews. inflate
 * builds the tree and passes it to bind. bind can also take a tree inflated elsewhere, as long as
 * its root is a RelativeLayout. bind resolves the four views by id, in the order the fields are
 * declared, and fails on the first missing one. The binding keeps nothing but the final references
 * set once in the constructor.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView perContextTv;

  @NonNull
  public final TextView perNoTv;

  @NonNull
  public final TextView perYesTv;

  @NonNull
  public final TextView titleTv;

  private PermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView perContextTv, @NonNull TextView perNoTv, @NonNull TextView perYesTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.perContextTv = perContextTv;
    this.perNoTv = perNoTv;
    this.perYesTv = perYesTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached during inflation. When attachToParent is true, the root is added
   * afterwards with addView, and a null parent then throws.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If several views are missing, only the first in this order
    // reaches the message: with both per_no_tv and title_tv absent, per_no_tv is reported.
    missingId: {
      id = R.id.per_context_tv;
      TextView perContextTv = rootView.findViewById(id);
      if (perContextTv == null) {
        break missingId;
      }

      id = R.id.per_no_tv;
      TextView perNoTv = rootView.findViewById(id);
      if (perNoTv == null) {
        break missingId;
      }

      id = R.id.per_yes_tv;
      TextView perYesTv = rootView.findViewById(id);
      if (perYesTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException rather than the missing-id message if the root is
      // not a RelativeLayout.
      return new PermissionDialogBinding((RelativeLayout) rootView, perContextTv, perNoTv,
          perYesTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
