/*
 * Binds the layout_dialog_tip layout, a LinearLayout root with one required TextView, to a typed
 * field. inflate creates the tree and hands the root to bind, which throws a NullPointerException
 * naming tv_tip if that view is absent.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class LayoutDialogTipBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTip;

    /**
     * Only bind calls this, after tv_tip was found, so tvTip is non-null in every built binding.
     */
    private LayoutDialogTipBinding(LinearLayout rootView, TextView tvTip) {
        this.rootView = rootView;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so bind gets the LinearLayout root, not parent; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogTipBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID set, for the error message below.
        int id;
        missingId:
        {
            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast only after tv_tip is found, so a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new LayoutDialogTipBinding((LinearLayout) rootView, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
