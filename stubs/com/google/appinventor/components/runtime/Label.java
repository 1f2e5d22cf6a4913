// Stand-in for the App Inventor runtime's Label, which no registry serves: only what INFO calls.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** A line of text in its container form's column. */
public class Label implements Component {
  private final Form container;
  private final TextView view;

  public Label(Form container) {
    this.container = container;
    view = new TextView(container);
    container.column.addView(view);
  }

  public void Text(String text) {
    view.setText(text);
  }

  @Override
  public Form getForm() {
    return container;
  }
}
