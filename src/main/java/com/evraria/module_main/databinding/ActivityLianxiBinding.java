/*
 * Wraps activity_lianxi, a LinearLayout root with a RecyclerView, a submit button and two text
 * views, in a binding whose final fields hold those views. The inflate overloads inflate the
 * layout without attaching it, attach it by hand if asked, and then hand the root to bind. bind
 * looks up the four ids in order and either builds the binding or throws for the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityLianxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView zhengquelv;

  private ActivityLianxiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull Button submitBtn, @NonNull TextView time, @NonNull TextView zhengquelv) {
    this.rootView = rootView;
    this.rv = rv;
    this.submitBtn = submitBtn;
    this.time = time;
    this.zhengquelv = zhengquelv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below, so bind receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_lianxi, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLianxiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first null. id then still holds that view's id, which the code after
    // this block turns into the error message.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.zhengquelv;
      TextView zhengquelv = ViewBindings.findChildViewById(rootView, id);
      if (zhengquelv == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs a LinearLayout root.
      return new ActivityLianxiBinding((LinearLayout) rootView, rv, submitBtn, time, zhengquelv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
