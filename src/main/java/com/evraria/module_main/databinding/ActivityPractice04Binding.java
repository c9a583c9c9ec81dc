/*
 * Maps the activity_practice04 layout, whose root is a LinearLayout, onto twelve typed view
 * fields. The inflate overloads create the view tree and hand it to bind. bind checks the IDs one
 * after another and calls the private constructor only when all are present. Any missing ID aborts
 * construction with a NullPointerException that carries the resource name of the first view not
 * found.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;
import com.evraria.module_main.fragment.view.DigitalTimer;

/**
 * Holds final references only; every instance comes from bind, so every field is non-null.
 */
public final class ActivityPractice04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView iv;

  /**
   * These three fields are ImageViews here, unlike the TextView fields of the same names in
   * ActivityPractice03Binding, so the layout entries must be image views.
   */
  @NonNull
  public final ImageView result01;

  @NonNull
  public final ImageView result02;

  @NonNull
  public final ImageView result03;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView start;

  /**
   * The layout must declare a DigitalTimer, or a subclass, under this ID, or the lookup's cast
   * fails.
   */
  @NonNull
  public final DigitalTimer timer;

  @NonNull
  public final TextView total;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private ActivityPractice04Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView content, @NonNull TextView content2, @NonNull TextView error,
      @NonNull ImageView iv, @NonNull ImageView result01, @NonNull ImageView result02,
      @NonNull ImageView result03, @NonNull TextView right, @NonNull TextView start,
      @NonNull DigitalTimer timer, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.content2 = content2;
    this.error = error;
    this.iv = iv;
    this.result01 = result01;
    this.result02 = result02;
    this.result03 = result03;
    this.right = right;
    this.start = start;
    this.timer = timer;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityPractice04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractice04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent below instead,
    // after layout params were taken from it.
    View root = inflater.inflate(R.layout.activity_practice04, parent, false);
    // Needs a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves IDs in the order listed. With content and timer both missing, the exception reports
   * content, because the block exits at the first null.
   */
  @NonNull
  public static ActivityPractice04Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.result01;
      // An ID present in the layout with a non-image view would fail the implicit cast here with
      // ClassCastException, not take the missing-ID path.
      ImageView result01 = ViewBindings.findChildViewById(rootView, id);
      if (result01 == null) {
        break missingId;
      }

      id = R.id.result02;
      ImageView result02 = ViewBindings.findChildViewById(rootView, id);
      if (result02 == null) {
        break missingId;
      }

      id = R.id.result03;
      ImageView result03 = ViewBindings.findChildViewById(rootView, id);
      if (result03 == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.timer;
      DigitalTimer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the cast assumes the root is a
      // LinearLayout.
      return new ActivityPractice04Binding((LinearLayout) rootView, back, content, content2, error,
          iv, result01, result02, result03, right, start, timer, total);
    }
    // id holds the first failing ID; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
