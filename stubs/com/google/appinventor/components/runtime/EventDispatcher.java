// Stand-in for the App Inventor runtime's event dispatcher, which no registry serves: only what
// INFO and its events call.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hands a component's events to the forms that registered for them. */
public final class EventDispatcher {
  /** By event name: each form and the component name that it registered with it. */
  private static final Map<String, List<Object[]>> registrations = new HashMap<>();

  private EventDispatcher() {
  }

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Object[] {form, componentName});
  }

  /**
   * Offers the event to every form registered for it, then to the component's form as an event of
   * any component of its type; true where a form handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Object[] registration : registrations.getOrDefault(eventName, List.of())) {
      handled |= ((Form) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args);
    }
    component.getForm().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
