/*
 * Binds the views of the ezopen_realplay_operate_bar2 layout, whose root is a
 * HorizontalScrollView, to typed final fields. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind finds each required child by ID in a fixed order and only
 * then calls the private constructor, and a caller may also call bind on a root it inflated
 * elsewhere. If a required child is absent, bind throws a NullPointerException naming the first
 * missing ID, so a binding is created only when every view was found.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norralin.iotems.R;

public final class EzopenRealplayOperateBar2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same cast root here and to ezopenRealplayOperateBar2,
     * so both fields refer to one object.
     */
    private final HorizontalScrollView rootView;

    /**
     * Comes from casting rootView itself, not from an ID lookup, so it cannot trigger the
     * missing-view error.
     */
    public final HorizontalScrollView ezopenRealplayOperateBar2;

    /**
     * Declared as RelativeLayout, so the layout's view with this ID must be a RelativeLayout or
     * subclass, or the assignment in bind throws ClassCastException.
     */
    public final RelativeLayout realplayOperateLy2;

    public final ImageButton realplayPreviouslyBtn2;

    public final LinearLayout realplayPreviouslyBtnLy2;

    public final ImageButton realplayPrivacyBtn2;

    public final LinearLayout realplayPrivacyBtnLy2;

    public final TextView realplayPrivacyTv2;

    public final ImageButton realplayPtzBtn2;

    public final LinearLayout realplayPtzBtnLy2;

    public final Button realplaySslBtn2;

    public final LinearLayout realplaySslBtnLy2;

    public final RelativeLayout realplaySslBtnRl2;

    public final ProgressBar realplaySslProgress2;

    public final TextView realplaySslTv2;

    public final ImageButton realplayTalkBtn2;

    public final LinearLayout realplayTalkBtnLy2;

    public final ImageButton realplayVideoBtn2;

    /**
     * A FrameLayout here, while the other operate bar binding types its video container as
     * LinearLayout; each field type has to match the view in its own layout.
     */
    public final FrameLayout realplayVideoContainer2;

    public final LinearLayout realplayVideoContainerLy2;

    public final ImageButton realplayVideoStartBtn2;

    /**
     * Private and called only from bind after every lookup returned non-null, so every public
     * field of a built binding is non-null and final.
     */
    private EzopenRealplayOperateBar2Binding(HorizontalScrollView rootView,
                                             HorizontalScrollView ezopenRealplayOperateBar2, RelativeLayout realplayOperateLy2,
                                             ImageButton realplayPreviouslyBtn2, LinearLayout realplayPreviouslyBtnLy2,
                                             ImageButton realplayPrivacyBtn2, LinearLayout realplayPrivacyBtnLy2,
                                             TextView realplayPrivacyTv2, ImageButton realplayPtzBtn2,
                                             LinearLayout realplayPtzBtnLy2, Button realplaySslBtn2,
                                             LinearLayout realplaySslBtnLy2, RelativeLayout realplaySslBtnRl2,
                                             ProgressBar realplaySslProgress2, TextView realplaySslTv2,
                                             ImageButton realplayTalkBtn2, LinearLayout realplayTalkBtnLy2,
                                             ImageButton realplayVideoBtn2, FrameLayout realplayVideoContainer2,
                                             LinearLayout realplayVideoContainerLy2,
                                             ImageButton realplayVideoStartBtn2) {
        this.rootView = rootView;
        this.ezopenRealplayOperateBar2 = ezopenRealplayOperateBar2;
        this.realplayOperateLy2 = realplayOperateLy2;
        this.realplayPreviouslyBtn2 = realplayPreviouslyBtn2;
        this.realplayPreviouslyBtnLy2 = realplayPreviouslyBtnLy2;
        this.realplayPrivacyBtn2 = realplayPrivacyBtn2;
        this.realplayPrivacyBtnLy2 = realplayPrivacyBtnLy2;
        this.realplayPrivacyTv2 = realplayPrivacyTv2;
        this.realplayPtzBtn2 = realplayPtzBtn2;
        this.realplayPtzBtnLy2 = realplayPtzBtnLy2;
        this.realplaySslBtn2 = realplaySslBtn2;
        this.realplaySslBtnLy2 = realplaySslBtnLy2;
        this.realplaySslBtnRl2 = realplaySslBtnRl2;
        this.realplaySslProgress2 = realplaySslProgress2;
        this.realplaySslTv2 = realplaySslTv2;
        this.realplayTalkBtn2 = realplayTalkBtn2;
        this.realplayTalkBtnLy2 = realplayTalkBtnLy2;
        this.realplayVideoBtn2 = realplayVideoBtn2;
        this.realplayVideoContainer2 = realplayVideoContainer2;
        this.realplayVideoContainerLy2 = realplayVideoContainerLy2;
        this.realplayVideoStartBtn2 = realplayVideoStartBtn2;
    }

    /**
     * Narrows ViewBinding.getRoot to HorizontalScrollView, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the returned root is detached and gets no layout params generated from
     * a parent; the caller has to add it to a hierarchy.
     */
    @NonNull
    public static EzopenRealplayOperateBar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EzopenRealplayOperateBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is always false, so a non-null parent only supplies layout params for the
        // root. With true, LayoutInflater.inflate would return the parent rather than the inflated
        // root, and bind needs the root, so attaching is done separately below.
        View root = inflater.inflate(R.layout.ezopen_realplay_operate_bar2, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EzopenRealplayOperateBar2Binding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its ID set, for the error message below.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a HorizontalScrollView
            // fails with ClassCastException before any ID is checked.
            HorizontalScrollView ezopenRealplayOperateBar2 = (HorizontalScrollView) rootView;

            // Lookups run in field order and stop at the first miss. For example, with both
            // realplay_ptz_btn2 and realplay_talk_btn2 absent, the message names
            // realplay_ptz_btn2.
            id = R.id.realplay_operate_ly2;
            RelativeLayout realplayOperateLy2 = rootView.findViewById(id);
            if (realplayOperateLy2 == null) {
                break missingId;
            }

            id = R.id.realplay_previously_btn2;
            ImageButton realplayPreviouslyBtn2 = rootView.findViewById(id);
            if (realplayPreviouslyBtn2 == null) {
                break missingId;
            }

            id = R.id.realplay_previously_btn_ly2;
            LinearLayout realplayPreviouslyBtnLy2 = rootView.findViewById(id);
            if (realplayPreviouslyBtnLy2 == null) {
                break missingId;
            }

            id = R.id.realplay_privacy_btn2;
            ImageButton realplayPrivacyBtn2 = rootView.findViewById(id);
            if (realplayPrivacyBtn2 == null) {
                break missingId;
            }

            id = R.id.realplay_privacy_btn_ly2;
            LinearLayout realplayPrivacyBtnLy2 = rootView.findViewById(id);
            if (realplayPrivacyBtnLy2 == null) {
                break missingId;
            }

            id = R.id.realplay_privacy_tv2;
            TextView realplayPrivacyTv2 = rootView.findViewById(id);
            if (realplayPrivacyTv2 == null) {
                break missingId;
            }

            id = R.id.realplay_ptz_btn2;
            ImageButton realplayPtzBtn2 = rootView.findViewById(id);
            if (realplayPtzBtn2 == null) {
                break missingId;
            }

            id = R.id.realplay_ptz_btn_ly2;
            LinearLayout realplayPtzBtnLy2 = rootView.findViewById(id);
            if (realplayPtzBtnLy2 == null) {
                break missingId;
            }

            id = R.id.realplay_ssl_btn2;
            Button realplaySslBtn2 = rootView.findViewById(id);
            if (realplaySslBtn2 == null) {
                break missingId;
            }

            id = R.id.realplay_ssl_btn_ly2;
            LinearLayout realplaySslBtnLy2 = rootView.findViewById(id);
            if (realplaySslBtnLy2 == null) {
                break missingId;
            }

            id = R.id.realplay_ssl_btn_rl2;
            RelativeLayout realplaySslBtnRl2 = rootView.findViewById(id);
            if (realplaySslBtnRl2 == null) {
                break missingId;
            }

            id = R.id.realplay_ssl_progress2;
            ProgressBar realplaySslProgress2 = rootView.findViewById(id);
            if (realplaySslProgress2 == null) {
                break missingId;
            }

            id = R.id.realplay_ssl_tv2;
            TextView realplaySslTv2 = rootView.findViewById(id);
            if (realplaySslTv2 == null) {
                break missingId;
            }

            id = R.id.realplay_talk_btn2;
            ImageButton realplayTalkBtn2 = rootView.findViewById(id);
            if (realplayTalkBtn2 == null) {
                break missingId;
            }

            id = R.id.realplay_talk_btn_ly2;
            LinearLayout realplayTalkBtnLy2 = rootView.findViewById(id);
            if (realplayTalkBtnLy2 == null) {
                break missingId;
            }

            id = R.id.realplay_video_btn2;
            ImageButton realplayVideoBtn2 = rootView.findViewById(id);
            if (realplayVideoBtn2 == null) {
                break missingId;
            }

            id = R.id.realplay_video_container2;
            FrameLayout realplayVideoContainer2 = rootView.findViewById(id);
            if (realplayVideoContainer2 == null) {
                break missingId;
            }

            id = R.id.realplay_video_container_ly2;
            LinearLayout realplayVideoContainerLy2 = rootView.findViewById(id);
            if (realplayVideoContainerLy2 == null) {
                break missingId;
            }

            id = R.id.realplay_video_start_btn2;
            ImageButton realplayVideoStartBtn2 = rootView.findViewById(id);
            if (realplayVideoStartBtn2 == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the same root is cast again for
            // the private rootView field.
            return new EzopenRealplayOperateBar2Binding((HorizontalScrollView) rootView, ezopenRealplayOperateBar2,
                    realplayOperateLy2, realplayPreviouslyBtn2, realplayPreviouslyBtnLy2, realplayPrivacyBtn2,
                    realplayPrivacyBtnLy2, realplayPrivacyTv2, realplayPtzBtn2, realplayPtzBtnLy2, realplaySslBtn2,
                    realplaySslBtnLy2, realplaySslBtnRl2, realplaySslProgress2, realplaySslTv2, realplayTalkBtn2,
                    realplayTalkBtnLy2, realplayVideoBtn2, realplayVideoContainer2, realplayVideoContainerLy2,
                    realplayVideoStartBtn2);
        }
        // Reached only through a break. getResourceName turns the int ID into a package:type/entry
        // string ending in, for example, :id/realplay_ssl_tv2, so the message shows the entry name
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
