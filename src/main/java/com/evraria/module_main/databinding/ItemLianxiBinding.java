/*
 * Binds the item_lianxi layout, exposing its five views as fields found once in bind. Both inflate
 * overloads end in bind, which checks the views in the order answer, fuhao, id_2, shu1, shu2 and
 * stops at the first missing one.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binding for one worksheet problem: its number id_2, the operands shu1 and shu2, the operator
 * fuhao and the answer field.
 */
public final class ItemLianxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final TextView fuhao;

  @NonNull
  public final TextView id_2;

  @NonNull
  public final TextView shu1;

  @NonNull
  public final TextView shu2;

  private ItemLianxiBinding(@NonNull LinearLayout rootView, @NonNull EditText answer,
      @NonNull TextView fuhao, @NonNull TextView id_2, @NonNull TextView shu1,
      @NonNull TextView shu2) {
    this.rootView = rootView;
    this.answer = answer;
    this.fuhao = fuhao;
    this.id_2 = id_2;
    this.shu1 = shu1;
    this.shu2 = shu2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLianxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if wanted, happens in the next step,
    // so the returned root is always the inflated view.
    View root = inflater.inflate(R.layout.item_lianxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLianxiBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break leaves it naming the missing view: with shu1
    // and shu2 both absent, the message names shu1.
    missingId: {
      id = R.id.answer;
      // Assigning to an EditText local means a view of another class under this id fails with
      // ClassCastException rather than the NullPointerException below.
      EditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.fuhao;
      TextView fuhao = ViewBindings.findChildViewById(rootView, id);
      if (fuhao == null) {
        break missingId;
      }

      id = R.id.id_2;
      TextView id_2 = ViewBindings.findChildViewById(rootView, id);
      if (id_2 == null) {
        break missingId;
      }

      id = R.id.shu1;
      TextView shu1 = ViewBindings.findChildViewById(rootView, id);
      if (shu1 == null) {
        break missingId;
      }

      id = R.id.shu2;
      TextView shu2 = ViewBindings.findChildViewById(rootView, id);
      if (shu2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemLianxiBinding((LinearLayout) rootView, answer, fuhao, id_2, shu1, shu2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
