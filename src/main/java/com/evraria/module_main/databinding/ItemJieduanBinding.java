/*
 * Inflates the item_jieduan layout and exposes its shuzi text view, looked up once in bind. Both
 * inflate overloads pass through bind, so a binding exists only when shuzi is present.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binding for one digit cell of the staged practice's digit pad.
 */
public final class ItemJieduanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shuzi;

  private ItemJieduanBinding(@NonNull LinearLayout rootView, @NonNull TextView shuzi) {
    this.rootView = rootView;
    this.shuzi = shuzi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJieduanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJieduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_jieduan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJieduanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shuzi;
      // A null here means the layout has no view with this id, and the block is left so the error
      // below can name it.
      TextView shuzi = ViewBindings.findChildViewById(rootView, id);
      if (shuzi == null) {
        break missingId;
      }

      return new ItemJieduanBinding((LinearLayout) rootView, shuzi);
    }
    // getResourceName gives the id's package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
