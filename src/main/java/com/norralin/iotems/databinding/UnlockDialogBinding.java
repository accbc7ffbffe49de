/*
 * Binds the unlock dialog layout: an edit field, two RelativeLayout containers and four text views
 * under a RelativeLayout root. inflate produces the view tree, and bind resolves all seven
 * children by ID, passing them to the private constructor once every one is found. The constructor
 * is reached only through bind, so every public field is non-null for the life of the binding. A
 * layout change that removes any of the seven IDs shows up as a NullPointerException on the first
 * bind rather than later, when a field is used.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class UnlockDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final RelativeLayout ipRel;

  @NonNull
  public final RelativeLayout ipRel2;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView yesTv;

  private UnlockDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText edCode,
      @NonNull RelativeLayout ipRel, @NonNull RelativeLayout ipRel2, @NonNull TextView noTv,
      @NonNull TextView titleTv, @NonNull TextView tvCode, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.ipRel = ipRel;
    this.ipRel2 = ipRel2;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.tvCode = tvCode;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The seven lookups are made in constructor order. If ipRel2 is missing, the block is left
    // with id set to R.id.ip_rel2 after edCode and ipRel were found, and noTv through yesTv are
    // not looked up.
    missingId: {
      id = R.id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ip_rel;
      RelativeLayout ipRel = rootView.findViewById(id);
      if (ipRel == null) {
        break missingId;
      }

      id = R.id.ip_rel2;
      RelativeLayout ipRel2 = rootView.findViewById(id);
      if (ipRel2 == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // bind must be given a RelativeLayout. Any other root type throws ClassCastException, but
      // only after all seven lookups have succeeded.
      return new UnlockDialogBinding((RelativeLayout) rootView, edCode, ipRel, ipRel2, noTv,
          titleTv, tvCode, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
