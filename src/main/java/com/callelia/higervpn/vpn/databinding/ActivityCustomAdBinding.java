/*
 * Binds the layout R.layout.activity_custom_ad to typed fields for a close icon, a subscription
 * area, a message text, an upgrade text and an ad template view. inflate builds the view tree and
 * hands it to bind, which resolves the five ids in turn under the given root. bind returns the
 * filled object only when all five are found, and otherwise throws with the name of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.callelia.higervpn.vpn.R;

/**
 * All fields are final and non-null once built, so screen code reads them directly without lookups
 * or null checks.
 */
public final class ActivityCustomAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView buttonCross;
    @NonNull
    public final LinearLayout layoutSubscription;
    @NonNull
    public final TextView message;
    /**
     * Holds only the TemplateView reference; loading an ad into it is left to the caller.
     */
    @NonNull
    public final TemplateView nativeAdView;
    @NonNull
    public final TextView upgrade;

    /**
     * Private, so every instance has passed the null checks in bind.
     */
    private ActivityCustomAdBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView buttonCross,
            @NonNull LinearLayout layoutSubscription,
            @NonNull TextView message,
            @NonNull TemplateView nativeAdView,
            @NonNull TextView upgrade
    ) {
        this.rootView = rootView;
        this.buttonCross = buttonCross;
        this.layoutSubscription = layoutSubscription;
        this.message = message;
        this.nativeAdView = nativeAdView;
        this.upgrade = upgrade;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the view is added only after inflation, so
     * the binding's root stays the layout itself.
     */
    @NonNull
    public static ActivityCustomAdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater's attach flag is always false here, so it returns the inflated root and not
        // the parent, as bind expects.
        final View root = inflater.inflate(R.layout.activity_custom_ad, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Nests one null check per id, so the first missing view in the order buttonCross,
     * layoutSubscription, message, nativeAdView, upgrade is the one reported.
     */
    @NonNull
    public static ActivityCustomAdBinding bind(@NonNull View rootView) {
        // Tracks the id being checked at each step. If buttonCross and layoutSubscription are
        // found but message is absent, id is R.id.message at the throw.
        int id;
        id = R.id.buttonCross;
        final ImageView buttonCross = rootView.findViewById(id);
        if (buttonCross != null) {
            id = R.id.layoutSubscription;
            final LinearLayout layoutSubscription = rootView.findViewById(id);
            if (layoutSubscription != null) {
                id = R.id.message;
                final TextView message = rootView.findViewById(id);
                if (message != null) {
                    id = R.id.nativeAdView;
                    final TemplateView nativeAdView = rootView.findViewById(id);
                    if (nativeAdView != null) {
                        id = R.id.upgrade;
                        final TextView upgrade = rootView.findViewById(id);
                        if (upgrade != null) {
                            // The cast requires a ConstraintLayout at the top of the layout; any
                            // other root type throws ClassCastException.
                            return new ActivityCustomAdBinding(
                                    (ConstraintLayout) rootView,
                                    buttonCross,
                                    layoutSubscription,
                                    message,
                                    nativeAdView,
                                    upgrade
                            );
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the resource name of id turns a bare number
        // into a readable name in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
