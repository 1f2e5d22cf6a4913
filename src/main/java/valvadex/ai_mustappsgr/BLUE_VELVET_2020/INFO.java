/*
 * Builds the INFO screen when the activity is created: $define binds the screen, creates 91 Labels
 * that each show their own name, and sets the title. Calls reach this class through ModuleMethods
 * built on the frame; applyN goes through the frame's argument matching, while
 * apply0/apply1/apply2 call the frame directly. The add-to-* procedures fill lists, and $define
 * works through those lists in a fixed order. The form environment maps Symbols to the screen, its
 * components and its handlers, which are named Component$Event. The event dispatcher calls
 * dispatchEvent and dispatchGenericEvent, which find handlers there and apply them. The static
 * $instance must be set before any static thunk runs.
 */
package valvadex.ai_mustappsgr.BLUE_VELVET_2020;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The INFO screen. Its procedures and thunks are ModuleMethods on its own INFO$frame, which routes
 * each call by selector back to a member here.
 */
public class INFO extends Form {
  /** The screen that the static thunks act on, set by $define. */
  static INFO $instance;

  /**
   * Every ModuleMethod below is built on this frame, and the constructor points the frame back at
   * this screen.
   */
  private final INFO$frame frame = new INFO$frame();
  /**
   * Each selector number is how the frame tells the calls apart, so a renumbered selector would
   * route calls to the wrong member. Selectors 20 to 110 go to the Label init thunks built in
   * $define.
   */
  public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
  public final ModuleMethod onCreate = new ModuleMethod(frame, 2, "onCreate");
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form");
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment");
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment");
  /**
   * No procedure here is given selector 6.
   */
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment");
  public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events");
  public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars");
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation");
  public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 13, "send-error");
  public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 14, "process-exception");
  public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 15, "dispatchEvent");
  public final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 16, "dispatchGenericEvent");
  public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler");
  public final ModuleMethod lambda2 = new ModuleMethod(frame, 18, "lambda2");
  public final ModuleMethod $define = new ModuleMethod(frame, 19, "$define");

  /**
   * Holds the screen under INFO, each component under its name, and handlers under names such as
   * Label1$Click. It is a HashMap keyed by interned Symbols, so the same name always finds the
   * same entry.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Package-visible so the tests can read the values that $define stores from the global init
   * thunks.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /** Each: container name, component type, component name, init thunk. */
  private final List<Object[]> components = new ArrayList<>();
  /** Each: variable name, init thunk. */
  private final List<Object[]> globalVars = new ArrayList<>();
  /** Each: component name, event name. */
  final List<Object[]> events = new ArrayList<>();
  /**
   * Run last in $define, in the order they were added; lambda2 is appended during $define itself,
   * after any earlier registrations.
   */
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  public INFO() {
    // The frame needs this link before any procedure is applied, because every selector is routed
    // to this instance.
    frame.$main = this;
  }

  /**
   * A Label gives "Label", which dispatchGenericEvent uses to build handler names such as
   * any$Label$Click.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    // Logs at info level under the tag INFO. A null message is logged as the text "null".
    Log.i("INFO", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  /** The value bound to name, or Boolean.FALSE where it is unbound. */
  public Object lookupInFormEnvironment(Symbol name) {
    // Because unbound gives Boolean.FALSE, a name bound to FALSE looks the same as an unbound one;
    // only isBoundInFormEnvironment can tell them apart.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // getOrDefault returns the stored value even when that value is null.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Components are only recorded here. Each is built later in $define, so they must be added
    // before the screen is created to take effect.
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object name, Object initThunk) {
    globalVars.add(new Object[] {name, initThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  /** Shows the error's text to the user and logs it. */
  public void sendError(Object error) {
    String text = String.valueOf(error);
    // Uses the screen as the Toast's context; a later error replaces the text shown.
    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    Log.e("INFO", text);
  }

  /** Hands a Throwable's message, or its text where it has none, and any other object's text to sendError. */
  public void processException(Object ex) {
    // A Throwable with no message gives null here. The fallback then hands over the exception
    // itself, whose text is its class name, for example "java.lang.IllegalStateException".
    String message = ex instanceof Throwable ? ((Throwable) ex).getMessage() : null;
    sendError(message != null ? message : ex);
  }

  /** Applies the handler of the event where componentName is bound to that very component. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The identity check fails for an unbound name, since lookup then returns Boolean.FALSE. The
    // && means the handler is not looked up or applied unless the registered name belongs to this
    // very component.
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component
        && applyHandler(lookupHandler(componentName, eventName), args);
  }

  /** Applies the handler of the event for any component of this one's type, where it is bound. */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // For Label1 and Click the handler name is any$Label$Click, so one binding serves every Label.
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler != Boolean.FALSE) {
      // The generic handler takes two extra leading arguments. For example, with args {"x"} it
      // receives {component, notAlreadyHandled, "x"}.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      // The dispatcher passes true when no form's dispatchEvent handled the event.
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      applyHandler(handler, handlerArgs);
    }
  }

  /** Applies an event handler to its arguments; one that throws is logged and its error shown. */
  private boolean applyHandler(Object handler, Object[] args) {
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable e) {
      // The exception is logged at info level first; processException then shows its message and
      // logs it again as an error.
      androidLogForm(e);
      processException(e);
      return false;
    }
  }

  /** The handler bound to componentName$eventName, or Boolean.FALSE where there is none. */
  public Object lookupHandler(Object componentName, Object eventName) {
    // For example, "Label1" and "Click" give the Symbol Label1$Click. Symbols are interned, so
    // this finds whatever was bound under that name.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Binds the screen and registers its own thunks, then creates and binds every registered
   * component, registers the events with the dispatcher, runs the components' init thunks,
   * evaluates the global variables and runs the do-after-creation thunks, each thunk through its
   * ModuleMethod.
   */
  public void $define() throws Throwable {
    // Must come first: lambda2 and the Label init thunks are static and reach the screen only
    // through $instance. The most recently defined screen wins.
    $instance = this;
    Symbol screen = Symbol.valueOf("INFO");
    // The screen is bound before any component is built because each Label names INFO as its
    // container.
    addToFormEnvironment(screen, this);
    // Appended after any registrations made before creation, so it runs after those.
    addToFormDoAfterCreation(lambda2);
    // The 91 Labels are appended after any components registered earlier, so those come first in
    // the column.
    for (int n = 1; n <= 91; n++) {
      // Selector n + 19 and the name lambda(n + 2) pair each Label with its thunk. For example, n
      // = 1 gives Label1, selector 20 and lambda3, and n = 91 gives Label91, selector 110 and
      // lambda93.
      addToComponents(screen, Symbol.valueOf("Label"), Symbol.valueOf("Label" + n), new ModuleMethod(frame, n + 19, "lambda" + (n + 2)));
    }
    for (Object[] c : components) {
      // The container must already be bound to a Form. Components are built in list order, so a
      // later one can use an earlier one as its container.
      Object container = lookupInFormEnvironment((Symbol) c[0]);
      // The component type is a simple class name, resolved inside the runtime package and built
      // through its one-argument Form constructor.
      Class<?> type = Class.forName("com.google.appinventor.components.runtime." + c[1]);
      addToFormEnvironment((Symbol) c[2], type.getConstructor(Form.class).newInstance(container));
    }
    for (Object[] e : events) {
      // Symbols convert to their plain names, so the dispatcher receives text such as "Label1" and
      // "Click".
      EventDispatcher.registerEventForDelegation(this, e[0].toString(), e[1].toString());
    }
    // Init thunks run only after every component exists, so any thunk can look up any component.
    for (Object[] c : components) {
      ((ModuleMethod) c[3]).apply0();
    }
    for (Object[] g : globalVars) {
      // The value the thunk returns becomes the variable's value. Globals are evaluated after the
      // components are built and initialized.
      addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).apply0());
    }
    // Do-after-creation thunks run last, once components and globals are ready.
    for (Object thunk : formDoAfterCreation) {
      ((ModuleMethod) thunk).apply0();
    }
  }

  /** The screen's do-after-creation thunk. */
  static Object lambda2() {
    // Sets the activity title that the screen shows.
    $instance.Title("INFO");
    // Returns Kawa's "no values" rather than null, as every thunk here does.
    return Values.empty;
  }

  /** The init thunk of LabelN: its text is a plain placeholder, the label's own name. */
  private static Object initLabel(int n) {
    String name = "Label" + n;
    ((Label) $instance.lookupInFormEnvironment(Symbol.valueOf(name))).Text(name);
    return Values.empty;
  }

  /**
   * Each lambdaK initializes Label(K − 2), matching the name lambda(n + 2) that $define gives
   * LabelN's thunk.
   */
  static Object lambda3() { return initLabel(1); }
  static Object lambda4() { return initLabel(2); }
  static Object lambda5() { return initLabel(3); }
  static Object lambda6() { return initLabel(4); }
  static Object lambda7() { return initLabel(5); }
  static Object lambda8() { return initLabel(6); }
  static Object lambda9() { return initLabel(7); }
  static Object lambda10() { return initLabel(8); }
  static Object lambda11() { return initLabel(9); }
  static Object lambda12() { return initLabel(10); }
  static Object lambda13() { return initLabel(11); }
  static Object lambda14() { return initLabel(12); }
  static Object lambda15() { return initLabel(13); }
  static Object lambda16() { return initLabel(14); }
  static Object lambda17() { return initLabel(15); }
  static Object lambda18() { return initLabel(16); }
  static Object lambda19() { return initLabel(17); }
  static Object lambda20() { return initLabel(18); }
  static Object lambda21() { return initLabel(19); }
  static Object lambda22() { return initLabel(20); }
  static Object lambda23() { return initLabel(21); }
  static Object lambda24() { return initLabel(22); }
  static Object lambda25() { return initLabel(23); }
  static Object lambda26() { return initLabel(24); }
  static Object lambda27() { return initLabel(25); }
  static Object lambda28() { return initLabel(26); }
  static Object lambda29() { return initLabel(27); }
  static Object lambda30() { return initLabel(28); }
  static Object lambda31() { return initLabel(29); }
  static Object lambda32() { return initLabel(30); }
  static Object lambda33() { return initLabel(31); }
  static Object lambda34() { return initLabel(32); }
  static Object lambda35() { return initLabel(33); }
  static Object lambda36() { return initLabel(34); }
  static Object lambda37() { return initLabel(35); }
  static Object lambda38() { return initLabel(36); }
  static Object lambda39() { return initLabel(37); }
  static Object lambda40() { return initLabel(38); }
  static Object lambda41() { return initLabel(39); }
  static Object lambda42() { return initLabel(40); }
  static Object lambda43() { return initLabel(41); }
  static Object lambda44() { return initLabel(42); }
  static Object lambda45() { return initLabel(43); }
  static Object lambda46() { return initLabel(44); }
  static Object lambda47() { return initLabel(45); }
  static Object lambda48() { return initLabel(46); }
  static Object lambda49() { return initLabel(47); }
  static Object lambda50() { return initLabel(48); }
  static Object lambda51() { return initLabel(49); }
  static Object lambda52() { return initLabel(50); }
  static Object lambda53() { return initLabel(51); }
  static Object lambda54() { return initLabel(52); }
  static Object lambda55() { return initLabel(53); }
  static Object lambda56() { return initLabel(54); }
  static Object lambda57() { return initLabel(55); }
  static Object lambda58() { return initLabel(56); }
  static Object lambda59() { return initLabel(57); }
  static Object lambda60() { return initLabel(58); }
  static Object lambda61() { return initLabel(59); }
  static Object lambda62() { return initLabel(60); }
  static Object lambda63() { return initLabel(61); }
  static Object lambda64() { return initLabel(62); }
  static Object lambda65() { return initLabel(63); }
  static Object lambda66() { return initLabel(64); }
  static Object lambda67() { return initLabel(65); }
  static Object lambda68() { return initLabel(66); }
  static Object lambda69() { return initLabel(67); }
  static Object lambda70() { return initLabel(68); }
  static Object lambda71() { return initLabel(69); }
  static Object lambda72() { return initLabel(70); }
  static Object lambda73() { return initLabel(71); }
  static Object lambda74() { return initLabel(72); }
  static Object lambda75() { return initLabel(73); }
  static Object lambda76() { return initLabel(74); }
  static Object lambda77() { return initLabel(75); }
  static Object lambda78() { return initLabel(76); }
  static Object lambda79() { return initLabel(77); }
  static Object lambda80() { return initLabel(78); }
  static Object lambda81() { return initLabel(79); }
  static Object lambda82() { return initLabel(80); }
  static Object lambda83() { return initLabel(81); }
  static Object lambda84() { return initLabel(82); }
  static Object lambda85() { return initLabel(83); }
  static Object lambda86() { return initLabel(84); }
  static Object lambda87() { return initLabel(85); }
  static Object lambda88() { return initLabel(86); }
  static Object lambda89() { return initLabel(87); }
  static Object lambda90() { return initLabel(88); }
  static Object lambda91() { return initLabel(89); }
  static Object lambda92() { return initLabel(90); }
  static Object lambda93() { return initLabel(91); }
}
