/*
 * Gives callers typed access to the help_list_item layout, a LinearLayout holding two TextViews.
 * inflate builds the layout and passes its root to bind. bind finds answer_text_view and then
 * question_text_view by id and throws if either is absent, so a returned binding always has both
 * fields set.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callelia.higervpn.vpn.R;

public final class HelpListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final TextView questionTextView;

  private HelpListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTextView,
      @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the item's root and not the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.help_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpListItemBinding bind(@NonNull View rootView) {
    // If answer_text_view is missing, the block exits before question_text_view is searched, so
    // the message names answer_text_view even when both are absent.
    int id;
    missingId: {
      id = R.id.answer_text_view;
      TextView answerTextView = rootView.findViewById(id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = rootView.findViewById(id);
      if (questionTextView == null) {
        break missingId;
      }

      return new HelpListItemBinding((LinearLayout) rootView, answerTextView, questionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
