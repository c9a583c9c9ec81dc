/*
 * Wraps activity_practice01 in a binding that keeps each of its views as a public final field. The
 * layout is a LinearLayout root with two image views, nine text views and a DigitalTimer. Callers
 * either use inflate, which inflates the layout unattached, attaches it to a parent on request and
 * then calls bind, or call bind on a root they already have. bind checks the twelve ids in field
 * order and constructs the binding only when every lookup succeeds. A missing view stops the
 * checks and raises a NullPointerException carrying that view's resource name.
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

public final class ActivityPractice01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView result01;

  @NonNull
  public final TextView result02;

  @NonNull
  public final TextView result03;

  @NonNull
  public final TextView result04;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView start;

  /**
   * DigitalTimer is a view type from this app's own package, found by id the same way as the
   * platform widgets.
   */
  @NonNull
  public final DigitalTimer timer;

  @NonNull
  public final TextView total;

  /**
   * Receives views already resolved by bind and only stores them.
   */
  private ActivityPractice01Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView content, @NonNull TextView error, @NonNull ImageView iv,
      @NonNull TextView result01, @NonNull TextView result02, @NonNull TextView result03,
      @NonNull TextView result04, @NonNull TextView right, @NonNull TextView start,
      @NonNull DigitalTimer timer, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.error = error;
    this.iv = iv;
    this.result01 = result01;
    this.result02 = result02;
    this.result03 = result03;
    this.result04 = result04;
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

  @NonNull
  public static ActivityPractice01Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractice01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_practice01, parent, false);
    // When the flag is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPractice01Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in field order and stop at the first null. For example, with back, content
    // and error present but iv absent, id is R.id.iv after the break and timer and total are never
    // searched.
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
      TextView result01 = ViewBindings.findChildViewById(rootView, id);
      if (result01 == null) {
        break missingId;
      }

      id = R.id.result02;
      TextView result02 = ViewBindings.findChildViewById(rootView, id);
      if (result02 == null) {
        break missingId;
      }

      id = R.id.result03;
      TextView result03 = ViewBindings.findChildViewById(rootView, id);
      if (result03 == null) {
        break missingId;
      }

      id = R.id.result04;
      TextView result04 = ViewBindings.findChildViewById(rootView, id);
      if (result04 == null) {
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
      // The generic lookup gives a DigitalTimer without an explicit cast here; a view of another
      // type under this id would fail at this assignment.
      DigitalTimer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the cast needs a LinearLayout root.
      return new ActivityPractice01Binding((LinearLayout) rootView, back, content, error, iv,
          result01, result02, result03, result04, right, start, timer, total);
    }
    // The message carries the resource name, not the raw integer, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
