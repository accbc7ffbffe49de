/*
 * Binds the ez_realplay_prompt_layout layout, rooted at a RelativeLayout, to public final fields
 * for seven views: six found by id plus the root itself as realplayPromptRl. inflate builds the
 * tree and passes it to bind. bind checks each id in order and builds the binding only if all are
 * present; otherwise it throws with the first missing id's resource name.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;
import com.videogo.widget.TitleBar;

public final class EzRealplayPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView realplayFullPtzPromptIv;

  /**
   * The same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final RelativeLayout realplayPromptRl;

  @NonNull
  public final TextView realplayRatioTv;

  @NonNull
  public final ImageView realplayRecordIv;

  @NonNull
  public final LinearLayout realplayRecordLy;

  @NonNull
  public final TextView realplayRecordTv;

  @NonNull
  public final TitleBar titleBarLandscape;

  /**
   * Private; only bind builds instances, once every lookup is non-null.
   */
  private EzRealplayPromptLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView realplayFullPtzPromptIv, @NonNull RelativeLayout realplayPromptRl,
      @NonNull TextView realplayRatioTv, @NonNull ImageView realplayRecordIv,
      @NonNull LinearLayout realplayRecordLy, @NonNull TextView realplayRecordTv,
      @NonNull TitleBar titleBarLandscape) {
    this.rootView = rootView;
    this.realplayFullPtzPromptIv = realplayFullPtzPromptIv;
    this.realplayPromptRl = realplayPromptRl;
    this.realplayRatioTv = realplayRatioTv;
    this.realplayRecordIv = realplayRecordIv;
    this.realplayRecordLy = realplayRecordLy;
    this.realplayRecordTv = realplayRecordTv;
    this.titleBarLandscape = titleBarLandscape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzRealplayPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached, with no parent for the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzRealplayPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens below and requires a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.ez_realplay_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzRealplayPromptLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding the id it was seeking. For example, if
    // realplay_record_iv is missing, the message names it, and realplay_record_ly,
    // realplay_record_tv and title_bar_landscape are never searched.
    missingId: {
      id = R.id.realplay_full_ptz_prompt_iv;
      ImageView realplayFullPtzPromptIv = rootView.findViewById(id);
      if (realplayFullPtzPromptIv == null) {
        break missingId;
      }

      // This is the root itself, so there is no lookup or null check; id stays at
      // realplay_full_ptz_prompt_iv until the next assignment.
      RelativeLayout realplayPromptRl = (RelativeLayout) rootView;

      id = R.id.realplay_ratio_tv;
      TextView realplayRatioTv = rootView.findViewById(id);
      if (realplayRatioTv == null) {
        break missingId;
      }

      id = R.id.realplay_record_iv;
      ImageView realplayRecordIv = rootView.findViewById(id);
      if (realplayRecordIv == null) {
        break missingId;
      }

      id = R.id.realplay_record_ly;
      LinearLayout realplayRecordLy = rootView.findViewById(id);
      if (realplayRecordLy == null) {
        break missingId;
      }

      id = R.id.realplay_record_tv;
      TextView realplayRecordTv = rootView.findViewById(id);
      if (realplayRecordTv == null) {
        break missingId;
      }

      id = R.id.title_bar_landscape;
      TitleBar titleBarLandscape = rootView.findViewById(id);
      if (titleBarLandscape == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new EzRealplayPromptLayoutBinding((RelativeLayout) rootView, realplayFullPtzPromptIv,
          realplayPromptRl, realplayRatioTv, realplayRecordIv, realplayRecordLy, realplayRecordTv,
          titleBarLandscape);
    }
    // Reached only through a break, so id is always a searched id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
