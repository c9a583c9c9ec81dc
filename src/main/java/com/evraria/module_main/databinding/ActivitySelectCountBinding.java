/*
 * Binds the activity_select_count layout, whose LinearLayout root has six required child views.
 * This is the smaller counterpart of ActivitySelectCount2Binding, with the same lookup order for
 * the IDs the two share. Inflation goes through bind, which resolves each ID in sequence. bind
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing view.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * All references are final and non-null, set once by the private constructor that bind calls.
 */
public final class ActivitySelectCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button bt;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView tv;

  /**
   * Callable only from bind, after each view has been found.
   */
  private ActivitySelectCountBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button bt, @NonNull TextView count, @NonNull RecyclerView rv,
      @NonNull ImageView select, @NonNull TextView tv) {
    this.rootView = rootView;
    this.back = back;
    this.bt = bt;
    this.count = count;
    this.rv = rv;
    this.select = select;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; actual attachment, if asked for, happens
   * through addView and needs a non-null parent.
   */
  @NonNull
  public static ActivitySelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing ID. For example, a layout lacking both count and select reports
   * count.
   */
  @NonNull
  public static ActivitySelectCountBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivitySelectCountBinding((LinearLayout) rootView, back, bt, count, rv, select,
          tv);
    }
    // Reached only through a break; the failing ID is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
