/*
 * Holds typed references to the root ConstraintLayout of the activity_video layout and to ten of
 * its child views: four buttons, two LinearLayouts, a progress bar, a SurfaceView, a text view and
 * a Chronometer. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up every child by id and builds the object only if all are found; otherwise it throws,
 * naming the first missing id. The fields are public and final, so callers read the views directly
 * but cannot reassign them.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final Button mBtnPlay;

  @NonNull
  public final Button mBtnRecord;

  @NonNull
  public final Button mBtnSubmit;

  @NonNull
  public final LinearLayout mLlRecordBtn;

  @NonNull
  public final LinearLayout mLlRecordOp;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final SurfaceView mSurfaceview;

  @NonNull
  public final TextView mTvRecordTip;

  @NonNull
  public final Chronometer timeTv;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Button mBtnCancel,
      @NonNull Button mBtnPlay, @NonNull Button mBtnRecord, @NonNull Button mBtnSubmit,
      @NonNull LinearLayout mLlRecordBtn, @NonNull LinearLayout mLlRecordOp,
      @NonNull ProgressBar mProgress, @NonNull SurfaceView mSurfaceview,
      @NonNull TextView mTvRecordTip, @NonNull Chronometer timeTv) {
    this.rootView = rootView;
    this.mBtnCancel = mBtnCancel;
    this.mBtnPlay = mBtnPlay;
    this.mBtnRecord = mBtnRecord;
    this.mBtnSubmit = mBtnSubmit;
    this.mLlRecordBtn = mLlRecordBtn;
    this.mLlRecordOp = mLlRecordOp;
    this.mProgress = mProgress;
    this.mSurfaceview = mSurfaceview;
    this.mTvRecordTip = mTvRecordTip;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no parent to be resolved
    // against, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; the root is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed id. For example,
    // if mBtnCancel and mBtnPlay are found but mBtnRecord is not, the message names mBtnRecord and
    // the later views are never searched.
    missingId: {
      id = R.id.mBtnCancel;
      Button mBtnCancel = rootView.findViewById(id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mBtnPlay;
      Button mBtnPlay = rootView.findViewById(id);
      if (mBtnPlay == null) {
        break missingId;
      }

      id = R.id.mBtnRecord;
      Button mBtnRecord = rootView.findViewById(id);
      if (mBtnRecord == null) {
        break missingId;
      }

      id = R.id.mBtnSubmit;
      Button mBtnSubmit = rootView.findViewById(id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mLlRecordBtn;
      LinearLayout mLlRecordBtn = rootView.findViewById(id);
      if (mLlRecordBtn == null) {
        break missingId;
      }

      id = R.id.mLlRecordOp;
      LinearLayout mLlRecordOp = rootView.findViewById(id);
      if (mLlRecordOp == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = rootView.findViewById(id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mSurfaceview;
      SurfaceView mSurfaceview = rootView.findViewById(id);
      if (mSurfaceview == null) {
        break missingId;
      }

      id = R.id.mTvRecordTip;
      TextView mTvRecordTip = rootView.findViewById(id);
      if (mTvRecordTip == null) {
        break missingId;
      }

      // The field is timeTv, but the id looked up is time_tv.
      id = R.id.time_tv;
      Chronometer timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVideoBinding((ConstraintLayout) rootView, mBtnCancel, mBtnPlay,
          mBtnRecord, mBtnSubmit, mLlRecordBtn, mLlRecordOp, mProgress, mSurfaceview, mTvRecordTip,
          timeTv);
    }
    // getResourceName returns the full package:type/entry name of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
