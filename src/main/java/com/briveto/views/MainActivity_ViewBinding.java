/*
 * Binds MainActivity's rvMain field to the required R.id.rvList view in the given root, and on
 * unbind clears that field and its own target reference.
 */
package com.briveto.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.briveto.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.rvMain = null;
    target = null;
  }
}
