/*
 * Binds item_project_notices, a LinearLayout root with four TextViews: content, date, title and
 * tv_uread. bind resolves them in that order. The first lookup that returns null ends the
 * sequence, and its resource name goes into a NullPointerException. inflate just produces the view
 * tree and hands it to bind, so there is one validation path whether the caller inflates fresh or
 * binds an existing view.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class ItemProjectNoticesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUread;

  private ItemProjectNoticesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvUread) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvUread = tvUread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent-based layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, comes back from the inflater because attachToRoot is false.
    // Attaching on request happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_project_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectNoticesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so the error text matches exactly the lookup that
    // failed. For example, if tv_date and tv_uread are both absent, tv_date is reported, because
    // it is checked second and the sequence stops there.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uread;
      TextView tvUread = ViewBindings.findChildViewById(rootView, id);
      if (tvUread == null) {
        break missingId;
      }

      // All four views were found when this line is reached. The root still has to be a
      // LinearLayout for the cast.
      return new ItemProjectNoticesBinding((LinearLayout) rootView, tvContent, tvDate,
          tvTitle, tvUread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
