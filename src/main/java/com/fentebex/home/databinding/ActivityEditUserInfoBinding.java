/*
 * Gives typed access to the activity_edit_user_info layout: an avatar image, three rows for user
 * name, real name and phone, their editable fields and two title texts, and the shared white top
 * bar. inflate builds the view tree and passes its root to bind. bind resolves ten ids in order
 * and fails fast with a NullPointerException naming the first one absent.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 用户头像
   */
  @NonNull
  public final ImageView imgAvatar;

  /**
   * 标题栏
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  /**
   * 手机号码
   */
  @NonNull
  public final RelativeLayout lyPhone;

  /**
   * 真实姓名
   */
  @NonNull
  public final RelativeLayout lyRealName;

  /**
   * 用户账号
   */
  @NonNull
  public final RelativeLayout lyUserName;

  /**
   * Editable field; bind only finds it and sets no text or listener.
   */
  @NonNull
  public final EditText phone;

  /**
   * 手机号码
   */
  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final EditText realName;

  /**
   * 真实姓名
   */
  @NonNull
  public final TextView realnameTitle;

  /**
   * The user name field has no matching title field in this binding, unlike phone and realName.
   */
  @NonNull
  public final EditText userName;

  /**
   * Private, so only bind creates instances, after all ten lookups succeeded.
   */
  private ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull LayoutBaseWhiteTopBarBinding include,
      @NonNull RelativeLayout lyPhone, @NonNull RelativeLayout lyRealName,
      @NonNull RelativeLayout lyUserName, @NonNull EditText phone, @NonNull TextView phoneTitle,
      @NonNull EditText realName, @NonNull TextView realnameTitle, @NonNull EditText userName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.include = include;
    this.lyPhone = lyPhone;
    this.lyRealName = lyRealName;
    this.lyUserName = lyUserName;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
    this.realName = realName;
    this.realnameTitle = realnameTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned root is always this layout's top view; attaching, if
    // asked for, happens with addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if ly_realName is missing, img_avatar, include and ly_phone are found first, then
    // id stays at R.id.ly_realName and the lookups after it are skipped.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested top bar binding is built here, so its own missing views surface before ly_phone
      // is checked.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.ly_phone;
      RelativeLayout lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.ly_realName;
      RelativeLayout lyRealName = ViewBindings.findChildViewById(rootView, id);
      if (lyRealName == null) {
        break missingId;
      }

      id = R.id.ly_userName;
      RelativeLayout lyUserName = ViewBindings.findChildViewById(rootView, id);
      if (lyUserName == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.realName;
      EditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.realname_title;
      TextView realnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (realnameTitle == null) {
        break missingId;
      }

      // Ids mix styles, such as userName beside ly_userName and realname_title beside realName, so
      // each must match the layout's id exactly, including case.
      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException for any other
      // root type.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, imgAvatar, binding_include,
          lyPhone, lyRealName, lyUserName, phone, phoneTitle, realName, realnameTitle, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
