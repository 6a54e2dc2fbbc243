/*
 * Binds the connection-result screen layout, R.layout.activity_connect_success, to typed fields.
 * These cover a Chronometer for the session timer, labels for upload and download speed, the
 * server name and flag, an ad template view, and a nested binding for the rate-app block. inflate
 * builds the tree and passes it to bind. bind resolves the required ids one at a time from the
 * given root, building the result only when every lookup returns a view, and throws on the first
 * that does not. The rate-app block differs from the rest: its root view is wrapped in its own
 * binding class, so callers reach its controls through rateLayout and not through fields of this
 * class.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.callelia.higervpn.vpn.R;

/**
 * Its root is a RelativeLayout, unlike the sibling bindings whose roots are ConstraintLayouts, and
 * getRoot is narrowed to match.
 */
public final class ActivityConnectSuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Chronometer Duration;
    @NonNull
    public final AppBarLayout appBarLayout3;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView downloadSpeed;
    @NonNull
    public final RelativeLayout layoutDetails;
    /**
     * A TemplateView from the native ad templates library; this class only holds the reference and
     * does not load an ad into it.
     */
    @NonNull
    public final TemplateView nativeAdView;
    /**
     * Holds a RateAppLayoutBinding, not a View, because the block is bound through that class's
     * own bind in the chain below.
     */
    @NonNull
    public final RateAppLayoutBinding rateLayout;
    @NonNull
    public final LinearLayout serverCountry;
    @NonNull
    public final LinearLayout serverDownload;
    @NonNull
    public final LinearLayout serverDuration;
    @NonNull
    public final ImageView serverFlagIcon;
    @NonNull
    public final TextView serverName;
    @NonNull
    public final LinearLayout serverUpload;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbarMain;
    @NonNull
    public final TextView uploadSpeed;

    /**
     * Private; bind is its only caller and passes the arguments in the same order as the fields
     * are declared.
     */
    private ActivityConnectSuccessBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Chronometer duration,
            @NonNull AppBarLayout appBarLayout3,
            @NonNull ImageView backIcon,
            @NonNull TextView downloadSpeed,
            @NonNull RelativeLayout layoutDetails,
            @NonNull TemplateView nativeAdView,
            @NonNull RateAppLayoutBinding rateLayout,
            @NonNull LinearLayout serverCountry,
            @NonNull LinearLayout serverDownload,
            @NonNull LinearLayout serverDuration,
            @NonNull ImageView serverFlagIcon,
            @NonNull TextView serverName,
            @NonNull LinearLayout serverUpload,
            @NonNull TextView title,
            @NonNull Toolbar toolbarMain,
            @NonNull TextView uploadSpeed
    ) {
        this.rootView = rootView;
        this.Duration = duration;
        this.appBarLayout3 = appBarLayout3;
        this.backIcon = backIcon;
        this.downloadSpeed = downloadSpeed;
        this.layoutDetails = layoutDetails;
        this.nativeAdView = nativeAdView;
        this.rateLayout = rateLayout;
        this.serverCountry = serverCountry;
        this.serverDownload = serverDownload;
        this.serverDuration = serverDuration;
        this.serverFlagIcon = serverFlagIcon;
        this.serverName = serverName;
        this.serverUpload = serverUpload;
        this.title = title;
        this.toolbarMain = toolbarMain;
        this.uploadSpeed = uploadSpeed;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and with no parent layout parameters; a caller that needs either uses the
     * three-argument form.
     */
    @NonNull
    public static ActivityConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, a null parent makes parent.addView throw NullPointerException;
     * with false, parent only guides the inflater's layout parameters.
     */
    @NonNull
    public static ActivityConnectSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater's attach flag is fixed at false so the returned view is the layout's
        // RelativeLayout root, which bind then casts.
        final View root = inflater.inflate(R.layout.activity_connect_success, parent, false);

        // Attaching after inflation keeps the inflated view as the root of the binding while still
        // adding it to the caller's container.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Each lookup runs only if the one before it succeeded, so the order of the checks decides
     * which id is reported when several are missing.
     */
    @NonNull
    public static ActivityConnectSuccessBinding bind(@NonNull View rootView) {
        // Records the id being looked up at each step. If Duration, appBarLayout3, back_icon,
        // download_speed, layout_details and nativeAdView are found but rate_layout is not, id is
        // R.id.rate_layout when control reaches the throw.
        int id;
        id = R.id.Duration;
        final Chronometer duration = rootView.findViewById(id);
        if (duration != null) {
            id = R.id.appBarLayout3;
            final AppBarLayout appBarLayout3 = rootView.findViewById(id);
            if (appBarLayout3 != null) {
                id = R.id.back_icon;
                final ImageView backIcon = rootView.findViewById(id);
                if (backIcon != null) {
                    id = R.id.download_speed;
                    final TextView downloadSpeed = rootView.findViewById(id);
                    if (downloadSpeed != null) {
                        id = R.id.layout_details;
                        final RelativeLayout layoutDetails = rootView.findViewById(id);
                        if (layoutDetails != null) {
                            id = R.id.nativeAdView;
                            final TemplateView nativeAdView = rootView.findViewById(id);
                            if (nativeAdView != null) {
                                id = R.id.rate_layout;
                                // Fetched as a plain View because it is the root of a separately
                                // bound layout, not a single widget.
                                final View rateLayout = rootView.findViewById(id);
                                if (rateLayout != null) {
                                    // Binding the block happens in the middle of the chain, so
                                    // RateAppLayoutBinding.bind runs as soon as rate_layout is
                                    // found, before server_country and the later ids are checked.
                                    // If rate_layout is missing, that call never runs.
                                    final RateAppLayoutBinding rateLayoutBinding =
                                            RateAppLayoutBinding.bind(rateLayout);
                                    id = R.id.server_country;
                                    final LinearLayout serverCountry = rootView.findViewById(id);
                                    if (serverCountry != null) {
                                        id = R.id.server_download;
                                        final LinearLayout serverDownload = rootView.findViewById(id);
                                        if (serverDownload != null) {
                                            id = R.id.server_duration;
                                            final LinearLayout serverDuration = rootView.findViewById(id);
                                            if (serverDuration != null) {
                                                id = R.id.server_flag_icon;
                                                final ImageView serverFlagIcon = rootView.findViewById(id);
                                                if (serverFlagIcon != null) {
                                                    id = R.id.server_name;
                                                    final TextView serverName = rootView.findViewById(id);
                                                    if (serverName != null) {
                                                        id = R.id.server_upload;
                                                        final LinearLayout serverUpload = rootView.findViewById(id);
                                                        if (serverUpload != null) {
                                                            id = R.id.title;
                                                            final TextView title = rootView.findViewById(id);
                                                            if (title != null) {
                                                                id = R.id.toolbar_main;
                                                                final Toolbar toolbarMain = rootView.findViewById(id);
                                                                if (toolbarMain != null) {
                                                                    id = R.id.upload_speed;
                                                                    final TextView uploadSpeed = rootView.findViewById(id);
                                                                    if (uploadSpeed != null) {
                                                                        // Reached only after every lookup succeeded; casting
                                                                        // the root throws ClassCastException if the layout's
                                                                        // top element is not a RelativeLayout.
                                                                        return new ActivityConnectSuccessBinding(
                                                                                (RelativeLayout) rootView,
                                                                                duration,
                                                                                appBarLayout3,
                                                                                backIcon,
                                                                                downloadSpeed,
                                                                                layoutDetails,
                                                                                nativeAdView,
                                                                                rateLayoutBinding,
                                                                                serverCountry,
                                                                                serverDownload,
                                                                                serverDuration,
                                                                                serverFlagIcon,
                                                                                serverName,
                                                                                serverUpload,
                                                                                title,
                                                                                toolbarMain,
                                                                                uploadSpeed
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the id that failed into its "package:type/entry" resource name for the message,
        // which tells the maintainer which view the layout lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
