/*
 * Holds the four required child views of the inflated layout as final fields. Both inflate
 * overloads inflate without attaching, add the root to a parent only when asked, and hand the root
 * to bind. bind resolves each id in order and throws on the first one missing, so a built binding
 * carries no null views.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.zenrarix.Intro.view.PagingViewPager;

import com.branovex.backgrounderaser.R;

/**
 * Binding for activity_onboarding: the content pager on top, the page indicator with the Next
 * button, and the ad pager that follows the content pager.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Cast from the inflated view; bind throws ClassCastException unless the layout's root is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNext;

  /**
   * The two pagers share a type and are told apart only by their ids, view_pager and view_pager2.
   */
  @NonNull
  public final PagingViewPager viewPager;

  @NonNull
  public final PagingViewPager viewPager2;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNext,
      @NonNull PagingViewPager viewPager, @NonNull PagingViewPager viewPager2,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup, id keeps the missing view's id when control breaks out; reaching the
    // return means all four were found.
    missingId: {
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_pager;
      PagingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      PagingViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((LinearLayout) rootView, tvNext, viewPager, viewPager2,
          wormDotsIndicator);
    }
    // The thrown message carries the full resource name, for example
    // package:id/worm_dots_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
