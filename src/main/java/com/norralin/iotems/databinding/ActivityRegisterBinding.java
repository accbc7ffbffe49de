/*
 * Binds the activity_register layout, whose root is a RelativeLayout, to a holder for twelve child
 * views: six text entry fields, a check box, an image, a linear layout and three text views. Both
 * inflate overloads inflate the layout and pass it to bind. bind looks up each id in the same
 * order as the fields and leaves a labeled block at the first absent one. The holder is created
 * only when all twelve are present; otherwise a NullPointerException names the missing id. The
 * fields are final, so the views stay the ones found at bind time.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRegister;

  @NonNull
  public final LinearLayout llBom;

  @NonNull
  public final EditText registerAccount;

  @NonNull
  public final ImageView registerBack;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final EditText registerEmail;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final EditText registerPassword2;

  @NonNull
  public final EditText registerPhone;

  @NonNull
  public final EditText registerUsername;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  /**
   * The constructor is private, and only bind calls it, after each argument has passed its null
   * check.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbRegister,
      @NonNull LinearLayout llBom, @NonNull EditText registerAccount,
      @NonNull ImageView registerBack, @NonNull TextView registerBtn,
      @NonNull EditText registerEmail, @NonNull EditText registerPassword,
      @NonNull EditText registerPassword2, @NonNull EditText registerPhone,
      @NonNull EditText registerUsername, @NonNull TextView tvPrivacy, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.cbRegister = cbRegister;
    this.llBom = llBom;
    this.registerAccount = registerAccount;
    this.registerBack = registerBack;
    this.registerBtn = registerBtn;
    this.registerEmail = registerEmail;
    this.registerPassword = registerPassword;
    this.registerPassword2 = registerPassword2;
    this.registerPhone = registerPhone;
    this.registerUsername = registerUsername;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and addView does the attaching. That attach
    // fails with a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CheckBox cbRegister = rootView.findViewById(R.id.cb_register);
      if (cbRegister == null) {
        id = R.id.cb_register;
        break missingId;
      }
      // The login screen also binds ll_bom, tv_privacy and tv_user. Ids are app-wide, so each
      // lookup finds the view with that id in this tree only.
      LinearLayout llBom = rootView.findViewById(R.id.ll_bom);
      if (llBom == null) {
        id = R.id.ll_bom;
        break missingId;
      }
      EditText registerAccount = rootView.findViewById(R.id.register_account);
      if (registerAccount == null) {
        id = R.id.register_account;
        break missingId;
      }
      ImageView registerBack = rootView.findViewById(R.id.register_back);
      if (registerBack == null) {
        id = R.id.register_back;
        break missingId;
      }
      TextView registerBtn = rootView.findViewById(R.id.register_btn);
      if (registerBtn == null) {
        id = R.id.register_btn;
        break missingId;
      }
      EditText registerEmail = rootView.findViewById(R.id.register_email);
      if (registerEmail == null) {
        id = R.id.register_email;
        break missingId;
      }
      EditText registerPassword = rootView.findViewById(R.id.register_password);
      if (registerPassword == null) {
        id = R.id.register_password;
        break missingId;
      }
      // register_password2 is a separate id from register_password, so both fields must exist. If
      // register_password is absent, the error names it and this check never runs.
      EditText registerPassword2 = rootView.findViewById(R.id.register_password2);
      if (registerPassword2 == null) {
        id = R.id.register_password2;
        break missingId;
      }
      EditText registerPhone = rootView.findViewById(R.id.register_phone);
      if (registerPhone == null) {
        id = R.id.register_phone;
        break missingId;
      }
      EditText registerUsername = rootView.findViewById(R.id.register_username);
      if (registerUsername == null) {
        id = R.id.register_username;
        break missingId;
      }
      TextView tvPrivacy = rootView.findViewById(R.id.tv_privacy);
      if (tvPrivacy == null) {
        id = R.id.tv_privacy;
        break missingId;
      }
      // This is the last check. If, say, register_email and tv_user are both absent, the sixth
      // check breaks first and the message names register_email.
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        id = R.id.tv_user;
        break missingId;
      }
      // The RelativeLayout cast comes after every lookup, so a missing view is reported before a
      // wrong root type would be.
      return new ActivityRegisterBinding((RelativeLayout) rootView, cbRegister, llBom,
          registerAccount, registerBack, registerBtn, registerEmail, registerPassword,
          registerPassword2, registerPhone, registerUsername, tvPrivacy, tvUser);
    }
    // getResourceName gives the full package-qualified name of the id, and that name becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
