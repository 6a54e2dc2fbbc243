/*
 * Binds the help screen layout, R.layout.activity_help, to typed fields for its app bar, back
 * icon, title, toolbar and the RecyclerView that lists help entries. inflate builds the tree and
 * passes it to bind. bind looks up each id under the given root in a fixed order and returns an
 * instance only when none is missing, otherwise it throws a NullPointerException naming the first
 * absent id. After that the object is immutable, and getRoot returns the top ConstraintLayout.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callelia.higervpn.vpn.R;

/**
 * Final fields set once in the constructor; a new view tree needs a new binding.
 */
public final class ActivityHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout2;
    @NonNull
    public final ImageView backIcon;
    /**
     * Only the reference is held; setting up its adapter and layout manager is left to the screen
     * that uses the binding.
     */
    @NonNull
    public final RecyclerView helpRecyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbarMain;

    /**
     * Only bind calls this, after each view has been found.
     */
    private ActivityHelpBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout2,
            @NonNull ImageView backIcon,
            @NonNull RecyclerView helpRecyclerView,
            @NonNull TextView title,
            @NonNull Toolbar toolbarMain
    ) {
        this.rootView = rootView;
        this.appBarLayout2 = appBarLayout2;
        this.backIcon = backIcon;
        this.helpRecyclerView = helpRecyclerView;
        this.title = title;
        this.toolbarMain = toolbarMain;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the returned root has no container layout
     * parameters.
     */
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a null parent with attachToParent true makes parent.addView throw
     * NullPointerException.
     */
    @NonNull
    public static ActivityHelpBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The attach flag stays false so the inflater returns the layout's own root for bind; any
        // attachment happens just after.
        final View root = inflater.inflate(R.layout.activity_help, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The ids back_icon, title and toolbar_main are also used by other layouts; the search is
     * limited to rootView and its descendants, so only this screen's views match.
     */
    @NonNull
    public static ActivityHelpBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the throw can report it. If appBarLayout2 and
        // back_icon are present but help_recycler_view is not, the message names
        // R.id.help_recycler_view.
        int id;
        id = R.id.appBarLayout2;
        final AppBarLayout appBarLayout2 = rootView.findViewById(id);
        if (appBarLayout2 != null) {
            id = R.id.back_icon;
            final ImageView backIcon = rootView.findViewById(id);
            if (backIcon != null) {
                id = R.id.help_recycler_view;
                final RecyclerView helpRecyclerView = rootView.findViewById(id);
                if (helpRecyclerView != null) {
                    id = R.id.title;
                    final TextView title = rootView.findViewById(id);
                    if (title != null) {
                        id = R.id.toolbar_main;
                        final Toolbar toolbarMain = rootView.findViewById(id);
                        if (toolbarMain != null) {
                            // The root must be a ConstraintLayout; otherwise this cast throws
                            // ClassCastException even though every child was found.
                            return new ActivityHelpBinding(
                                    (ConstraintLayout) rootView,
                                    appBarLayout2,
                                    backIcon,
                                    helpRecyclerView,
                                    title,
                                    toolbarMain
                            );
                        }
                    }
                }
            }
        }

        // Converts the failing id into its resource name so the exception message identifies the
        // missing view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
