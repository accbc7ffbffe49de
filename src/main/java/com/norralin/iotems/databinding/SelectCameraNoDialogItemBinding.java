/*
 * Binds one row layout holding the textCameraName and textCamerano text views under a
 * RelativeLayout root. A row comes either from inflate, which builds it and passes it to bind, or
 * from bind called on a row view that already exists. bind checks textCameraName before
 * textCamerano, and the first one absent is the ID reported in the thrown NullPointerException.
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

public final class SelectCameraNoDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textCameraName;

  @NonNull
  public final TextView textCamerano;

  private SelectCameraNoDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textCameraName, @NonNull TextView textCamerano) {
    this.rootView = rootView;
    this.textCameraName = textCameraName;
    this.textCamerano = textCamerano;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCameraNoDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCameraNoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root is not yet in any hierarchy, so the caller is
    // responsible for adding it.
    View root = inflater.inflate(R.layout.select_camera_no_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCameraNoDialogItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.text_camera_name;
      TextView textCameraName = rootView.findViewById(id);
      if (textCameraName == null) {
        break missingId;
      }

      id = R.id.text_camerano;
      // This lookup is reached only once the name view was found. Failing here leaves id at
      // R.id.text_camerano for the error message.
      TextView textCamerano = rootView.findViewById(id);
      if (textCamerano == null) {
        break missingId;
      }

      return new SelectCameraNoDialogItemBinding((RelativeLayout) rootView, textCameraName,
          textCamerano);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
