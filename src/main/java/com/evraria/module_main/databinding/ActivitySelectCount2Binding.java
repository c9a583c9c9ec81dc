/*
 * Binds the activity_select_count2 layout, whose LinearLayout root holds nine required child
 * views, two of them RecyclerViews. Either inflate overload inflates the layout and forwards it to
 * bind. bind looks up each ID in order and builds the binding only if all nine are found. The
 * first missing ID is reported by name through a NullPointerException.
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
 * Fields are final and set only through bind, so a binding keeps pointing at one view tree.
 */
public final class ActivitySelectCount2Binding implements ViewBinding {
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

  /**
   * bind only locates this RecyclerView; nothing in this class configures an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances can exist only after bind's nine null checks.
   */
  private ActivitySelectCount2Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button bt, @NonNull TextView count, @NonNull RecyclerView rv,
      @NonNull RecyclerView rv2, @NonNull ImageView select, @NonNull ImageView select2,
      @NonNull TextView tv, @NonNull TextView type) {
    this.rootView = rootView;
    this.back = back;
    this.bt = bt;
    this.count = count;
    this.rv = rv;
    this.rv2 = rv2;
    this.select = select;
    this.select2 = select2;
    this.tv = tv;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivitySelectCount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when requested it is done below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_count2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error message. If select2 and type are both missing, select2 is
   * reported, because the search stops at the first null.
   */
  @NonNull
  public static ActivitySelectCount2Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the ID that failed.
    int id;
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

      id = R.id.rv2;
      // A view with this ID that is not a RecyclerView makes the implicit cast throw
      // ClassCastException.
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select2;
      ImageView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException for any other root
      // type.
      return new ActivitySelectCount2Binding((LinearLayout) rootView, back, bt, count, rv, rv2,
          select, select2, tv, type);
    }
    // The name comes from the same resources as the root view, so it matches the ID as defined in
    // the layout's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
