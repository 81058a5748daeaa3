/*
 * Inflates the about-screen layout and holds typed references to its required children: an avatar
 * image, a version label, four clickable rows and the shared top bar. inflate builds the view tree
 * and always ends in bind. bind looks up each child by id in a fixed order and throws as soon as
 * one is missing, naming that id.
 */
package com.fentebex.home.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout, so a layout with
   * another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Holds the top bar's own binding rather than a raw View, so the bar's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final RelativeLayout lyCall;

  @NonNull
  public final RelativeLayout lyPrivacyPolicy;

  @NonNull
  public final RelativeLayout lyUserProtocol;

  @NonNull
  public final RelativeLayout lyWebsite;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull RelativeLayout lyCall,
      @NonNull RelativeLayout lyPrivacyPolicy, @NonNull RelativeLayout lyUserProtocol,
      @NonNull RelativeLayout lyWebsite, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.include = include;
    this.lyCall = lyCall;
    this.lyPrivacyPolicy = lyPrivacyPolicy;
    this.lyUserProtocol = lyUserProtocol;
    this.lyWebsite = lyWebsite;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind receives the layout's own
    // root. A parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, which the code
    // after the block turns into the message.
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
      // Binding the include also checks the top bar's own required children, so a gap there throws
      // from that bind instead of from here.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.ly_call;
      RelativeLayout lyCall = ViewBindings.findChildViewById(rootView, id);
      if (lyCall == null) {
        break missingId;
      }

      id = R.id.ly_privacy_policy;
      RelativeLayout lyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ly_user_protocol;
      RelativeLayout lyUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (lyUserProtocol == null) {
        break missingId;
      }

      id = R.id.ly_website;
      RelativeLayout lyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (lyWebsite == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, imgAvatar, binding_include,
          lyCall, lyPrivacyPolicy, lyUserProtocol, lyWebsite, tvVersion);
    }
    // getResourceName gives the full package:type/entry name of the first missing id, e.g. the
    // avatar id if img_avatar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
