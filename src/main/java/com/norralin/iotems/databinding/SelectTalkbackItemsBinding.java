/*
 * Gives typed access to a layout with two buttons, selectIpcTalkback and selectNvrTalkback, inside
 * a LinearLayout root. inflate builds the layout and passes its root to bind. bind resolves both
 * buttons by ID in that order and then calls the private constructor; any failed lookup skips the
 * constructor and throws instead.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class SelectTalkbackItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectIpcTalkback;

  @NonNull
  public final Button selectNvrTalkback;

  private SelectTalkbackItemsBinding(@NonNull LinearLayout rootView,
      @NonNull Button selectIpcTalkback, @NonNull Button selectNvrTalkback) {
    this.rootView = rootView;
    this.selectIpcTalkback = selectIpcTalkback;
    this.selectNvrTalkback = selectNvrTalkback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTalkbackItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTalkbackItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.select_talkback_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTalkbackItemsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.select_ipc_talkback;
      Button selectIpcTalkback = rootView.findViewById(id);
      if (selectIpcTalkback == null) {
        break missingId;
      }

      id = R.id.select_nvr_talkback;
      Button selectNvrTalkback = rootView.findViewById(id);
      if (selectNvrTalkback == null) {
        break missingId;
      }

      return new SelectTalkbackItemsBinding((LinearLayout) rootView, selectIpcTalkback,
          selectNvrTalkback);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view that was not found rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
