// Stand-in for the App Inventor runtime's Form, which no registry serves: only what INFO calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** A screen: an Activity whose components stand in one scrolling column, defined by $define. */
public abstract class Form extends Activity implements Component {
  LinearLayout column;

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    ScrollView scroller = new ScrollView(this);
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    scroller.addView(column);
    setContentView(scroller);
    try {
      $define();
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }
  }

  /** Binds the screen's components, variables and events and carries out its registrations. */
  public abstract void $define() throws Throwable;

  public void Title(String title) {
    setTitle(title);
  }
}
