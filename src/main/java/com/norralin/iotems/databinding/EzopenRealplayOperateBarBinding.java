/*
 * Binds the views of the ezopen_realplay_operate_bar layout, a HorizontalScrollView root, to typed
 * final fields. The inflate overloads create the tree from that layout and pass its root to bind,
 * which can also be called directly on a root inflated elsewhere. bind looks up each required
 * child by ID, stopping at the first one it cannot find and throwing a NullPointerException with
 * that ID's resource name. Only when all are found does it call the private constructor, so a
 * binding never holds a partial set of views.
 */
package com.norralin.iotems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class EzopenRealplayOperateBarBinding implements ViewBinding {
    /**
     * Returned by getRoot and set from the same cast root as ezopenRealplayOperateBar, so the two
     * fields are one object.
     */
    private final HorizontalScrollView rootView;

    /**
     * Taken from casting rootView, not from a lookup, so this field never causes the missing-view
     * error.
     */
    public final HorizontalScrollView ezopenRealplayOperateBar;

    /**
     * Declared as LinearLayout, unlike the RelativeLayout of the same role in the bar2 binding.
     * The layout's view with this ID must therefore be a LinearLayout or subclass, or bind fails
     * with ClassCastException.
     */
    public final LinearLayout realplayOperateLy;

    public final ImageButton realplayPreviouslyBtn;

    public final LinearLayout realplayPreviouslyBtnLy;

    public final ImageButton realplayPrivacyBtn;

    public final LinearLayout realplayPrivacyBtnLy;

    public final TextView realplayPrivacyTv;

    public final ImageButton realplayPtzBtn;

    public final LinearLayout realplayPtzBtnLy;

    public final Button realplaySslBtn;

    public final LinearLayout realplaySslBtnLy;

    public final RelativeLayout realplaySslBtnRl;

    public final ProgressBar realplaySslProgress;

    public final TextView realplaySslTv;

    public final ImageButton realplayTalkBtn;

    public final LinearLayout realplayTalkBtnLy;

    public final ImageButton realplayVideoBtn;

    /**
     * Also a LinearLayout here, where the bar2 binding uses a FrameLayout; changing the view's
     * class in the layout means changing this type too.
     */
    public final LinearLayout realplayVideoContainer;

    public final LinearLayout realplayVideoContainerLy;

    public final ImageButton realplayVideoStartBtn;

    /**
     * Only bind calls this private constructor, and only after each of the nineteen lookups
     * returned non-null, so no public field of a built binding is null.
     */
    private EzopenRealplayOperateBarBinding(HorizontalScrollView rootView,
                                            HorizontalScrollView ezopenRealplayOperateBar, LinearLayout realplayOperateLy,
                                            ImageButton realplayPreviouslyBtn, LinearLayout realplayPreviouslyBtnLy,
                                            ImageButton realplayPrivacyBtn, LinearLayout realplayPrivacyBtnLy,
                                            TextView realplayPrivacyTv, ImageButton realplayPtzBtn,
                                            LinearLayout realplayPtzBtnLy, Button realplaySslBtn,
                                            LinearLayout realplaySslBtnLy, RelativeLayout realplaySslBtnRl,
                                            ProgressBar realplaySslProgress, TextView realplaySslTv,
                                            ImageButton realplayTalkBtn, LinearLayout realplayTalkBtnLy,
                                            ImageButton realplayVideoBtn, LinearLayout realplayVideoContainer,
                                            LinearLayout realplayVideoContainerLy, ImageButton realplayVideoStartBtn) {
        this.rootView = rootView;
        this.ezopenRealplayOperateBar = ezopenRealplayOperateBar;
        this.realplayOperateLy = realplayOperateLy;
        this.realplayPreviouslyBtn = realplayPreviouslyBtn;
        this.realplayPreviouslyBtnLy = realplayPreviouslyBtnLy;
        this.realplayPrivacyBtn = realplayPrivacyBtn;
        this.realplayPrivacyBtnLy = realplayPrivacyBtnLy;
        this.realplayPrivacyTv = realplayPrivacyTv;
        this.realplayPtzBtn = realplayPtzBtn;
        this.realplayPtzBtnLy = realplayPtzBtnLy;
        this.realplaySslBtn = realplaySslBtn;
        this.realplaySslBtnLy = realplaySslBtnLy;
        this.realplaySslBtnRl = realplaySslBtnRl;
        this.realplaySslProgress = realplaySslProgress;
        this.realplaySslTv = realplaySslTv;
        this.realplayTalkBtn = realplayTalkBtn;
        this.realplayTalkBtnLy = realplayTalkBtnLy;
        this.realplayVideoBtn = realplayVideoBtn;
        this.realplayVideoContainer = realplayVideoContainer;
        this.realplayVideoContainerLy = realplayVideoContainerLy;
        this.realplayVideoStartBtn = realplayVideoStartBtn;
    }

    /**
     * Narrows ViewBinding.getRoot to HorizontalScrollView, sparing callers a cast.
     */
    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the root comes back detached and without layout params
     * from a parent.
     */
    @NonNull
    public static EzopenRealplayOperateBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EzopenRealplayOperateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because inflating with
        // attachment would return the parent and bind must receive the scroll view root. A
        // non-null parent still lets the inflater build the root's layout params.
        View root = inflater.inflate(R.layout.ezopen_realplay_operate_bar, parent, false);
        // addView is called on parent directly, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EzopenRealplayOperateBarBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its ID set, for the error message below.
        int id;
        missingId:
        {
            // The root cast comes before any lookup, so a root of another class fails with
            // ClassCastException before an ID is checked.
            HorizontalScrollView ezopenRealplayOperateBar = (HorizontalScrollView) rootView;

            // Order matters only for the error: if realplay_ssl_btn and realplay_video_btn are
            // both absent, the first missing one in this sequence, realplay_ssl_btn, is reported.
            id = R.id.realplay_operate_ly;
            LinearLayout realplayOperateLy = rootView.findViewById(id);
            if (realplayOperateLy == null) {
                break missingId;
            }

            id = R.id.realplay_previously_btn;
            ImageButton realplayPreviouslyBtn = rootView.findViewById(id);
            if (realplayPreviouslyBtn == null) {
                break missingId;
            }

            id = R.id.realplay_previously_btn_ly;
            LinearLayout realplayPreviouslyBtnLy = rootView.findViewById(id);
            if (realplayPreviouslyBtnLy == null) {
                break missingId;
            }

            id = R.id.realplay_privacy_btn;
            ImageButton realplayPrivacyBtn = rootView.findViewById(id);
            if (realplayPrivacyBtn == null) {
                break missingId;
            }

            id = R.id.realplay_privacy_btn_ly;
            LinearLayout realplayPrivacyBtnLy = rootView.findViewById(id);
            if (realplayPrivacyBtnLy == null) {
                break missingId;
            }

            id = R.id.realplay_privacy_tv;
            TextView realplayPrivacyTv = rootView.findViewById(id);
            if (realplayPrivacyTv == null) {
                break missingId;
            }

            id = R.id.realplay_ptz_btn;
            ImageButton realplayPtzBtn = rootView.findViewById(id);
            if (realplayPtzBtn == null) {
                break missingId;
            }

            id = R.id.realplay_ptz_btn_ly;
            LinearLayout realplayPtzBtnLy = rootView.findViewById(id);
            if (realplayPtzBtnLy == null) {
                break missingId;
            }

            id = R.id.realplay_ssl_btn;
            Button realplaySslBtn = rootView.findViewById(id);
            if (realplaySslBtn == null) {
                break missingId;
            }

            id = R.id.realplay_ssl_btn_ly;
            LinearLayout realplaySslBtnLy = rootView.findViewById(id);
            if (realplaySslBtnLy == null) {
                break missingId;
            }

            id = R.id.realplay_ssl_btn_rl;
            RelativeLayout realplaySslBtnRl = rootView.findViewById(id);
            if (realplaySslBtnRl == null) {
                break missingId;
            }

            id = R.id.realplay_ssl_progress;
            ProgressBar realplaySslProgress = rootView.findViewById(id);
            if (realplaySslProgress == null) {
                break missingId;
            }

            id = R.id.realplay_ssl_tv;
            TextView realplaySslTv = rootView.findViewById(id);
            if (realplaySslTv == null) {
                break missingId;
            }

            id = R.id.realplay_talk_btn;
            ImageButton realplayTalkBtn = rootView.findViewById(id);
            if (realplayTalkBtn == null) {
                break missingId;
            }

            id = R.id.realplay_talk_btn_ly;
            LinearLayout realplayTalkBtnLy = rootView.findViewById(id);
            if (realplayTalkBtnLy == null) {
                break missingId;
            }

            id = R.id.realplay_video_btn;
            ImageButton realplayVideoBtn = rootView.findViewById(id);
            if (realplayVideoBtn == null) {
                break missingId;
            }

            id = R.id.realplay_video_container;
            LinearLayout realplayVideoContainer = rootView.findViewById(id);
            if (realplayVideoContainer == null) {
                break missingId;
            }

            id = R.id.realplay_video_container_ly;
            LinearLayout realplayVideoContainerLy = rootView.findViewById(id);
            if (realplayVideoContainerLy == null) {
                break missingId;
            }

            id = R.id.realplay_video_start_btn;
            ImageButton realplayVideoStartBtn = rootView.findViewById(id);
            if (realplayVideoStartBtn == null) {
                break missingId;
            }

            // Only reached after every lookup succeeded; the root is cast once more for the
            // private rootView field.
            return new EzopenRealplayOperateBarBinding((HorizontalScrollView) rootView, ezopenRealplayOperateBar,
                    realplayOperateLy, realplayPreviouslyBtn, realplayPreviouslyBtnLy, realplayPrivacyBtn,
                    realplayPrivacyBtnLy, realplayPrivacyTv, realplayPtzBtn, realplayPtzBtnLy, realplaySslBtn,
                    realplaySslBtnLy, realplaySslBtnRl, realplaySslProgress, realplaySslTv, realplayTalkBtn,
                    realplayTalkBtnLy, realplayVideoBtn, realplayVideoContainer, realplayVideoContainerLy,
                    realplayVideoStartBtn);
        }
        // Only a break from the block gets here. getResourceName maps the int ID to a
        // package:type/entry string, such as one ending in :id/realplay_ssl_tv, which becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
