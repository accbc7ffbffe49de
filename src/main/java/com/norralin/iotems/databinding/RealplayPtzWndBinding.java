/*
 * Gives typed access to the realplay_ptz_wnd layout: a RelativeLayout root with six ImageButtons
 * and a LinearLayout container. Each inflate method builds the tree and passes it to bind. bind
 * looks up the seven children by id and fails on the first one it cannot find. The binding stores
 * only the final references set in its private constructor and returns the root through getRoot.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class RealplayPtzWndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ptzBottomBtn;

  @NonNull
  public final ImageButton ptzCloseBtn;

  @NonNull
  public final LinearLayout ptzControlLy;

  @NonNull
  public final ImageButton ptzFlipBtn;

  @NonNull
  public final ImageButton ptzLeftBtn;

  @NonNull
  public final ImageButton ptzRightBtn;

  @NonNull
  public final ImageButton ptzTopBtn;

  /**
   * Private, so every instance comes from bind with all seven children already checked for null.
   */
  private RealplayPtzWndBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ptzBottomBtn, @NonNull ImageButton ptzCloseBtn,
      @NonNull LinearLayout ptzControlLy, @NonNull ImageButton ptzFlipBtn,
      @NonNull ImageButton ptzLeftBtn, @NonNull ImageButton ptzRightBtn,
      @NonNull ImageButton ptzTopBtn) {
    this.rootView = rootView;
    this.ptzBottomBtn = ptzBottomBtn;
    this.ptzCloseBtn = ptzCloseBtn;
    this.ptzControlLy = ptzControlLy;
    this.ptzFlipBtn = ptzFlipBtn;
    this.ptzLeftBtn = ptzLeftBtn;
    this.ptzRightBtn = ptzRightBtn;
    this.ptzTopBtn = ptzTopBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static RealplayPtzWndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches manually afterwards. parent may be null only
   * if attachToParent is false, since addView would otherwise run on null.
   */
  @NonNull
  public static RealplayPtzWndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realplay_ptz_wnd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealplayPtzWndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in this fixed order. With ptz_flip_btn and ptz_top_btn both absent, the
    // break fires at ptz_flip_btn, and only that id is reported.
    missingId: {
      id = R.id.ptz_bottom_btn;
      ImageButton ptzBottomBtn = rootView.findViewById(id);
      if (ptzBottomBtn == null) {
        break missingId;
      }

      id = R.id.ptz_close_btn;
      ImageButton ptzCloseBtn = rootView.findViewById(id);
      if (ptzCloseBtn == null) {
        break missingId;
      }

      // The container is a LinearLayout found by id, not the root, so it must be a descendant of
      // rootView or rootView itself.
      id = R.id.ptz_control_ly;
      LinearLayout ptzControlLy = rootView.findViewById(id);
      if (ptzControlLy == null) {
        break missingId;
      }

      id = R.id.ptz_flip_btn;
      ImageButton ptzFlipBtn = rootView.findViewById(id);
      if (ptzFlipBtn == null) {
        break missingId;
      }

      id = R.id.ptz_left_btn;
      ImageButton ptzLeftBtn = rootView.findViewById(id);
      if (ptzLeftBtn == null) {
        break missingId;
      }

      id = R.id.ptz_right_btn;
      ImageButton ptzRightBtn = rootView.findViewById(id);
      if (ptzRightBtn == null) {
        break missingId;
      }

      id = R.id.ptz_top_btn;
      ImageButton ptzTopBtn = rootView.findViewById(id);
      if (ptzTopBtn == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RealplayPtzWndBinding((RelativeLayout) rootView, ptzBottomBtn, ptzCloseBtn,
          ptzControlLy, ptzFlipBtn, ptzLeftBtn, ptzRightBtn, ptzTopBtn);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the exception names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
