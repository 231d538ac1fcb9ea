// Stand-in for the dots indicator library's WormDotsIndicator (not served here): a row of dots,
// one a page, the current page's dot drawn larger and in the accent colour.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class WormDotsIndicator extends LinearLayout {
  public WormDotsIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  public void attachTo(final ViewPager pager) {
    removeAllViews();
    int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    int size = (int) (8 * getResources().getDisplayMetrics().density);
    for (int i = 0; i < count; i++) {
      View dot = new View(getContext());
      LayoutParams params = new LayoutParams(size, size);
      params.setMargins(size / 2, 0, size / 2, 0);
      addView(dot, params);
    }
    select(pager.getCurrentItem());
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        select(position);
      }
    });
  }

  private void select(int position) {
    for (int i = 0; i < getChildCount(); i++) {
      GradientDrawable shape = new GradientDrawable();
      shape.setShape(GradientDrawable.OVAL);
      shape.setColor(i == position ? Color.parseColor("#FF6D00") : Color.parseColor("#BDBDBD"));
      getChildAt(i).setBackground(shape);
      getChildAt(i).setScaleX(i == position ? 1.3f : 1f);
      getChildAt(i).setScaleY(i == position ? 1.3f : 1f);
    }
  }
}
