/*
 * Binds the activity_login layout, which has a RelativeLayout root, to a holder exposing eleven
 * child views: a check box, a linear layout, four text views, two text entry fields and three
 * images. inflate builds the tree and hands it to bind, which resolves each id in turn and
 * constructs the holder only when all eleven are found. A missing view stops the lookup at once
 * and raises a NullPointerException naming that id, so callers get either a complete holder or
 * none.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final LinearLayout llBom;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final ImageView loginSet;

  @NonNull
  public final EditText loginUser;

  @NonNull
  public final ImageView passImage;

  @NonNull
  public final ImageView passwordShow;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  /**
   * The constructor is private, so the holder can only come from bind, which has already checked
   * every argument against null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbLogin,
      @NonNull LinearLayout llBom, @NonNull TextView loginBtn, @NonNull EditText loginPassword,
      @NonNull TextView loginRegister, @NonNull ImageView loginSet, @NonNull EditText loginUser,
      @NonNull ImageView passImage, @NonNull ImageView passwordShow, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.llBom = llBom;
    this.loginBtn = loginBtn;
    this.loginPassword = loginPassword;
    this.loginRegister = loginRegister;
    this.loginSet = loginSet;
    this.loginUser = loginUser;
    this.passImage = passImage;
    this.passwordShow = passwordShow;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching the view. addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set just before each break to the id that failed, then read after the labeled block to build
    // the error message.
    int id;
    missingId: {
      CheckBox cbLogin = rootView.findViewById(R.id.cb_login);
      if (cbLogin == null) {
        id = R.id.cb_login;
        break missingId;
      }
      // The register screen also looks up ll_bom. R.id constants are app-wide, so the same value
      // matches whichever view carries that id in the tree being bound.
      LinearLayout llBom = rootView.findViewById(R.id.ll_bom);
      if (llBom == null) {
        id = R.id.ll_bom;
        break missingId;
      }
      TextView loginBtn = rootView.findViewById(R.id.login_btn);
      if (loginBtn == null) {
        id = R.id.login_btn;
        break missingId;
      }
      EditText loginPassword = rootView.findViewById(R.id.login_password);
      if (loginPassword == null) {
        id = R.id.login_password;
        break missingId;
      }
      TextView loginRegister = rootView.findViewById(R.id.login_register);
      if (loginRegister == null) {
        id = R.id.login_register;
        break missingId;
      }
      ImageView loginSet = rootView.findViewById(R.id.login_set);
      if (loginSet == null) {
        id = R.id.login_set;
        break missingId;
      }
      EditText loginUser = rootView.findViewById(R.id.login_user);
      if (loginUser == null) {
        id = R.id.login_user;
        break missingId;
      }
      ImageView passImage = rootView.findViewById(R.id.pass_image);
      if (passImage == null) {
        id = R.id.pass_image;
        break missingId;
      }
      ImageView passwordShow = rootView.findViewById(R.id.password_show);
      if (passwordShow == null) {
        id = R.id.password_show;
        break missingId;
      }
      TextView tvPrivacy = rootView.findViewById(R.id.tv_privacy);
      if (tvPrivacy == null) {
        id = R.id.tv_privacy;
        break missingId;
      }
      // This is checked last. If, say, login_btn and tv_user are both absent, the message names
      // login_btn, since the third check breaks first and this one never runs.
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        id = R.id.tv_user;
        break missingId;
      }
      // The root is cast only here, after every lookup. A layout whose root is not a
      // RelativeLayout therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbLogin, llBom, loginBtn,
          loginPassword, loginRegister, loginSet, loginUser, passImage, passwordShow, tvPrivacy,
          tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
