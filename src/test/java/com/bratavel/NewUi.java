package com.bratavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.branovex.backgrounderaser.Host;
import java.time.Duration;

/** Test-side driving of the second UI: screens from the app's own intents, rows and fragments. */
public final class NewUi {
  private NewUi() {}

  /** The intent a notification's pending intent would start. */
  public static Intent saved(PendingIntent pendingIntent) {
    return shadowOf(pendingIntent).getSavedIntent();
  }

  /** Launches each screen the app starts, from the given intent, until one of the given class waits. */
  public static Activity until(Intent intent, Class<?> screen) throws Exception {
    for (int i = 0; i < 8 && intent != null; i++) {
      Activity activity = Host.launch(intent);
      if (screen.isInstance(activity)) return activity;
      intent = Host.nextScreen(activity, Duration.ofSeconds(5));
    }
    throw new AssertionError("never reached " + screen.getSimpleName() + ", last intent " + intent);
  }

  /** The person's tap on a row of the list with this id. */
  public static void tapRow(Activity activity, String listId, int position) {
    RecyclerView list = activity.findViewById(
        activity.getResources().getIdentifier(listId, "id", activity.getPackageName()));
    list.scrollToPosition(position);
    Host.frame(activity);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    Host.frame(activity);
  }

  /** The fragment shown in the activity's main container (the last one added). */
  public static Fragment shown(Activity activity) {
    Host.frame(activity);
    java.util.List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
    for (int i = fragments.size() - 1; i >= 0; i--) {
      if (fragments.get(i).isVisible() && fragments.get(i).getView() != null) return fragments.get(i);
    }
    return null;
  }

  /** The person's tap on the view with this id inside the fragment. */
  public static void tap(Fragment fragment, String idName) {
    int id = fragment.getResources().getIdentifier(idName, "id", fragment.requireContext().getPackageName());
    android.view.View view = fragment.requireView().findViewById(id);
    if (view == null || !view.isShown()) throw new AssertionError(idName + " not shown in " + fragment);
    view.performClick();
    Host.frame(fragment.requireActivity());
  }
}
