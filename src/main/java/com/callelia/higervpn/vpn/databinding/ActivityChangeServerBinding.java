/*
 * Binds the server-choice screen layout, R.layout.activity_change_server, to typed fields for its
 * app bar, back and refresh controls, free and premium labels, server list and swipe-to-refresh
 * container. inflate builds the view tree and hands it to bind. bind looks up each required id
 * beneath the given root in turn, and builds the object only after every lookup has returned a
 * view. The first absent id stops the search and becomes part of a NullPointerException message,
 * so a layout edit that drops or renames one of these ids fails as soon as the screen is bound.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callelia.higervpn.vpn.R;

/**
 * Immutable after construction; each public field is final and non-null, so screen code can use
 * them without null checks.
 */
public final class ActivityChangeServerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView free;
    @NonNull
    public final TextView premium;
    /**
     * Typed as a LinearLayout rather than a button widget; refreshIcon is bound as a separate
     * ImageView.
     */
    @NonNull
    public final LinearLayout refreshButton;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final RecyclerView serverRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final TextView title;

    /**
     * Reached only from bind, after all nine child lookups have succeeded.
     */
    private ActivityChangeServerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView backIcon,
            @NonNull TextView free,
            @NonNull TextView premium,
            @NonNull LinearLayout refreshButton,
            @NonNull ImageView refreshIcon,
            @NonNull RecyclerView serverRecyclerView,
            @NonNull SwipeRefreshLayout swipeToRefresh,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backIcon = backIcon;
        this.free = free;
        this.premium = premium;
        this.refreshButton = refreshButton;
        this.refreshIcon = refreshIcon;
        this.serverRecyclerView = serverRecyclerView;
        this.swipeToRefresh = swipeToRefresh;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attachment.
     */
    @NonNull
    public static ActivityChangeServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because parent.addView is then called on
     * it.
     */
    @NonNull
    public static ActivityChangeServerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The attach flag passed to the inflater is always false, so it returns the inflated root
        // itself and never the parent; that is what bind must receive.
        final View root = inflater.inflate(R.layout.activity_change_server, parent, false);

        // Adding the view here, after inflation, keeps the returned binding rooted at the layout
        // and not at the container.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Each findViewById searches rootView and its descendants, so ids such as back_icon and title
     * resolve only within this tree even though other layouts use the same ids.
     */
    @NonNull
    public static ActivityChangeServerBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, when a check fails, it still holds the id that
        // returned null. If the first four views are found and refresh_button is absent, the
        // exception names R.id.refresh_button.
        int id;
        id = R.id.appBarLayout;
        final AppBarLayout appBarLayout = rootView.findViewById(id);
        if (appBarLayout != null) {
            id = R.id.back_icon;
            final ImageView backIcon = rootView.findViewById(id);
            if (backIcon != null) {
                id = R.id.free;
                final TextView free = rootView.findViewById(id);
                if (free != null) {
                    id = R.id.premium;
                    final TextView premium = rootView.findViewById(id);
                    if (premium != null) {
                        id = R.id.refresh_button;
                        final LinearLayout refreshButton = rootView.findViewById(id);
                        if (refreshButton != null) {
                            id = R.id.refresh_icon;
                            final ImageView refreshIcon = rootView.findViewById(id);
                            if (refreshIcon != null) {
                                id = R.id.server_recycler_view;
                                final RecyclerView serverRecyclerView = rootView.findViewById(id);
                                if (serverRecyclerView != null) {
                                    id = R.id.swipeToRefresh;
                                    final SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
                                    if (swipeToRefresh != null) {
                                        id = R.id.title;
                                        final TextView title = rootView.findViewById(id);
                                        if (title != null) {
                                            // Reached only when all nine lookups returned views;
                                            // the root cast throws ClassCastException if the
                                            // layout's top element is not a ConstraintLayout.
                                            return new ActivityChangeServerBinding(
                                                    (ConstraintLayout) rootView,
                                                    appBarLayout,
                                                    backIcon,
                                                    free,
                                                    premium,
                                                    refreshButton,
                                                    refreshIcon,
                                                    serverRecyclerView,
                                                    swipeToRefresh,
                                                    title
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

        // Resolves the failing id to its resource name for the message; this is reached only when
        // some lookup above returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
