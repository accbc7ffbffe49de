/*
 * Binds the realplay_quality_items layout: a LinearLayout root holding four Buttons. inflate
 * builds the tree and then calls bind, and bind can also be given a tree inflated elsewhere. bind
 * looks up the four buttons by id and throws a NullPointerException naming the first id that
 * returns null. Once built, the binding only exposes these final references and the root.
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

public final class RealplayQualityItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button qualityBalancedBtn;

  @NonNull
  public final Button qualityFlunetBtn;

  @NonNull
  public final Button qualityHdBtn;

  @NonNull
  public final Button qualitySuperHdBtn;

  private RealplayQualityItemsBinding(@NonNull LinearLayout rootView,
      @NonNull Button qualityBalancedBtn, @NonNull Button qualityFlunetBtn,
      @NonNull Button qualityHdBtn, @NonNull Button qualitySuperHdBtn) {
    this.rootView = rootView;
    this.qualityBalancedBtn = qualityBalancedBtn;
    this.qualityFlunetBtn = qualityFlunetBtn;
    this.qualityHdBtn = qualityHdBtn;
    this.qualitySuperHdBtn = qualitySuperHdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealplayQualityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView below keeps attachment here. A true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static RealplayQualityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realplay_quality_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealplayQualityItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so the first missing button in this order is the one reported.
    // For example, if quality_hd_btn and quality_super_hd_btn were both absent, the message names
    // quality_hd_btn.
    missingId: {
      id = R.id.quality_balanced_btn;
      Button qualityBalancedBtn = rootView.findViewById(id);
      if (qualityBalancedBtn == null) {
        break missingId;
      }

      id = R.id.quality_flunet_btn;
      Button qualityFlunetBtn = rootView.findViewById(id);
      if (qualityFlunetBtn == null) {
        break missingId;
      }

      id = R.id.quality_hd_btn;
      Button qualityHdBtn = rootView.findViewById(id);
      if (qualityHdBtn == null) {
        break missingId;
      }

      id = R.id.quality_super_hd_btn;
      Button qualitySuperHdBtn = rootView.findViewById(id);
      if (qualitySuperHdBtn == null) {
        break missingId;
      }

      // All four buttons are non-null here. The root cast throws ClassCastException if the given
      // view is not a LinearLayout.
      return new RealplayQualityItemsBinding((LinearLayout) rootView, qualityBalancedBtn,
          qualityFlunetBtn, qualityHdBtn, qualitySuperHdBtn);
    }
    // id still holds the value from the failed lookup, because each block assigns it just before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
