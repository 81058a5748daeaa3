/*
 * Binds the activity_scene layout: a top bar include, a news section and a tags section, each
 * section with a container and a RecyclerView. inflate creates the views and passes the root to
 * bind. bind checks the five ids in turn and throws a NullPointerException naming the first absent
 * one; otherwise it returns a binding whose fields are all non-null.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivitySceneBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's root must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Binding of the included top bar, not the include view itself.
     */
    @NonNull
    public final LayoutBaseWhiteTopBarBinding include;

    @NonNull
    public final LinearLayout newsLayout;

    @NonNull
    public final RecyclerView rvNews;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final RecyclerView tagsView;

    /**
     * Private, so only bind creates instances.
     */
    private ActivitySceneBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull LinearLayout newsLayout,
            @NonNull RecyclerView rvNews, @NonNull LinearLayout tagsLayout,
            @NonNull RecyclerView tagsView) {
        this.rootView = rootView;
        this.include = include;
        this.newsLayout = newsLayout;
        this.rvNews = rvNews;
        this.tagsLayout = tagsLayout;
        this.tagsView = tagsView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; attaching
        // happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySceneBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup; if news_layout and rv_news exist but tags_layout does
            // not, the break leaves id equal to R.id.tags_layout.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Only the include's presence is checked here; its children are left to the top bar
            // binding's bind.
            LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

            id = R.id.news_layout;
            LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsLayout == null) {
                break missingId;
            }

            id = R.id.rv_news;
            RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
            if (rvNews == null) {
                break missingId;
            }

            id = R.id.tags_layout;
            LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.tags_view;
            RecyclerView tagsView = ViewBindings.findChildViewById(rootView, id);
            if (tagsView == null) {
                break missingId;
            }

            return new ActivitySceneBinding((RelativeLayout) rootView, binding_include, newsLayout,
                    rvNews, tagsLayout, tagsView);
        }
        // Runs only after a break; later ids are not checked once one is missing, so restoring one
        // missing view can expose the next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
