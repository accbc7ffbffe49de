/*
 * Binds the activity_setting layout, rooted in a ConstraintLayout, to a holder for nine child
 * views: three images, two text views, three relative layouts and one untyped View. inflate
 * creates the tree and calls bind, which resolves the ids in the order of the fields and builds
 * the holder only if all nine are found. The first absent id ends the search and is reported in a
 * NullPointerException.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ipNext;

  @NonNull
  public final ImageView langNext;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final RelativeLayout layTit;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final RelativeLayout settingIp;

  @NonNull
  public final RelativeLayout settingLang;

  @NonNull
  public final TextView textIp;

  /**
   * This field is typed as plain View, so any view class under the v1 id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View v1;

  /**
   * The constructor is private; only bind creates the holder, once every lookup has returned a
   * non-null view.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ipNext,
      @NonNull ImageView langNext, @NonNull TextView languageTv, @NonNull RelativeLayout layTit,
      @NonNull ImageView settingBack, @NonNull RelativeLayout settingIp,
      @NonNull RelativeLayout settingLang, @NonNull TextView textIp, @NonNull View v1) {
    this.rootView = rootView;
    this.ipNext = ipNext;
    this.langNext = langNext;
    this.languageTv = languageTv;
    this.layTit = layTit;
    this.settingBack = settingBack;
    this.settingIp = settingIp;
    this.settingLang = settingLang;
    this.textIp = textIp;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters. addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked first. If ip_next and text_ip are both missing, the message names ip_next,
      // because the break here skips every later lookup.
      ImageView ipNext = rootView.findViewById(R.id.ip_next);
      if (ipNext == null) {
        id = R.id.ip_next;
        break missingId;
      }
      ImageView langNext = rootView.findViewById(R.id.lang_next);
      if (langNext == null) {
        id = R.id.lang_next;
        break missingId;
      }
      TextView languageTv = rootView.findViewById(R.id.language_tv);
      if (languageTv == null) {
        id = R.id.language_tv;
        break missingId;
      }
      RelativeLayout layTit = rootView.findViewById(R.id.lay_tit);
      if (layTit == null) {
        id = R.id.lay_tit;
        break missingId;
      }
      ImageView settingBack = rootView.findViewById(R.id.setting_back);
      if (settingBack == null) {
        id = R.id.setting_back;
        break missingId;
      }
      RelativeLayout settingIp = rootView.findViewById(R.id.setting_ip);
      if (settingIp == null) {
        id = R.id.setting_ip;
        break missingId;
      }
      RelativeLayout settingLang = rootView.findViewById(R.id.setting_lang);
      if (settingLang == null) {
        id = R.id.setting_lang;
        break missingId;
      }
      TextView textIp = rootView.findViewById(R.id.text_ip);
      if (textIp == null) {
        id = R.id.text_ip;
        break missingId;
      }
      // This is the last lookup in field order. When only v1 is missing, all eight earlier views
      // are found and then discarded before the exception.
      View v1 = rootView.findViewById(R.id.v1);
      if (v1 == null) {
        id = R.id.v1;
        break missingId;
      }
      // The cast to ConstraintLayout comes after all nine lookups, so a root of another type is
      // noticed only once all the children are present.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ipNext, langNext, languageTv,
          layTit, settingBack, settingIp, settingLang, textIp, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
