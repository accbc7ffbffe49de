/*
 * Binds the activity_set_ipactivity layout: a RelativeLayout root with an EditText, an ImageView
 * and a TextView. inflate hands the new tree to bind, which finds the three ids in order and
 * returns the holder. If an id cannot be found, bind throws a NullPointerException naming the
 * first such id.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class ActivitySetIpactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edIp;

  @NonNull
  public final ImageView imgDelIp;

  @NonNull
  public final TextView ipNext;

  private ActivitySetIpactivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText edIp,
      @NonNull ImageView imgDelIp, @NonNull TextView ipNext) {
    this.rootView = rootView;
    this.edIp = edIp;
    this.imgDelIp = imgDelIp;
    this.ipNext = ipNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetIpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetIpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. addView attaches the view afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_ipactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetIpactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      EditText edIp = rootView.findViewById(R.id.ed_ip);
      if (edIp == null) {
        id = R.id.ed_ip;
        break missingId;
      }
      ImageView imgDelIp = rootView.findViewById(R.id.img_del_ip);
      if (imgDelIp == null) {
        id = R.id.img_del_ip;
        break missingId;
      }
      // ip_next is bound as a TextView here but as an ImageView by the settings screen. The
      // declared type must match the view carrying the id in this layout, or the assignment throws
      // ClassCastException.
      TextView ipNext = rootView.findViewById(R.id.ip_next);
      if (ipNext == null) {
        id = R.id.ip_next;
        break missingId;
      }
      // The root is cast only after all three lookups succeed.
      return new ActivitySetIpactivityBinding((RelativeLayout) rootView, edIp, imgDelIp, ipNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
