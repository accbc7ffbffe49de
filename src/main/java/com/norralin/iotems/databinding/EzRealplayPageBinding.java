/*
 * Binds the ez_realplay_page layout, rooted at a LinearLayout, to public final fields for twelve
 * views: eleven found by id plus the root itself as realplayPageLy. inflate builds the tree from
 * the layout and passes it to bind. bind searches each id in a fixed order and constructs the
 * binding only if all are present; otherwise it throws a NullPointerException with the first
 * missing id's resource name. The fields include two PtzControlAngleView instances and a TitleBar
 * from com.videogo.widget, so a changed view class in the layout shows up as a ClassCastException
 * in bind.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;
import com.norralin.iotems.ezviz.widget.PtzControlAngleView;
import com.videogo.widget.TitleBar;

public final class EzRealplayPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final PtzControlAngleView horizontalAngle;

  @NonNull
  public final ImageButton realplayFullAnimBtn;

  /**
   * The same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final LinearLayout realplayPageLy;

  @NonNull
  public final RelativeLayout realplayPlayRl;

  @NonNull
  public final SurfaceView realplaySv;

  @NonNull
  public final TitleBar titleBarPortrait;

  @NonNull
  public final TextView tvDecodeType;

  @NonNull
  public final TextView tvStreamType;

  @NonNull
  public final PtzControlAngleView verticalAngle;

  @NonNull
  public final LinearLayout vgPlayInfo;

  @NonNull
  public final RelativeLayout vgPlayWindow;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private EzRealplayPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull PtzControlAngleView horizontalAngle, @NonNull ImageButton realplayFullAnimBtn,
      @NonNull LinearLayout realplayPageLy, @NonNull RelativeLayout realplayPlayRl,
      @NonNull SurfaceView realplaySv, @NonNull TitleBar titleBarPortrait,
      @NonNull TextView tvDecodeType, @NonNull TextView tvStreamType,
      @NonNull PtzControlAngleView verticalAngle, @NonNull LinearLayout vgPlayInfo,
      @NonNull RelativeLayout vgPlayWindow) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.horizontalAngle = horizontalAngle;
    this.realplayFullAnimBtn = realplayFullAnimBtn;
    this.realplayPageLy = realplayPageLy;
    this.realplayPlayRl = realplayPlayRl;
    this.realplaySv = realplaySv;
    this.titleBarPortrait = titleBarPortrait;
    this.tvDecodeType = tvDecodeType;
    this.tvStreamType = tvStreamType;
    this.verticalAngle = verticalAngle;
    this.vgPlayInfo = vgPlayInfo;
    this.vgPlayWindow = vgPlayWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzRealplayPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a parent's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzRealplayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false; the addView call below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ez_realplay_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzRealplayPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failing lookup leaves id at the view it was seeking. For example, with coverImage and
    // horizontal_angle present but realplay_full_anim_btn absent, the exception names
    // realplay_full_anim_btn and the remaining ids are not searched.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.horizontal_angle;
      // horizontal_angle and vertical_angle share the PtzControlAngleView type, so swapping their
      // ids in the layout would still bind without error.
      PtzControlAngleView horizontalAngle = rootView.findViewById(id);
      if (horizontalAngle == null) {
        break missingId;
      }

      id = R.id.realplay_full_anim_btn;
      ImageButton realplayFullAnimBtn = rootView.findViewById(id);
      if (realplayFullAnimBtn == null) {
        break missingId;
      }

      // This is the root itself, with no search and no null check; id keeps
      // realplay_full_anim_btn's value until the next assignment.
      LinearLayout realplayPageLy = (LinearLayout) rootView;

      id = R.id.realplay_play_rl;
      RelativeLayout realplayPlayRl = rootView.findViewById(id);
      if (realplayPlayRl == null) {
        break missingId;
      }

      id = R.id.realplay_sv;
      SurfaceView realplaySv = rootView.findViewById(id);
      if (realplaySv == null) {
        break missingId;
      }

      id = R.id.title_bar_portrait;
      TitleBar titleBarPortrait = rootView.findViewById(id);
      if (titleBarPortrait == null) {
        break missingId;
      }

      id = R.id.tv_decode_type;
      TextView tvDecodeType = rootView.findViewById(id);
      if (tvDecodeType == null) {
        break missingId;
      }

      id = R.id.tv_stream_type;
      TextView tvStreamType = rootView.findViewById(id);
      if (tvStreamType == null) {
        break missingId;
      }

      id = R.id.vertical_angle;
      PtzControlAngleView verticalAngle = rootView.findViewById(id);
      if (verticalAngle == null) {
        break missingId;
      }

      id = R.id.vg_play_info;
      LinearLayout vgPlayInfo = rootView.findViewById(id);
      if (vgPlayInfo == null) {
        break missingId;
      }

      id = R.id.vg_play_window;
      RelativeLayout vgPlayWindow = rootView.findViewById(id);
      if (vgPlayWindow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EzRealplayPageBinding((LinearLayout) rootView, coverImage, horizontalAngle,
          realplayFullAnimBtn, realplayPageLy, realplayPlayRl, realplaySv, titleBarPortrait,
          tvDecodeType, tvStreamType, verticalAngle, vgPlayInfo, vgPlayWindow);
    }
    // getResourceName yields the package:type/entry form of the id, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
