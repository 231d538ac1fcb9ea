/*
 * Gates both touch paths of ViewPager with one flag: when paging is off, onInterceptTouchEvent
 * never takes gestures from child views and onTouchEvent consumes nothing.
 */
package com.zenrarix.Intro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The onboarding pager: swiping turns pages only while paging is enabled.
 */
public class PagingViewPager extends ViewPager {
  private boolean pagingEnabled = true;

  public PagingViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPagingEnabled(boolean enabled) {
    pagingEnabled = enabled;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The short-circuit means ViewPager never sees the event while disabled; page changes made
    // from code are unaffected.
    return pagingEnabled && super.onTouchEvent(event);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return pagingEnabled && super.onInterceptTouchEvent(event);
  }
}
