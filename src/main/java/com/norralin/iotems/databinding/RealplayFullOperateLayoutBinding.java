/*
 * Gives typed access to the views of realplay_full_operate_layout: a RelativeLayout root with nine
 * ImageButtons, two TextViews, a LinearLayout, a FrameLayout, an inner RelativeLayout bar and a
 * CheckTextButton. inflate builds the tree and hands it to bind. bind resolves fifteen children by
 * id, in the order listed in the constructor, and throws a NullPointerException naming the first
 * missing id. The sixteenth public view, realplayFullOperateLayout, is not a child but the root
 * itself. It is therefore the same object that getRoot returns.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;
import com.videogo.widget.CheckTextButton;

public final class RealplayFullOperateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckTextButton fullscreenFullButton;

  @NonNull
  public final LinearLayout realplayFullFlowLy;

  @NonNull
  public final TextView realplayFullFlowTv;

  @NonNull
  public final RelativeLayout realplayFullOperateBar;

  /**
   * Same object as rootView. It is exposed as a public field next to the children, so callers can
   * reach the root either way.
   */
  @NonNull
  public final RelativeLayout realplayFullOperateLayout;

  @NonNull
  public final ImageButton realplayFullPlayBtn;

  @NonNull
  public final ImageButton realplayFullPreviouslyBtn;

  @NonNull
  public final ImageButton realplayFullPtzAnimBtn;

  @NonNull
  public final ImageButton realplayFullPtzBtn;

  @NonNull
  public final TextView realplayFullRateTv;

  @NonNull
  public final ImageButton realplayFullSoundBtn;

  @NonNull
  public final ImageButton realplayFullTalkAnimBtn;

  @NonNull
  public final ImageButton realplayFullTalkBtn;

  @NonNull
  public final ImageButton realplayFullVideoBtn;

  @NonNull
  public final FrameLayout realplayFullVideoContainer;

  @NonNull
  public final ImageButton realplayFullVideoStartBtn;

  /**
   * Receives the root twice, as rootView and as realplayFullOperateLayout. bind passes the same
   * reference for both, and nothing here checks that.
   */
  private RealplayFullOperateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckTextButton fullscreenFullButton, @NonNull LinearLayout realplayFullFlowLy,
      @NonNull TextView realplayFullFlowTv, @NonNull RelativeLayout realplayFullOperateBar,
      @NonNull RelativeLayout realplayFullOperateLayout, @NonNull ImageButton realplayFullPlayBtn,
      @NonNull ImageButton realplayFullPreviouslyBtn,
      @NonNull ImageButton realplayFullPtzAnimBtn, @NonNull ImageButton realplayFullPtzBtn,
      @NonNull TextView realplayFullRateTv, @NonNull ImageButton realplayFullSoundBtn,
      @NonNull ImageButton realplayFullTalkAnimBtn, @NonNull ImageButton realplayFullTalkBtn,
      @NonNull ImageButton realplayFullVideoBtn,
      @NonNull FrameLayout realplayFullVideoContainer,
      @NonNull ImageButton realplayFullVideoStartBtn) {
    this.rootView = rootView;
    this.fullscreenFullButton = fullscreenFullButton;
    this.realplayFullFlowLy = realplayFullFlowLy;
    this.realplayFullFlowTv = realplayFullFlowTv;
    this.realplayFullOperateBar = realplayFullOperateBar;
    this.realplayFullOperateLayout = realplayFullOperateLayout;
    this.realplayFullPlayBtn = realplayFullPlayBtn;
    this.realplayFullPreviouslyBtn = realplayFullPreviouslyBtn;
    this.realplayFullPtzAnimBtn = realplayFullPtzAnimBtn;
    this.realplayFullPtzBtn = realplayFullPtzBtn;
    this.realplayFullRateTv = realplayFullRateTv;
    this.realplayFullSoundBtn = realplayFullSoundBtn;
    this.realplayFullTalkAnimBtn = realplayFullTalkAnimBtn;
    this.realplayFullTalkBtn = realplayFullTalkBtn;
    this.realplayFullVideoBtn = realplayFullVideoBtn;
    this.realplayFullVideoContainer = realplayFullVideoContainer;
    this.realplayFullVideoStartBtn = realplayFullVideoStartBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealplayFullOperateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then attaches manually. With attachToParent true the parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static RealplayFullOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realplay_full_operate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealplayFullOperateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. The order of these blocks therefore
    // decides which id the exception names when several views are absent.
    missingId: {
      id = R.id.fullscreen_full_button;
      CheckTextButton fullscreenFullButton = rootView.findViewById(id);
      if (fullscreenFullButton == null) {
        break missingId;
      }

      id = R.id.realplay_full_flow_ly;
      LinearLayout realplayFullFlowLy = rootView.findViewById(id);
      if (realplayFullFlowLy == null) {
        break missingId;
      }

      id = R.id.realplay_full_flow_tv;
      TextView realplayFullFlowTv = rootView.findViewById(id);
      if (realplayFullFlowTv == null) {
        break missingId;
      }

      id = R.id.realplay_full_operate_bar;
      RelativeLayout realplayFullOperateBar = rootView.findViewById(id);
      if (realplayFullOperateBar == null) {
        break missingId;
      }

      // No lookup here, because the operate layout is the root. A root of another type fails on
      // this cast with ClassCastException after the first four lookups succeed, not with the
      // missing-id message.
      RelativeLayout realplayFullOperateLayout = (RelativeLayout) rootView;

      // From here each id is checked in turn. For example, if only realplay_full_ptz_btn were
      // absent, id would hold that value when the break fires, and the message would name it.
      id = R.id.realplay_full_play_btn;
      ImageButton realplayFullPlayBtn = rootView.findViewById(id);
      if (realplayFullPlayBtn == null) {
        break missingId;
      }

      id = R.id.realplay_full_previously_btn;
      ImageButton realplayFullPreviouslyBtn = rootView.findViewById(id);
      if (realplayFullPreviouslyBtn == null) {
        break missingId;
      }

      id = R.id.realplay_full_ptz_anim_btn;
      ImageButton realplayFullPtzAnimBtn = rootView.findViewById(id);
      if (realplayFullPtzAnimBtn == null) {
        break missingId;
      }

      id = R.id.realplay_full_ptz_btn;
      ImageButton realplayFullPtzBtn = rootView.findViewById(id);
      if (realplayFullPtzBtn == null) {
        break missingId;
      }

      id = R.id.realplay_full_rate_tv;
      TextView realplayFullRateTv = rootView.findViewById(id);
      if (realplayFullRateTv == null) {
        break missingId;
      }

      id = R.id.realplay_full_sound_btn;
      ImageButton realplayFullSoundBtn = rootView.findViewById(id);
      if (realplayFullSoundBtn == null) {
        break missingId;
      }

      id = R.id.realplay_full_talk_anim_btn;
      ImageButton realplayFullTalkAnimBtn = rootView.findViewById(id);
      if (realplayFullTalkAnimBtn == null) {
        break missingId;
      }

      id = R.id.realplay_full_talk_btn;
      ImageButton realplayFullTalkBtn = rootView.findViewById(id);
      if (realplayFullTalkBtn == null) {
        break missingId;
      }

      id = R.id.realplay_full_video_btn;
      ImageButton realplayFullVideoBtn = rootView.findViewById(id);
      if (realplayFullVideoBtn == null) {
        break missingId;
      }

      // A FrameLayout found under this id. Nothing in this binding adds children to it.
      id = R.id.realplay_full_video_container;
      FrameLayout realplayFullVideoContainer = rootView.findViewById(id);
      if (realplayFullVideoContainer == null) {
        break missingId;
      }

      id = R.id.realplay_full_video_start_btn;
      ImageButton realplayFullVideoStartBtn = rootView.findViewById(id);
      if (realplayFullVideoStartBtn == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. The same cast already succeeded above,
      // so it cannot fail here.
      return new RealplayFullOperateLayoutBinding((RelativeLayout) rootView,
          fullscreenFullButton, realplayFullFlowLy, realplayFullFlowTv, realplayFullOperateBar,
          realplayFullOperateLayout, realplayFullPlayBtn, realplayFullPreviouslyBtn,
          realplayFullPtzAnimBtn, realplayFullPtzBtn, realplayFullRateTv, realplayFullSoundBtn,
          realplayFullTalkAnimBtn, realplayFullTalkBtn, realplayFullVideoBtn,
          realplayFullVideoContainer, realplayFullVideoStartBtn);
    }
    // getResourceName turns the int id into the package:type/entry form, which makes the message
    // readable without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
