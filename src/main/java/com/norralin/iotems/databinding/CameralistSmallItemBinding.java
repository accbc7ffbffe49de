/*
 * Binds the cameralist_small_item layout, whose root is a RelativeLayout, to typed references for
 * ten views: nine children found by id plus the root itself. inflate creates the tree from the
 * layout and passes it to bind. bind checks each id in order and either constructs the binding or
 * throws a NullPointerException naming the first id it could not find. Because the root also fills
 * cameraItemRl, the same RelativeLayout is reachable both through getRoot and through that field.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class CameralistSmallItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cameraDelBtn;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout cameraItemRl;

  @NonNull
  public final TextView cameraNameTv;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RelativeLayout itemIconArea;

  @NonNull
  public final ImageView itemOffline;

  @NonNull
  public final ImageButton itemPlayBtn;

  @NonNull
  public final ImageView offlineBg;

  @NonNull
  public final ImageButton tabRemoteplaybackBtn;

  @NonNull
  public final RelativeLayout tabRemoteplaybackRl;

  /**
   * Private; only bind constructs instances, after checking every looked-up view.
   */
  private CameralistSmallItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cameraDelBtn, @NonNull RelativeLayout cameraItemRl,
      @NonNull TextView cameraNameTv, @NonNull ImageView itemIcon,
      @NonNull RelativeLayout itemIconArea, @NonNull ImageView itemOffline,
      @NonNull ImageButton itemPlayBtn, @NonNull ImageView offlineBg,
      @NonNull ImageButton tabRemoteplaybackBtn, @NonNull RelativeLayout tabRemoteplaybackRl) {
    this.rootView = rootView;
    this.cameraDelBtn = cameraDelBtn;
    this.cameraItemRl = cameraItemRl;
    this.cameraNameTv = cameraNameTv;
    this.itemIcon = itemIcon;
    this.itemIconArea = itemIconArea;
    this.itemOffline = itemOffline;
    this.itemPlayBtn = itemPlayBtn;
    this.offlineBg = offlineBg;
    this.tabRemoteplaybackBtn = tabRemoteplaybackBtn;
    this.tabRemoteplaybackRl = tabRemoteplaybackRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameralistSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameralistSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is left to addView below, which
    // fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.cameralist_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameralistSmallItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view's id. For instance, if item_icon
    // is missing, the message names item_icon and the views from item_icon_area onward are never
    // searched.
    missingId: {
      id = R.id.camera_del_btn;
      ImageButton cameraDelBtn = rootView.findViewById(id);
      if (cameraDelBtn == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup or null check. id still holds
      // camera_del_btn's id here, which does no harm because no break follows before the next
      // assignment.
      RelativeLayout cameraItemRl = (RelativeLayout) rootView;

      id = R.id.camera_name_tv;
      TextView cameraNameTv = rootView.findViewById(id);
      if (cameraNameTv == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_icon_area;
      RelativeLayout itemIconArea = rootView.findViewById(id);
      if (itemIconArea == null) {
        break missingId;
      }

      id = R.id.item_offline;
      ImageView itemOffline = rootView.findViewById(id);
      if (itemOffline == null) {
        break missingId;
      }

      id = R.id.item_play_btn;
      ImageButton itemPlayBtn = rootView.findViewById(id);
      if (itemPlayBtn == null) {
        break missingId;
      }

      id = R.id.offline_bg;
      ImageView offlineBg = rootView.findViewById(id);
      if (offlineBg == null) {
        break missingId;
      }

      id = R.id.tab_remoteplayback_btn;
      ImageButton tabRemoteplaybackBtn = rootView.findViewById(id);
      if (tabRemoteplaybackBtn == null) {
        break missingId;
      }

      id = R.id.tab_remoteplayback_rl;
      RelativeLayout tabRemoteplaybackRl = rootView.findViewById(id);
      if (tabRemoteplaybackRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CameralistSmallItemBinding((RelativeLayout) rootView, cameraDelBtn, cameraItemRl,
          cameraNameTv, itemIcon, itemIconArea, itemOffline, itemPlayBtn, offlineBg,
          tabRemoteplaybackBtn, tabRemoteplaybackRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
