/*
 * Wraps the activity_24 layout in one object whose public fields give typed access to its views: a
 * LinearLayout root holding two buttons, an edit text, a card container and two text views.
 * Callers either go through an inflate overload, which ends in bind, or pass an already inflated
 * root straight to bind. bind resolves each id once, in a fixed order, and builds the binding only
 * when all six views exist; otherwise it throws, naming the first missing id. The fields are final
 * and set only by the private constructor, so a binding does not change after creation.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class Activity24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etExpression;

  @NonNull
  public final LinearLayout llCards;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button xaiyiti;

  private Activity24Binding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull EditText etExpression, @NonNull LinearLayout llCards, @NonNull TextView tvResult,
      @NonNull TextView tvTitle, @NonNull Button xaiyiti) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etExpression = etExpression;
    this.llCards = llCards;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.xaiyiti = xaiyiti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity24Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater never attaches; attaching is done by hand below, so
    // bind gets the layout root either way. A given parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_24, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity24Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup leaves this block with id still set to that view's id. For example, if
    // btn_verify is found but et_expression is not, the message names et_expression.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_expression;
      EditText etExpression = ViewBindings.findChildViewById(rootView, id);
      if (etExpression == null) {
        break missingId;
      }

      id = R.id.ll_cards;
      LinearLayout llCards = ViewBindings.findChildViewById(rootView, id);
      if (llCards == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xaiyiti;
      Button xaiyiti = ViewBindings.findChildViewById(rootView, id);
      if (xaiyiti == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new Activity24Binding((LinearLayout) rootView, btnVerify, etExpression, llCards,
          tvResult, tvTitle, xaiyiti);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
