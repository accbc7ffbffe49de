/*
 * Turns the talkback window layout into an object with one typed field per required view. Both
 * inflate overloads build the view tree and pass its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind finds the close button, control button and ring view by ID, and
 * a layout missing any of them fails there, so a returned binding never holds a null view.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;
import com.videogo.widget.RingView;

public final class RealplayTalkbackWndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton talkbackCloseBtn;

  @NonNull
  public final Button talkbackControlBtn;

  @NonNull
  public final RingView talkbackRv;

  private RealplayTalkbackWndBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton talkbackCloseBtn, @NonNull Button talkbackControlBtn,
      @NonNull RingView talkbackRv) {
    this.rootView = rootView;
    this.talkbackCloseBtn = talkbackCloseBtn;
    this.talkbackControlBtn = talkbackControlBtn;
    this.talkbackRv = talkbackRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealplayTalkbackWndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealplayTalkbackWndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. parent only lets the inflater give the root layout
    // params suited to it, and the addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.realplay_talkback_wnd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealplayTalkbackWndBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first miss. If the control button is absent, id
    // is left at R.id.talkback_control_btn and the ring view is never searched.
    missingId: {
      id = R.id.talkback_close_btn;
      ImageButton talkbackCloseBtn = rootView.findViewById(id);
      if (talkbackCloseBtn == null) {
        break missingId;
      }

      id = R.id.talkback_control_btn;
      Button talkbackControlBtn = rootView.findViewById(id);
      if (talkbackControlBtn == null) {
        break missingId;
      }

      id = R.id.talkback_rv;
      RingView talkbackRv = rootView.findViewById(id);
      if (talkbackRv == null) {
        break missingId;
      }

      return new RealplayTalkbackWndBinding((RelativeLayout) rootView, talkbackCloseBtn,
          talkbackControlBtn, talkbackRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
