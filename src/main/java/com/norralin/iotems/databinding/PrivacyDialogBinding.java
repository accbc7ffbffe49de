/*
 * Wraps the privacy_dialog layout: a RelativeLayout root with four TextViews that bind finds by
 * id. Both inflate methods create the tree and then call bind. bind stops at the first id that is
 * not found and throws a NullPointerException carrying that id's resource name. After construction
 * the binding only hands out the final view references and the root.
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

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yesTv;

  private PrivacyDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView contextTv,
      @NonNull TextView noTv, @NonNull TextView titleTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.contextTv = contextTv;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the caller must add getRoot to a
   * container.
   */
  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control. A
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.context_tv;
      TextView contextTv = rootView.findViewById(id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      // title_tv is the same id the permission dialog binding uses. findViewById searches only
      // inside rootView, so each binding sees the title of the tree it was given.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root cast can still throw
      // ClassCastException.
      return new PrivacyDialogBinding((RelativeLayout) rootView, contextTv, noTv, titleTv, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
