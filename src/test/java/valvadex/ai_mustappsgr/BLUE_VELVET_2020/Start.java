package valvadex.ai_mustappsgr.BLUE_VELVET_2020;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts INFO as Android does and prints what the screen shows: `mvn -q test -Dtest=Start`. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() {
    shown(Robolectric.buildActivity(INFO.class).setup().get()).forEach(System.out::println);
  }

  /** The screen's title, then the text of each line in its column. */
  static List<String> shown(Activity screen) {
    List<String> shown = new ArrayList<>();
    shown.add(screen.getTitle().toString());
    ViewGroup content = screen.findViewById(android.R.id.content);
    ViewGroup column = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    for (int i = 0; i < column.getChildCount(); i++) {
      shown.add(((TextView) column.getChildAt(i)).getText().toString());
    }
    return shown;
  }
}
