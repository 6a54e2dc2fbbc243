/*
 * Holds typed references to the views of the account screen layout, so callers reach each view
 * without looking it up themselves. An instance comes from one of the inflate overloads, which
 * inflate R.layout.activity_account and pass the result to bind, or from bind called directly on a
 * root that is already inflated. bind finds every required child by id and either builds the
 * object or throws, naming the first view it could not find.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.callelia.higervpn.vpn.R;

/**
 * Every field is final and set once in the private constructor, so an instance always points at
 * the tree it was bound from; a new tree needs a new instance.
 */
public final class ActivityAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextInputLayout accountTextField;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextInputLayout devicesTextField;
    @NonNull
    public final Button resotrePurchaseButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbarMain;
    @NonNull
    public final TextInputLayout validUntilTextField;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private ActivityAccountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout accountTextField,
            @NonNull ImageView backIcon,
            @NonNull TextInputLayout devicesTextField,
            @NonNull Button resotrePurchaseButton,
            @NonNull TextView title,
            @NonNull Toolbar toolbarMain,
            @NonNull TextInputLayout validUntilTextField
    ) {
        this.rootView = rootView;
        this.accountTextField = accountTextField;
        this.backIcon = backIcon;
        this.devicesTextField = devicesTextField;
        this.resotrePurchaseButton = resotrePurchaseButton;
        this.title = title;
        this.toolbarMain = toolbarMain;
        this.validUntilTextField = validUntilTextField;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while forcing the inflater's attach flag to false lets it build layout
     * parameters for that parent and still return the layout's own root for bind. The add is done
     * separately below. A true flag needs a non-null parent, or addView is called on null and
     * throws NullPointerException.
     */
    @NonNull
    public static ActivityAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.activity_account, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Checks the required views in a fixed order, nesting each lookup inside the success of the
     * one before, and falls through to the throw on the first null.
     */
    @NonNull
    public static ActivityAccountBinding bind(@NonNull View rootView) {
        // id always holds the id requested last, so when the chain stops it identifies the absent
        // view. If accountTextField and back_icon are found but devicesTextField is not, id equals
        // R.id.devicesTextField at the throw.
        int id;
        id = R.id.accountTextField;
        final TextInputLayout accountTextField = rootView.findViewById(id);
        if (accountTextField != null) {
            id = R.id.back_icon;
            final ImageView backIcon = rootView.findViewById(id);
            if (backIcon != null) {
                id = R.id.devicesTextField;
                final TextInputLayout devicesTextField = rootView.findViewById(id);
                if (devicesTextField != null) {
                    id = R.id.resotrePurchaseButton;
                    final Button resotrePurchaseButton = rootView.findViewById(id);
                    if (resotrePurchaseButton != null) {
                        id = R.id.title;
                        final TextView title = rootView.findViewById(id);
                        if (title != null) {
                            id = R.id.toolbar_main;
                            final Toolbar toolbarMain = rootView.findViewById(id);
                            if (toolbarMain != null) {
                                id = R.id.validUntilTextField;
                                final TextInputLayout validUntilTextField = rootView.findViewById(id);
                                if (validUntilTextField != null) {
                                    // The cast assumes the layout root is a ConstraintLayout; a
                                    // root of any other type throws ClassCastException here.
                                    return new ActivityAccountBinding(
                                            (ConstraintLayout) rootView,
                                            accountTextField,
                                            backIcon,
                                            devicesTextField,
                                            resotrePurchaseButton,
                                            title,
                                            toolbarMain,
                                            validUntilTextField
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the id in "package:type/entry" form, and it is appended to the
        // message so the failure points at the missing view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
