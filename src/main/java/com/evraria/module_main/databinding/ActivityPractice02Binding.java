/*
 * Holds typed references to the views of the activity_practice02 layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the result to bind. bind looks
 * up thirteen child IDs in a fixed order and builds an instance only when every one is found. The
 * first absent ID ends the search and is reported by resource name in a NullPointerException, so a
 * returned binding never holds a null field.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Instances come only from bind, through the private constructor, and hold nothing but final view
 * references, so each one stays tied to the view tree it was built from.
 */
public final class ActivityPractice02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button bt;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView line01;

  @NonNull
  public final ImageView line02;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView start;

  /**
   * Declared as DigitalTimer, so the view with this ID must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final DigitalTimer timer;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  private ActivityPractice02Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button bt, @NonNull TextView error, @NonNull EditText et, @NonNull ImageView line01,
      @NonNull ImageView line02, @NonNull TextView right, @NonNull TextView start,
      @NonNull DigitalTimer timer, @NonNull TextView total, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03) {
    this.rootView = rootView;
    this.back = back;
    this.bt = bt;
    this.error = error;
    this.et = et;
    this.line01 = line01;
    this.line02 = line02;
    this.right = right;
    this.start = start;
    this.timer = timer;
    this.total = total;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPractice02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's layout params and is told never to attach.
   * Attachment happens here through addView when requested, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityPractice02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_practice02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPractice02Binding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView. A view with this ID but of another
      // class fails the implicit cast with a ClassCastException rather than giving null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        // Jumps past the remaining lookups and the constructor straight to the error path.
        break missingId;
      }

      id = R.id.bt;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.line01;
      ImageView line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line02;
      ImageView line02 = ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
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

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityPractice02Binding((LinearLayout) rootView, back, bt, error, et, line01,
          line02, right, start, timer, total, tv01, tv02, tv03);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
