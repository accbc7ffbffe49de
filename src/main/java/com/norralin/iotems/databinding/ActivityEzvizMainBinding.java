/*
 * Binds the activity_ezviz_main layout: a ConstraintLayout root holding a PullToRefreshListView
 * and an AppCompatTextView. bind looks up both views by id in a fixed order and leaves a labeled
 * block at the first one it cannot find, so a single error path reports it. Otherwise it returns a
 * holder whose final fields keep those views for its lifetime.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;
import com.norralin.iotems.ezviz.pulltorefresh.PullToRefreshListView;

public final class ActivityEzvizMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PullToRefreshListView cameraListview;

  @NonNull
  public final AppCompatTextView noCameraTipLy;

  private ActivityEzvizMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullToRefreshListView cameraListview, @NonNull AppCompatTextView noCameraTipLy) {
    this.rootView = rootView;
    this.cameraListview = cameraListview;
    this.noCameraTipLy = noCameraTipLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEzvizMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEzvizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ezviz_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEzvizMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById casts to the declared type at this assignment. A view with this id but of a
      // different class throws ClassCastException instead of reaching the null check.
      PullToRefreshListView cameraListview = rootView.findViewById(R.id.camera_listview);
      if (cameraListview == null) {
        id = R.id.camera_listview;
        break missingId;
      }
      // This is checked second. If both views are missing, the error names camera_listview,
      // because the first break ends the block.
      AppCompatTextView noCameraTipLy = rootView.findViewById(R.id.no_camera_tip_ly);
      if (noCameraTipLy == null) {
        id = R.id.no_camera_tip_ly;
        break missingId;
      }
      return new ActivityEzvizMainBinding((ConstraintLayout) rootView, cameraListview, noCameraTipLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
