/*
 * Binds the ip_dialog layout, a RelativeLayout root, to six typed child fields: an EditText, an
 * ImageView, a RelativeLayout and three TextViews. inflate builds the tree and passes its root to
 * bind. bind finds each child by ID and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class IpDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final EditText edIp;

    public final ImageView imgDelIp;

    /**
     * Found by ID like the others; findViewById checks the view it is called on first, so this is
     * the root object only if the root itself carries ip_rel.
     */
    public final RelativeLayout ipRel;

    public final TextView noTv;

    public final TextView titleTv;

    public final TextView yesTv;

    /**
     * Private and called only from bind after all six lookups returned non-null, so no field of a
     * built binding is null.
     */
    private IpDialogBinding(RelativeLayout rootView, EditText edIp, ImageView imgDelIp, RelativeLayout ipRel,
                            TextView noTv, TextView titleTv, TextView yesTv) {
        this.rootView = rootView;
        this.edIp = edIp;
        this.imgDelIp = imgDelIp;
        this.ipRel = ipRel;
        this.noTv = noTv;
        this.titleTv = titleTv;
        this.yesTv = yesTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot stays false so bind receives the dialog root, not parent; attachToParent
        // true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.ip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IpDialogBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its ID set, for the error message below.
        int id;
        missingId:
        {
            id = R.id.ed_ip;
            EditText edIp = rootView.findViewById(id);
            if (edIp == null) {
                break missingId;
            }

            id = R.id.img_del_ip;
            ImageView imgDelIp = rootView.findViewById(id);
            if (imgDelIp == null) {
                break missingId;
            }

            id = R.id.ip_rel;
            RelativeLayout ipRel = rootView.findViewById(id);
            if (ipRel == null) {
                break missingId;
            }

            id = R.id.no_tv;
            TextView noTv = rootView.findViewById(id);
            if (noTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.yes_tv;
            TextView yesTv = rootView.findViewById(id);
            if (yesTv == null) {
                break missingId;
            }

            // Here the root is cast only after every lookup, so a root of the wrong class is
            // detected only when all six IDs are present. It then fails with ClassCastException
            // rather than the missing-view error.
            return new IpDialogBinding((RelativeLayout) rootView, edIp, imgDelIp, ipRel, noTv, titleTv, yesTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
