/*
 * Binds the ez_play_control layout, rooted at a LinearLayout, to public final fields for ten
 * views: four plain Views, a CheckTextButton from com.videogo.widget, two ImageButtons, a Button,
 * a TextView, and the root itself as realplayControlRl. inflate builds the tree and hands it to
 * bind. bind looks up each child by id in a fixed order and returns a binding only when all are
 * present; otherwise it throws, naming the first absent id.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;
import com.videogo.widget.CheckTextButton;

public final class EzPlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class in the layout with this id is accepted without a failing
   * cast.
   */
  @NonNull
  public final View flowLine;

  /**
   * findViewById returns a generic type, so if the layout holds a different class under this id,
   * the assignment throws ClassCastException during bind.
   */
  @NonNull
  public final CheckTextButton fullscreenButton;

  @NonNull
  public final View mirrorLine;

  @NonNull
  public final View qualityLine;

  @NonNull
  public final LinearLayout realplayControlRl;

  @NonNull
  public final TextView realplayFlowTv;

  @NonNull
  public final ImageButton realplayPlayBtn;

  @NonNull
  public final Button realplayQualityBtn;

  @NonNull
  public final ImageButton realplaySoundBtn;

  @NonNull
  public final View soundLine;

  /**
   * Private; instances exist only through bind.
   */
  private EzPlayControlBinding(@NonNull LinearLayout rootView, @NonNull View flowLine,
      @NonNull CheckTextButton fullscreenButton, @NonNull View mirrorLine,
      @NonNull View qualityLine, @NonNull LinearLayout realplayControlRl,
      @NonNull TextView realplayFlowTv, @NonNull ImageButton realplayPlayBtn,
      @NonNull Button realplayQualityBtn, @NonNull ImageButton realplaySoundBtn,
      @NonNull View soundLine) {
    this.rootView = rootView;
    this.flowLine = flowLine;
    this.fullscreenButton = fullscreenButton;
    this.mirrorLine = mirrorLine;
    this.qualityLine = qualityLine;
    this.realplayControlRl = realplayControlRl;
    this.realplayFlowTv = realplayFlowTv;
    this.realplayPlayBtn = realplayPlayBtn;
    this.realplayQualityBtn = realplayQualityBtn;
    this.realplaySoundBtn = realplaySoundBtn;
    this.soundLine = soundLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout parameters be built from
    // it. Attaching is done afterwards and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.ez_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzPlayControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If flow_line and fullscreen_button
    // are found but mirror_line is not, id equals R.id.mirror_line at the break and that name goes
    // into the exception.
    missingId: {
      id = R.id.flow_line;
      View flowLine = rootView.findViewById(id);
      if (flowLine == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      CheckTextButton fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.mirror_line;
      View mirrorLine = rootView.findViewById(id);
      if (mirrorLine == null) {
        break missingId;
      }

      id = R.id.quality_line;
      View qualityLine = rootView.findViewById(id);
      if (qualityLine == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup and cannot be missing; id is not updated
      // here.
      LinearLayout realplayControlRl = (LinearLayout) rootView;

      id = R.id.realplay_flow_tv;
      TextView realplayFlowTv = rootView.findViewById(id);
      if (realplayFlowTv == null) {
        break missingId;
      }

      id = R.id.realplay_play_btn;
      ImageButton realplayPlayBtn = rootView.findViewById(id);
      if (realplayPlayBtn == null) {
        break missingId;
      }

      id = R.id.realplay_quality_btn;
      Button realplayQualityBtn = rootView.findViewById(id);
      if (realplayQualityBtn == null) {
        break missingId;
      }

      id = R.id.realplay_sound_btn;
      ImageButton realplaySoundBtn = rootView.findViewById(id);
      if (realplaySoundBtn == null) {
        break missingId;
      }

      id = R.id.sound_line;
      View soundLine = rootView.findViewById(id);
      if (soundLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EzPlayControlBinding((LinearLayout) rootView, flowLine, fullscreenButton,
          mirrorLine, qualityLine, realplayControlRl, realplayFlowTv, realplayPlayBtn,
          realplayQualityBtn, realplaySoundBtn, soundLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
