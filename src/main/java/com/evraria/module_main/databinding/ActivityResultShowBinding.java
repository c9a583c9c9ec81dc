/*
 * Gives typed access to the views of the activity_result_show layout, whose root is a
 * ConstraintLayout rather than the LinearLayout used by the practice layouts. Inflation through
 * either inflate overload leads into bind. bind finds twelve child views by ID in a fixed sequence
 * and stops at the first missing one. In that case a NullPointerException names the missing
 * resource; otherwise a fully populated binding is returned.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Holds final view references set once by the private constructor, so a binding never changes
 * which views it points to.
 */
public final class ActivityResultShowBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final TextView rate;

  /**
   * res01 to res04 are RelativeLayout containers, so each ID must belong to a RelativeLayout or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout res01;

  @NonNull
  public final RelativeLayout res02;

  @NonNull
  public final RelativeLayout res03;

  @NonNull
  public final RelativeLayout res04;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView useTime;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityResultShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button bt1, @NonNull Button bt2, @NonNull TextView error, @NonNull LinearLayout ll01,
      @NonNull TextView rate, @NonNull RelativeLayout res01, @NonNull RelativeLayout res02,
      @NonNull RelativeLayout res03, @NonNull RelativeLayout res04, @NonNull TextView right,
      @NonNull TextView useTime) {
    this.rootView = rootView;
    this.back = back;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.error = error;
    this.ll01 = ll01;
    this.rate = rate;
    this.res01 = res01;
    this.res02 = res02;
    this.res03 = res03;
    this.res04 = res04;
    this.right = right;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the inflater uses it to build the root's layout params but does not
   * attach; a true attachToParent then calls addView, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityResultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks proceed from back to use_time. Should bt2 and rate both be absent, the message names
   * bt2, the earlier of the two.
   */
  @NonNull
  public static ActivityResultShowBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips all remaining lookups and the constructor, landing on the
    // error path with id set.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt1;
      Button bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      Button bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.res01;
      RelativeLayout res01 = ViewBindings.findChildViewById(rootView, id);
      if (res01 == null) {
        break missingId;
      }

      id = R.id.res02;
      RelativeLayout res02 = ViewBindings.findChildViewById(rootView, id);
      if (res02 == null) {
        break missingId;
      }

      id = R.id.res03;
      RelativeLayout res03 = ViewBindings.findChildViewById(rootView, id);
      if (res03 == null) {
        break missingId;
      }

      id = R.id.res04;
      RelativeLayout res04 = ViewBindings.findChildViewById(rootView, id);
      if (res04 == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The resource ID use_time is stored in the field useTime; an error for it reports the
      // resource name, not the field name.
      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityResultShowBinding((ConstraintLayout) rootView, back, bt1, bt2, error, ll01,
          rate, res01, res02, res03, res04, right, useTime);
    }
    // Runs only after a break, turning the failing ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
