/*
 * Binds activity_main. inflate reads the layout and hands its root to bind, which looks up five
 * required children by id and stores them in the final fields of a new binding. The lookups run in
 * field order and stop at the first missing view, whose resource name goes into a
 * NullPointerException. getRoot returns the root as a LinearLayout.
 */
package com.renvivan.kdplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvivan.kdplayer.R;

/**
 * Typed references to the views of R.layout.activity_main under a LinearLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dh;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final RecyclerView newRec;

  @NonNull
  public final LinearLayout searchiBar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView dh,
      @NonNull FrameLayout layoutContent, @NonNull BottomNavigationView navView,
      @NonNull RecyclerView newRec, @NonNull LinearLayout searchiBar) {
    this.rootView = rootView;
    this.dh = dh;
    this.layoutContent = layoutContent;
    this.navView = navView;
    this.newRec = newRec;
    this.searchiBar = searchiBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the inflated
    // layout, because inflating attached would return the parent instead. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // The order is dh, layout_content, nav_view, new_rec, then searchi_bar.
      id = R.id.dh;
      TextView dh = ViewBindings.findChildViewById(rootView, id);
      if (dh == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.new_rec;
      RecyclerView newRec = ViewBindings.findChildViewById(rootView, id);
      if (newRec == null) {
        break missingId;
      }

      id = R.id.searchi_bar;
      LinearLayout searchiBar = ViewBindings.findChildViewById(rootView, id);
      if (searchiBar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, dh, layoutContent, navView, newRec,
          searchiBar);
    }
    // getResourceName yields the package:type/entry form, such as
    // com.renvivan.kdplayer:id/nav_view when nav_view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
