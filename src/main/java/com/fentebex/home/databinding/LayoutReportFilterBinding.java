/*
 * Binds layout_report_filter, a LinearLayout root that holds a task-name input, text views for
 * date, status and user with their title labels, and a search text view. The root itself is
 * exposed as header. bind resolves the eight children in a fixed order and stops at the first
 * absent one, so fixing a layout may reveal further missing ids one at a time rather than all
 * together. Both inflate overloads create the view without attaching it first, then call bind.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class LayoutReportFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvTitleUser;

  @NonNull
  public final TextView tvUser;

  /**
   * Ten fields are set once here, and rootView and header receive the same object. The constructor
   * is private, so every instance comes from bind with all fields verified non-null.
   */
  private LayoutReportFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etTaskName,
      @NonNull LinearLayout header, @NonNull TextView tvDate, @NonNull TextView tvSearch,
      @NonNull TextView tvStatus, @NonNull TextView tvTitleDate, @NonNull TextView tvTitleStatus,
      @NonNull TextView tvTitleUser, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etTaskName = etTaskName;
    this.header = header;
    this.tvDate = tvDate;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTitleUser = tvTitleUser;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_report_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportFilterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // The EditText is checked before header is assigned, so the lookup order is etTaskName
      // first, then the text views. A layout missing both et_taskName and tv_date reports only
      // et_taskName.
      id = R.id.et_taskName;
      EditText etTaskName = ViewBindings.findChildViewById(rootView, id);
      if (etTaskName == null) {
        break missingId;
      }

      // header is the root cast, not a lookup, so it adds no failure case for a missing child.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_user;
      TextView tvTitleUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUser == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new LayoutReportFilterBinding((LinearLayout) rootView, etTaskName, header, tvDate,
          tvSearch, tvStatus, tvTitleDate, tvTitleStatus, tvTitleUser, tvUser);
    }
    // getResourceName turns the stored id into a readable name such as <package>:id/tv_user, so
    // the message points at the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
