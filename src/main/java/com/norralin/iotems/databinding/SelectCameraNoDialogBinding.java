/*
 * Wraps the camera selection dialog layout, whose only required child is a list view. inflate
 * creates the tree and hands it to bind, which finds the list by ID and keeps it together with the
 * root. A missing list ends in a NullPointerException naming its resource.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class SelectCameraNoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listCamera;

  private SelectCameraNoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listCamera) {
    this.rootView = rootView;
    this.listCamera = listCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCameraNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater gives the root no parent-specific layout params, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCameraNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_camera_no_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCameraNoDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.list_camera;
      ListView listCamera = rootView.findViewById(id);
      if (listCamera == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout whose root is another type fails this cast with
      // ClassCastException.
      return new SelectCameraNoDialogBinding((LinearLayout) rootView, listCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
