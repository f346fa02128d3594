package com.briveto.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.internal.ViewFinder;

import butterknife.Unbinder;

import com.briveto.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Throws if the view is missing or of another type. The description string names the field in
    // that error.
    target.rvMain = ViewFinder.findRequiredViewAs(source, R.id.rvList, "field 'rvMain'", RecyclerView.class);
  }


}
