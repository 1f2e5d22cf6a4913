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

  /** Applies this form's handler of the named component's event; true where it handled it. */
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /** Applies this form's handler of the event for any component of that type, where it has one. */
  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  public void Title(String title) {
    setTitle(title);
  }

  @Override
  public Form getForm() {
    return this;
  }
}
