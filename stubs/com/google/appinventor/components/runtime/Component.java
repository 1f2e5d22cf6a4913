// Stand-in for the App Inventor runtime's Component, which no registry serves: only what INFO calls.
package com.google.appinventor.components.runtime;

/** A part of a screen, the screen itself included. */
public interface Component {
  /** The form that the component stands on. */
  Form getForm();
}
