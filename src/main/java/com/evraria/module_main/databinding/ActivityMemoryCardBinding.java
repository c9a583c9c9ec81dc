/*
 * Wraps activity_memory_card, a LinearLayout root holding a GridLayout, three text views and an
 * image view, in a binding with one final field per view. inflate inflates the layout without
 * attaching it, adds it to the parent on request and passes the root to bind. bind looks up the
 * five ids in a fixed order. It returns a binding when all of them are found and otherwise throws
 * a NullPointerException that names the first missing id.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityMemoryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchedPairsTextView;

  /**
   * The grid is only held here; nothing in the binding adds children to it.
   */
  @NonNull
  public final GridLayout memoryGrid;

  @NonNull
  public final ImageView s;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timerTextView;

  private ActivityMemoryCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchedPairsTextView, @NonNull GridLayout memoryGrid, @NonNull ImageView s,
      @NonNull TextView statusTextView, @NonNull TextView timerTextView) {
    this.rootView = rootView;
    this.matchedPairsTextView = matchedPairsTextView;
    this.memoryGrid = memoryGrid;
    this.s = s;
    this.statusTextView = statusTextView;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so the value passed on to bind is the layout root.
    View root = inflater.inflate(R.layout.activity_memory_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoryCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first null, and id then names that view. For example, if memoryGrid is
    // missing, id is R.id.memoryGrid and the later views are never searched.
    missingId: {
      id = R.id.matchedPairsTextView;
      TextView matchedPairsTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchedPairsTextView == null) {
        break missingId;
      }

      id = R.id.memoryGrid;
      GridLayout memoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (memoryGrid == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      // Reachable only when all five views exist; the cast requires a LinearLayout root.
      return new ActivityMemoryCardBinding((LinearLayout) rootView, matchedPairsTextView,
          memoryGrid, s, statusTextView, timerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
