/*
 * Checks the app's generated binding classes. One test lists the compiled class files, calls each
 * concrete class's static inflate by reflection and asserts that every public instance field and
 * the root are non-null; failures are gathered and reported together. The other test inflates one
 * data-binding layout through DataBindingUtil.
 */
package com.branovex.backgrounderaser.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.branovex.backgrounderaser.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs under a plain Application rather than the app's own, so no app start-up code runs before
 * the layouts are inflated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  /**
   * The theme wrapper lets layouts that use theme attributes resolve them against AppTheme.
   */
  private LayoutInflater inflater() {
    return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
  }

  /** Every binding class of the app inflates its layout and finds each view it binds. */
  @Test
  public void everyBindingInflatesWithAllItsViews() throws Exception {
    // The path is relative to the working directory; if the directory is missing, dir.list()
    // returns null and the loop fails with a NullPointerException.
    File dir = new File("target/classes/com/branovex/backgrounderaser/databinding");
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (String name : dir.list()) {
      // Keeps only names ending in Binding.class, which leaves out inner classes and Impl classes.
      if (!name.endsWith("Binding.class")) continue;
      Class<?> c = Class.forName("com.branovex.backgrounderaser.databinding." + name.replace(".class", ""));
      // Abstract classes are skipped here; the second test covers a data-binding layout instead.
      if (Modifier.isAbstract(c.getModifiers())) continue;
      try {
        Method inflate = c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
        // The FrameLayout parent supplies layout parameters, and false keeps the inflated root
        // unattached.
        Object binding = inflate.invoke(null, inflater(), new FrameLayout(RuntimeEnvironment.getApplication()), false);
        for (Field f : c.getFields()) {
          if (!Modifier.isStatic(f.getModifiers())) assertNotNull(c + "." + f.getName(), f.get(binding));
        }
        assertNotNull(((ViewBinding) binding).getRoot());
        checked++;
      } catch (Throwable e) {
        // Reflection wraps a failure inside inflate in an InvocationTargetException, so its cause
        // is reported; an assertion error from the field loop has no cause and is reported as
        // itself.
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        failures.add(c.getSimpleName() + ": " + cause);
      }
    }
    assertTrue(failures.size() + " failed: " + String.join("\n", failures), failures.isEmpty());
    // A lower bound on the count, so a scan that finds few or no classes cannot pass with an empty
    // failure list.
    assertTrue(checked > 150);
  }

  /** A data-binding layout goes through DataBindingUtil and the app's mapper to its binding. */
  @Test
  public void dataBindingLayoutInflatesThroughTheMapper() {
    ActivityPremium3Binding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_premium3, null, false);
    assertNotNull(binding.btnContinue);
    assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
  }
}
