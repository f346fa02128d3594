/*
 * Finds ViewActivity's web view, info text and info scroll view in the root by id, each required
 * and cast to its type, and on unbind sets those three fields and its own target reference to
 * null.
 */
package com.briveto.views;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.briveto.R;

import im.delight.android.webview.AdvancedWebView;

public class ViewActivity_ViewBinding implements Unbinder {
  private ViewActivity target;

  public ViewActivity_ViewBinding(ViewActivity target, View source) {
    this.target = target;
    target.camView = Utils.findRequiredViewAsType(source, R.id.camView, "field 'camView'", AdvancedWebView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.svInfo = Utils.findRequiredViewAsType(source, R.id.svInfo, "field 'svInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    target.camView = null;
    target.tvInfo = null;
    target.svInfo = null;
    target = null;
  }
}
