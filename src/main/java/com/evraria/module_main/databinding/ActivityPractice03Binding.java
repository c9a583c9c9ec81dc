/*
 * Binds the activity_practice03 layout, whose root is a LinearLayout, to fourteen typed view
 * fields. A caller either inflates through one of the inflate overloads or passes an existing root
 * to bind; both routes end in bind. bind resolves each ID in turn, and the binding object exists
 * only if none of them is missing. A missing view surfaces as a NullPointerException naming the
 * first absent ID, so callers can read every field without null checks.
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
 * Immutable once built: all fields are final and set only by the private constructor that bind
 * calls.
 */
public final class ActivityPractice03Binding implements ViewBinding {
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

  @NonNull
  public final TextView res;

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
   * Typed as DigitalTimer, so the layout must declare that class, or a subclass, under this ID.
   */
  @NonNull
  public final DigitalTimer timer;

  @NonNull
  public final TextView total;

  /**
   * Kept private so that the only way to get an instance is through bind's checks.
   */
  private ActivityPractice03Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView content, @NonNull TextView content2, @NonNull TextView error,
      @NonNull ImageView iv, @NonNull TextView res, @NonNull TextView result01,
      @NonNull TextView result02, @NonNull TextView result03, @NonNull TextView result04,
      @NonNull TextView right, @NonNull TextView start, @NonNull DigitalTimer timer,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.content2 = content2;
    this.error = error;
    this.iv = iv;
    this.res = res;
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

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityPractice03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractice03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attachment to the step below; parent still lets the inflater
    // compute layout params for the root.
    View root = inflater.inflate(R.layout.activity_practice03, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow declaration order, and that order decides the error. For example, if both
   * content2 and result03 are absent, the message names content2, because its check comes first.
   */
  @NonNull
  public static ActivityPractice03Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup leave with a single break while id still holds the
    // failing ID.
    missingId: {
      id = R.id.back;
      // Finds this ID among the descendants of rootView; the result is cast to the declared type,
      // so a view of another class throws ClassCastException.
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

      id = R.id.res;
      TextView res = ViewBindings.findChildViewById(rootView, id);
      if (res == null) {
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
      DigitalTimer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Runs only after all fourteen views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPractice03Binding((LinearLayout) rootView, back, content, content2, error,
          iv, res, result01, result02, result03, result04, right, start, timer, total);
    }
    // Reached only via a break; id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
