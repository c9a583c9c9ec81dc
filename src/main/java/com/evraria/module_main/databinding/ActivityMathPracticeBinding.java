/*
 * Wraps activity_math_practice in a binding whose public final fields expose each view by its
 * type. The layout is a ConstraintLayout root with fourteen child views: four LinearLayouts, seven
 * text views, two buttons and a RecyclerView. Both inflate overloads inflate the layout
 * unattached, optionally add it to the given parent, and then call bind on the root. bind resolves
 * the ids one after another in field order and creates the binding only if every view is present.
 * The first absent view ends the lookup, and its resource name goes into a NullPointerException.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityMathPracticeBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout; getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout questionArea;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView shuruRv;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView stageInfo;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView yidadui;

  @NonNull
  public final TextView zhengque;

  /**
   * Takes views already found by bind and checks nothing itself; it is reached only after every
   * lookup has succeeded.
   */
  private ActivityMathPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonArea, @NonNull TextView feedbackText,
      @NonNull TextView hintText, @NonNull LinearLayout inputArea,
      @NonNull LinearLayout progressLayout, @NonNull TextView progressText,
      @NonNull LinearLayout questionArea, @NonNull TextView questionText,
      @NonNull RecyclerView shuruRv, @NonNull Button skipBtn, @NonNull TextView stageInfo,
      @NonNull Button submitBtn, @NonNull TextView yidadui, @NonNull TextView zhengque) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.feedbackText = feedbackText;
    this.hintText = hintText;
    this.inputArea = inputArea;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.questionArea = questionArea;
    this.questionText = questionText;
    this.shuruRv = shuruRv;
    this.skipBtn = skipBtn;
    this.stageInfo = stageInfo;
    this.submitBtn = submitBtn;
    this.yidadui = yidadui;
    this.zhengque = zhengque;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMathPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true the inflater would
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_math_practice, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathPracticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null check leaves the labeled block with id set to the view just looked up. For
    // instance, if the first eight views are found and shuru_rv is not, id is R.id.shuru_rv when
    // the block ends and the last five views are never searched.
    missingId: {
      id = R.id.buttonArea;
      LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.inputArea;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.questionArea;
      LinearLayout questionArea = ViewBindings.findChildViewById(rootView, id);
      if (questionArea == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.shuru_rv;
      RecyclerView shuruRv = ViewBindings.findChildViewById(rootView, id);
      if (shuruRv == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.stageInfo;
      TextView stageInfo = ViewBindings.findChildViewById(rootView, id);
      if (stageInfo == null) {
        break missingId;
      }

      // Each binding searches only under its own root, so a submitBtn id that also appears in
      // activity_lianxi resolves to this layout's button here.
      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.yidadui;
      TextView yidadui = ViewBindings.findChildViewById(rootView, id);
      if (yidadui == null) {
        break missingId;
      }

      id = R.id.zhengque;
      TextView zhengque = ViewBindings.findChildViewById(rootView, id);
      if (zhengque == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMathPracticeBinding((ConstraintLayout) rootView, buttonArea, feedbackText,
          hintText, inputArea, progressLayout, progressText, questionArea, questionText, shuruRv,
          skipBtn, stageInfo, submitBtn, yidadui, zhengque);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
