package com.briveto.views;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import binding.internal.ViewFinder;

import butterknife.Unbinder;

import com.briveto.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * Binds all three views. Each lookup throws if its ID is missing from the layout or has a
 * different view type.
 */
public class ViewActivity_ViewBinding implements Unbinder {
  private ViewActivity target;

  public ViewActivity_ViewBinding(ViewActivity target, View source) {
    this.target = target;
    target.camView = ViewFinder.findRequiredViewAs(source, R.id.camView, "field 'camView'", AdvancedWebView.class);
    target.tvInfo = ViewFinder.findRequiredViewAs(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.svInfo = ViewFinder.findRequiredViewAs(source, R.id.svInfo, "field 'svInfo'", ScrollView.class);
  }

  @Override
  public void unbind() {
    target.camView = null;
    target.tvInfo = null;
    target.svInfo = null;
    target = null;
  }
}
