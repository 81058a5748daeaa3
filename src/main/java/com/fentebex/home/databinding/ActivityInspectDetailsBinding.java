/*
 * Binds the activity_inspect_details layout to typed fields: inflate turns the layout into views
 * and passes the root to bind. bind looks up every required child by id and builds the binding
 * only when all of them are present. The first id not found aborts binding with a
 * NullPointerException naming that id, so a layout edit that drops or renames one of these ids
 * fails at bind time. The included top bar is exposed as its own LayoutBaseWhiteTopBarBinding.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityInspectDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so any
     * other root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by R.id.et_content, the first id checked, so its absence is reported before any other.
     */
    @NonNull
    public final EditText etContent;

    /**
     * Not a view but the binding of the included top bar layout, built from the view with id
     * include.
     */
    @NonNull
    public final LayoutBaseWhiteTopBarBinding include;

    @NonNull
    public final LinearLayout inspectContentLy;

    @NonNull
    public final RecyclerView inspectRecycler;

    @NonNull
    public final LinearLayout lyImgs;

    @NonNull
    public final LinearLayout lyInspectImgs;

    @NonNull
    public final LinearLayout lyRectifyDataImgs;

    @NonNull
    public final LinearLayout rectifyDataLayout;

    @NonNull
    public final RecyclerView rectifyDataRecycler;

    @NonNull
    public final LinearLayout rectifyLayout;

    /**
     * Distinct from inspectRecycler and rectifyDataRecycler; each of the three RecyclerViews is
     * looked up under its own id.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView rejectReason;

    @NonNull
    public final ImageView signImg;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRectifyDataContent;

    @NonNull
    public final LinearLayout vLlContent;

    /**
     * Private, so instances come only from bind, after every field has been found non-null.
     */
    private ActivityInspectDetailsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
            @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull LinearLayout inspectContentLy,
            @NonNull RecyclerView inspectRecycler, @NonNull LinearLayout lyImgs,
            @NonNull LinearLayout lyInspectImgs, @NonNull LinearLayout lyRectifyDataImgs,
            @NonNull LinearLayout rectifyDataLayout, @NonNull RecyclerView rectifyDataRecycler,
            @NonNull LinearLayout rectifyLayout, @NonNull RecyclerView recycler,
            @NonNull TextView rejectReason, @NonNull ImageView signImg, @NonNull TextView submit,
            @NonNull TextView tvAddress, @NonNull TextView tvContent,
            @NonNull TextView tvRectifyDataContent, @NonNull LinearLayout vLlContent) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.include = include;
        this.inspectContentLy = inspectContentLy;
        this.inspectRecycler = inspectRecycler;
        this.lyImgs = lyImgs;
        this.lyInspectImgs = lyInspectImgs;
        this.lyRectifyDataImgs = lyRectifyDataImgs;
        this.rectifyDataLayout = rectifyDataLayout;
        this.rectifyDataRecycler = rectifyDataRecycler;
        this.rectifyLayout = rectifyLayout;
        this.recycler = recycler;
        this.rejectReason = rejectReason;
        this.signImg = signImg;
        this.submit = submit;
        this.tvAddress = tvAddress;
        this.tvContent = tvContent;
        this.tvRectifyDataContent = tvRectifyDataContent;
        this.vLlContent = vLlContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows the View return type of ViewBinding to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityInspectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and its layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInspectDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root's layout params are generated from it; attaching is
        // always false here and is done by addView below instead.
        View root = inflater.inflate(R.layout.activity_inspect_details, parent, false);
        // attachToParent true with a null parent would fail at addView, so a parent is required in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInspectDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup first stores its id, so at a break id still holds the id that failed;
            // with et_content present and include absent, id is R.id.include.
            id = R.id.et_content;
            // findChildViewById searches below rootView, so rootView itself never matches one of
            // these ids.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The include view is wrapped through the top bar binding's own bind method, outside
            // this block's missing-id check.
            LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

            id = R.id.inspect_content_ly;
            LinearLayout inspectContentLy = ViewBindings.findChildViewById(rootView, id);
            if (inspectContentLy == null) {
                break missingId;
            }

            id = R.id.inspect_recycler;
            RecyclerView inspectRecycler = ViewBindings.findChildViewById(rootView, id);
            if (inspectRecycler == null) {
                break missingId;
            }

            id = R.id.ly_imgs;
            LinearLayout lyImgs = ViewBindings.findChildViewById(rootView, id);
            if (lyImgs == null) {
                break missingId;
            }

            id = R.id.ly_inspect_imgs;
            LinearLayout lyInspectImgs = ViewBindings.findChildViewById(rootView, id);
            if (lyInspectImgs == null) {
                break missingId;
            }

            id = R.id.ly_rectify_data_imgs;
            LinearLayout lyRectifyDataImgs = ViewBindings.findChildViewById(rootView, id);
            if (lyRectifyDataImgs == null) {
                break missingId;
            }

            id = R.id.rectify_data_layout;
            LinearLayout rectifyDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (rectifyDataLayout == null) {
                break missingId;
            }

            id = R.id.rectify_data_recycler;
            RecyclerView rectifyDataRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rectifyDataRecycler == null) {
                break missingId;
            }

            id = R.id.rectify_layout;
            LinearLayout rectifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (rectifyLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.reject_reason;
            TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
            if (rejectReason == null) {
                break missingId;
            }

            // Unlike its neighbours this id is camel case, R.id.signImg, so the field keeps the
            // same name.
            id = R.id.signImg;
            ImageView signImg = ViewBindings.findChildViewById(rootView, id);
            if (signImg == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_rectify_data_content;
            TextView tvRectifyDataContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRectifyDataContent == null) {
                break missingId;
            }

            id = R.id.v_ll_content;
            LinearLayout vLlContent = ViewBindings.findChildViewById(rootView, id);
            if (vLlContent == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed; the arguments follow the
            // constructor's order, which is alphabetical by field.
            return new ActivityInspectDetailsBinding((RelativeLayout) rootView, etContent,
                    binding_include, inspectContentLy, inspectRecycler, lyImgs, lyInspectImgs,
                    lyRectifyDataImgs, rectifyDataLayout, rectifyDataRecycler, rectifyLayout,
                    recycler, rejectReason, signImg, submit, tvAddress, tvContent,
                    tvRectifyDataContent, vLlContent);
        }
        // Only reached through a break; getResourceName gives the package:id/name form, such as
        // one ending in id/include, and only the first missing view is reported even if later ones
        // are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
