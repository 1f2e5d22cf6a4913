/*
 * Starts INFO through Robolectric and checks it by calling its procedures through their
 * ModuleMethods, so the tests exercise argument matching and routing as well as the members. The
 * tests cover the title and labels shown, lookups in the form environment, and the order in which
 * registrations made before start are carried out. They also cover wrong-type and wrong-arity
 * failures, logging and toasts, and dispatch to specific and generic handlers. Some helpers
 * register on the controller's activity before setup, because $define reads those registrations
 * only once, during creation.
 */
package valvadex.ai_mustappsgr.BLUE_VELVET_2020;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class INFOTest {
  private static INFO started() {
    // setup drives the activity through creation, so onCreate has already run $define when this
    // returns.
    return Robolectric.buildActivity(INFO.class).setup().get();
  }

  /** A screen started with Label1's Click registered, as the screen's own code registers events. */
  private static INFO startedWithClick() throws Throwable {
    ActivityController<INFO> controller = Robolectric.buildActivity(INFO.class);
    // The registration must come before setup: $define hands events to the dispatcher only while
    // the screen is being created.
    controller.get().add$Mnto$Mnevents.applyN(new Object[] {Symbol.valueOf("Label1"), Symbol.valueOf("Click")});
    return controller.setup().get();
  }

  /**
   * Gives Boolean.FALSE for an unbound name, which then fails the cast.
   */
  private static Component component(INFO info, String name) {
    return (Component) info.lookupInFormEnvironment(Symbol.valueOf(name));
  }

  @Test
  public void startShowsTitleAndLabels() {
    // Expected order: the title, then Label1 to Label91 in the order $define builds them.
    List<String> expected = new ArrayList<>(List.of("INFO"));
    for (int n = 1; n <= 91; n++) {
      expected.add("Label" + n);
    }
    assertEquals(expected, Start.shown(started()));
  }

  @Test
  public void getSimpleNameGivesTheClassName() throws Throwable {
    INFO info = started();
    assertEquals("INFO", info.get$Mnsimple$Mnname.apply1(info));
    // Label1 is bound to a Label by the time setup returns.
    assertEquals("Label", info.get$Mnsimple$Mnname.apply1(info.lookupInFormEnvironment(Symbol.valueOf("Label1"))));
  }

  @Test
  public void formEnvironmentBindsLooksUpAndTellsBound() throws Throwable {
    INFO info = started();
    Symbol name = Symbol.valueOf("name");
    Symbol unbound = Symbol.valueOf("unbound");
    info.add$Mnto$Mnform$Mnenvironment.apply2(name, "value");
    assertEquals("value", info.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
    // The one-argument form falls back to Boolean.FALSE for a name with no binding.
    assertSame(Boolean.FALSE, info.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
    assertEquals("default", info.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
    // The boolean result arrives boxed, as Boolean.TRUE.
    assertSame(Boolean.TRUE, info.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
    assertSame(Boolean.FALSE, info.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
  }

  @Test
  public void registrationsBeforeStartAreCarriedOutInOrder() throws Throwable {
    List<String> ran = new ArrayList<>();
    // Each zero-argument call records the thunk's name and returns the number of calls so far,
    // which shows both order and value.
    ModuleBody thunks = new ModuleBody() {
      @Override
      public Object apply0(ModuleMethod thunk) {
        ran.add(thunk.toString());
        return ran.size();
      }
    };
    ActivityController<INFO> controller = Robolectric.buildActivity(INFO.class);
    INFO info = controller.get();
    Symbol extra = Symbol.valueOf("Extra");
    Symbol global = Symbol.valueOf("global");
    info.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(new Object[] {new ModuleMethod(thunks, 1, "after")});
    info.add$Mnto$Mnglobal$Mnvars.applyN(new Object[] {global, new ModuleMethod(thunks, 1, "global")});
    // Extra names the screen as its container, so it becomes a Label in the same column.
    info.add$Mnto$Mncomponents.applyN(new Object[] {Symbol.valueOf("INFO"), Symbol.valueOf("Label"), extra, new ModuleMethod(thunks, 1, "init")});
    // Registering runs nothing; the thunks wait for $define.
    assertTrue(ran.isEmpty());

    controller.setup();
    // Component init comes before globals, and globals before the do-after-creation thunks.
    assertEquals(List.of("init", "global", "after"), ran);
    // The global's thunk was the second call, so it returned 2.
    assertEquals(2, info.globalVarEnvironment.get(global));
    assertTrue(info.lookupInFormEnvironment(extra) instanceof Label);
    // 93 lines: the title, Extra (registered first, so built first) and the 91 Labels.
    assertEquals(93, Start.shown(info).size());

    // Binding again replaces the value.
    info.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(new Object[] {global, "now"});
    assertEquals("now", info.globalVarEnvironment.get(global));
  }

  @Test
  public void wrongTypeAndMissingFormsFail() {
    INFO info = started();
    // A String is not a Symbol, so matching rejects argument #1, and the message quotes its value
    // and the procedure's name.
    WrongType cast = assertThrows(WrongType.class, () -> info.lookup$Mnin$Mnform$Mnenvironment.apply1("name"));
    assertTrue(cast.getMessage(), cast.getMessage().contains("#1 (name) to 'lookup-in-form-environment'"));
    WrongType staged = assertThrows(WrongType.class, () -> info.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] {"name", 1}));
    assertTrue(staged.getMessage(), staged.getMessage().contains("#1 (name) to 'add-to-form-environment'"));
    // get-simple-name has no two-argument form, whether called directly or through applyN.
    assertThrows(IllegalArgumentException.class, () -> info.get$Mnsimple$Mnname.apply2(info, info));
    assertThrows(IllegalArgumentException.class, () -> info.get$Mnsimple$Mnname.applyN(new Object[] {info, info}));
  }

  @Test
  public void errorsAreLoggedAndShown() throws Throwable {
    INFO info = started();
    info.android$Mnlog$Mnform.apply1("logged");
    info.send$Mnerror.apply1("failed");
    assertEquals("failed", ShadowToast.getTextOfLatestToast());
    info.process$Mnexception.apply1(new IllegalStateException("broken"));
    assertEquals("broken", ShadowToast.getTextOfLatestToast());
    info.process$Mnexception.apply1(new IllegalStateException());
    // With no message, the toast shows the exception's text, its class name.
    assertEquals("java.lang.IllegalStateException", ShadowToast.getTextOfLatestToast());
    List<String> logged = new ArrayList<>();
    ShadowLog.getLogsForTag("INFO").forEach(entry -> logged.add(entry.type + " " + entry.msg));
    // androidLogForm logs at info level; sendError logs each shown error at error level.
    assertEquals(List.of(Log.INFO + " logged", Log.ERROR + " failed", Log.ERROR + " broken", Log.ERROR + " java.lang.IllegalStateException"), logged);
  }

  @Test
  public void firedEventReachesItsHandlerOnlyForItsComponent() throws Throwable {
    INFO info = startedWithClick();
    // android-log-form is used as Label1's Click handler, so the event's argument appears in the
    // log.
    info.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("Label1$Click"), info.android$Mnlog$Mnform);
    // The registration names Label1 and Label1 is bound to this very component, so the handler
    // runs and the event counts as handled.
    assertTrue(EventDispatcher.dispatchEvent(component(info, "Label1"), "Click", "clicked"));
    // Label2 is not the component bound to Label1 and no any$Label$Click handler is bound, so
    // nothing runs and nothing is logged.
    assertFalse(EventDispatcher.dispatchEvent(component(info, "Label2"), "Click", "other"));
    List<String> logged = new ArrayList<>();
    ShadowLog.getLogsForTag("INFO").forEach(entry -> logged.add(entry.msg));
    assertEquals(List.of("clicked"), logged);
  }

  @Test
  public void genericHandlerGetsComponentAndNotHandledFlag() throws Throwable {
    INFO info = startedWithClick();
    info.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("Label1$Click"), info.lambda2);
    // add-to-events is used as the generic handler, so each call appends {component,
    // notAlreadyHandled} to the events list, which records the calls.
    info.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("any$Label$Click"), info.add$Mnto$Mnevents);
    Component label1 = component(info, "Label1");
    Component label2 = component(info, "Label2");
    // Label2's Click is not handled, so the generic handler gets true.
    assertFalse(EventDispatcher.dispatchEvent(label2, "Click"));
    // Label1's own handler, the title thunk, takes no arguments and succeeds, so the generic
    // handler gets false.
    assertTrue(EventDispatcher.dispatchEvent(label1, "Click"));
    int registered = info.events.size();
    // The last two entries are the generic calls; the earlier ones include the Label1 Click
    // registration.
    assertArrayEquals(new Object[] {label2, true}, info.events.get(registered - 2));
    assertArrayEquals(new Object[] {label1, false}, info.events.get(registered - 1));
  }

  @Test
  public void handlerThatThrowsIsLoggedAndShown() throws Throwable {
    INFO info = startedWithClick();
    // add-to-form-environment as a handler rejects the String "name" as its first argument.
    info.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("Label1$Click"), info.add$Mnto$Mnform$Mnenvironment);
    // The WrongType is caught in applyHandler, so dispatch reports the event as unhandled.
    assertFalse(EventDispatcher.dispatchEvent(component(info, "Label1"), "Click", "name", "value"));
    String error = ShadowToast.getTextOfLatestToast();
    assertTrue(error, error.contains("#1 (name) to 'add-to-form-environment'"));
    // The first log entry is the info-level entry of the exception, whose text contains the
    // message shown.
    assertTrue(ShadowLog.getLogsForTag("INFO").get(0).msg.contains(error));
  }
}
