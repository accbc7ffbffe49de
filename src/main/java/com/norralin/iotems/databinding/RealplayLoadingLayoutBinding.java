/*
 * Binds the realplay_loading_layout views: a RelativeLayout root holding a LoadingTextView, two
 * ImageViews, two TextViews and a LinearLayout. inflate creates the tree and passes it to bind,
 * which can also be called directly on an existing tree. bind looks up six children by id in order
 * and throws a NullPointerException with the resource name of the first missing one. The seventh
 * public view, realplayLoadingRl, is the root itself, taken by cast rather than by lookup, so it
 * and getRoot return the same object.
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
import com.norralin.iotems.ezviz.widget.LoadingTextView;

public final class RealplayLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingTextView realplayLoading;

  /**
   * Same object as rootView, exposed as a field alongside the children.
   */
  @NonNull
  public final RelativeLayout realplayLoadingRl;

  @NonNull
  public final ImageView realplayPageAnimIv;

  @NonNull
  public final ImageView realplayPlayIv;

  @NonNull
  public final LinearLayout realplayPrivacyLy;

  @NonNull
  public final TextView realplayPrivacyTv;

  @NonNull
  public final TextView realplayTipTv;

  /**
   * Receives the root twice, once as rootView and once as realplayLoadingRl. bind always passes
   * one reference for both.
   */
  private RealplayLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingTextView realplayLoading, @NonNull RelativeLayout realplayLoadingRl,
      @NonNull ImageView realplayPageAnimIv, @NonNull ImageView realplayPlayIv,
      @NonNull LinearLayout realplayPrivacyLy, @NonNull TextView realplayPrivacyTv,
      @NonNull TextView realplayTipTv) {
    this.rootView = rootView;
    this.realplayLoading = realplayLoading;
    this.realplayLoadingRl = realplayLoadingRl;
    this.realplayPageAnimIv = realplayPageAnimIv;
    this.realplayPlayIv = realplayPlayIv;
    this.realplayPrivacyLy = realplayPrivacyLy;
    this.realplayPrivacyTv = realplayPrivacyTv;
    this.realplayTipTv = realplayTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealplayLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when asked. A null parent with
   * attachToParent true throws on addView.
   */
  @NonNull
  public static RealplayLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realplay_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealplayLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only six of the seven views need a lookup. The loading container is the root and is taken by
    // cast instead.
    missingId: {
      id = R.id.realplay_loading;
      LoadingTextView realplayLoading = rootView.findViewById(id);
      if (realplayLoading == null) {
        break missingId;
      }

      // Casting the root at this point means a root of another type fails with ClassCastException
      // once realplay_loading has been found, rather than with the missing-id message.
      RelativeLayout realplayLoadingRl = (RelativeLayout) rootView;

      // id is set again only here, so a later break reports the view that was actually missing,
      // not realplay_loading.
      id = R.id.realplay_page_anim_iv;
      ImageView realplayPageAnimIv = rootView.findViewById(id);
      if (realplayPageAnimIv == null) {
        break missingId;
      }

      id = R.id.realplay_play_iv;
      ImageView realplayPlayIv = rootView.findViewById(id);
      if (realplayPlayIv == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_ly;
      LinearLayout realplayPrivacyLy = rootView.findViewById(id);
      if (realplayPrivacyLy == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_tv;
      TextView realplayPrivacyTv = rootView.findViewById(id);
      if (realplayPrivacyTv == null) {
        break missingId;
      }

      id = R.id.realplay_tip_tv;
      TextView realplayTipTv = rootView.findViewById(id);
      if (realplayTipTv == null) {
        break missingId;
      }

      // All six looked-up views are non-null here, and the root cast already succeeded above, so
      // construction cannot fail.
      return new RealplayLoadingLayoutBinding((RelativeLayout) rootView, realplayLoading,
          realplayLoadingRl, realplayPageAnimIv, realplayPlayIv, realplayPrivacyLy, realplayPrivacyTv,
          realplayTipTv);
    }
    // id holds the last value assigned before the break, which is exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
