/*
 * Routes Kawa procedure calls to the INFO form by the integer selector each ModuleMethod carries.
 * The matchN methods check a call's arguments and load them into a CallContext for a later call.
 * The applyN methods cast the arguments and either invoke an instance method on the shared $main
 * form or a static INFO.lambdaN body. The N in each pair is the argument count, so one selector
 * can appear in more than one pair. Void results come back as Values.empty and Java booleans as
 * Boolean constants, and any selector not handled here is passed to ModuleBody.
 */
package valvadex.ai_mustappsgr.BLUE_VELVET_2020;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class INFO$frame extends ModuleBody
{
  /**
   * The form instance that every instance-method selector forwards to. It must be assigned before
   * any such selector is applied, or the call throws NullPointerException. The static lambda
   * selectors in apply0 do not read it, but selector 19 does.
   */
  INFO $main;
  
  /**
   * Runs a one-argument procedure after the caller has picked it by selector. It returns the
   * method's result, Values.empty for void methods, or whatever ModuleBody.apply1 gives for
   * selectors not listed here.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    // The parameter arg is reused as the return slot, so each case overwrites it before the shared
    // return.
    switch (method.selector) {
      case 1:
        // Selector 1 passes the argument through uncast, so any object type reaches getSimpleName.
        arg = this.$main.getSimpleName(arg); break;
      case 2: {
        Bundle bundle;
        try {
          // A failed cast becomes a Kawa WrongType that names the Scheme procedure and argument
          // position 1. The error then reads as a Scheme type error instead of a raw Java
          // exception.
          bundle = (Bundle) arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "onCreate", 1, arg);
        }
        this.$main.onCreate(bundle);
        // onCreate returns nothing, so the Scheme caller gets the empty multiple-values object as
        // its result.
        arg = Values.empty;
        break;
      }
      case 3: this.$main.androidLogForm(arg);
        arg = Values.empty;
        break;
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        // This is the one-argument form of selector 5; apply2 handles the same selector with a
        // second argument, and the argument count decides which path runs.
        arg = this.$main.lookupInFormEnvironment(symbol);
        break;
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The primitive result is mapped onto the shared Boolean constants, so Scheme code can
        // compare it by identity.
        arg = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      // Selectors 3, 12, 13 and 14 take an untyped argument, so no cast or WrongType conversion
      // happens before the call.
      case 12: this.$main.addToFormDoAfterCreation(arg);
        arg = Values.empty;
        break;
      case 13: this.$main.sendError(arg);
        arg = Values.empty;
        break;
      case 14: this.$main.processException(arg);
        arg = Values.empty;
        break;
      // Unknown selectors are handed to ModuleBody, which reports them as unsupported for one
      // argument.
      default: arg = super.apply1(method, arg);
      } return arg; }
  
  // -786431, -786430, ...: no match, wrong type for argument 1, 2, ...
  public int match1(ModuleMethod method, Object arg, CallContext context) { switch (method.selector) {
      // On a match, the argument goes into value1, the method into proc and the count 1 into pc,
      // and the method returns 0. Selectors without a type test accept any object.
      case 1: 
        context.value1 = arg;context.proc = method;context.pc = 1; return 0;
      // On a type test, value1 is written only after the test passes, so a rejected call leaves
      // the context untouched.
      case 2:  if (arg instanceof INFO) { context.value1 = arg;context.proc = method;context.pc = 1; return 0; }
        return -786431;
      case 3: 
        context.value1 = arg;context.proc = method;context.pc = 1; return 0;
      case 5:  if (arg instanceof Symbol) { context.value1 = arg;context.proc = method;context.pc = 1; return 0; }
        return -786431;
      case 7:  if (arg instanceof Symbol) { context.value1 = arg;context.proc = method;context.pc = 1; return 0; }
        return -786431;
      case 12: 
        context.value1 = arg;context.proc = method;context.pc = 1; return 0;
      case 13: 
        context.value1 = arg;context.proc = method;context.pc = 1; return 0;
      case 14:  if (arg instanceof INFO) { context.value1 = arg;context.proc = method;context.pc = 1; return 0; }
        return -786431; }
    // Selectors not listed in match1 are left to ModuleBody to accept or reject.
    return super.match1(method, arg, context);
  }
  
  /**
   * Two-argument dispatch. In the typed cases only the first argument is cast to Symbol, and the
   * second is passed on as a plain Object.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        // The value in arg2 is stored under the symbol with no type check of its own.
        this.$main.addToFormEnvironment(symbol, arg2);
        arg1 = Values.empty;
        break;
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // The two-argument lookup passes arg2 to lookupInFormEnvironment as a second argument.
        // With one argument, apply1 handles the call.
        arg1 = this.$main.lookupInFormEnvironment(symbol, arg2);
        break;
      }
      case 8: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        arg1 = Values.empty;
        break;
      }
      // Selectors 9 and 11 forward both arguments uncast, so any type mismatch surfaces inside the
      // called method instead of as a WrongType here.
      case 9: this.$main.addToEvents(arg1, arg2);
        arg1 = Values.empty;
        break;
      case 11: this.$main.addToGlobalVars(arg1, arg2);
        arg1 = Values.empty;
        break;
      case 17: 
        // Selector 17 is the only two-argument selector here whose method result is returned to
        // the caller rather than replaced by Values.empty.
        arg1 = this.$main.lookupHandler(arg1, arg2);
 
        // Unknown two-argument selectors fall through to ModuleBody.
        break; default: arg1 = super.apply2(method, arg1, arg2);
      } return arg1; }
  
  /**
   * Mirrors match1 with two value slots and pc = 2. The Symbol test applies only to arg1, for
   * selectors 4, 5 and 8.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) { switch (method.selector) {
      case 4:  if (arg1 instanceof Symbol) { context.value1 = arg1;context.value2 = arg2;context.proc = method;context.pc = 2; return 0; }
        return -786431;
      case 5:  if (arg1 instanceof Symbol) { context.value1 = arg1;context.value2 = arg2;context.proc = method;context.pc = 2; return 0; }
        return -786431;
      case 8:  if (arg1 instanceof Symbol) { context.value1 = arg1;context.value2 = arg2;context.proc = method;context.pc = 2; return 0; }
        return -786431;
      case 9: 
        context.value1 = arg1;context.value2 = arg2;context.proc = method;context.pc = 2; return 0;
      case 11: 
        context.value1 = arg1;context.value2 = arg2;context.proc = method;context.pc = 2; return 0;
      case 17: 
        context.value1 = arg1;context.value2 = arg2;context.proc = method;context.pc = 2; return 0; }
    // Selectors not listed in match2 are left to ModuleBody to accept or reject.
    return super.match2(method, arg1, arg2, context);
  }
  
  /**
   * Four-argument dispatch for component registration and event delivery.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { switch (method.selector) {
      // All four arguments reach addToComponents uncast.
      case 10: this.$main.addToComponents(arg1, arg2, arg3, arg4);
        arg1 = Values.empty;
        break;
      case 15: {
        Component component;
        try {
          // The four arguments are cast in order, each in its own try block. The WrongType
          // therefore reports the first position that fails; for example, a bad arg3 raises
          // WrongType for position 3 of dispatchEvent.
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean from dispatchEvent is turned into a Boolean constant for the Scheme caller.
        arg1 = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 16: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try {
          eventName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        Object[] args;
        try {
          // Selector 16 casts positions 1, 2 and 4 only. Position 3 is read as a Scheme truth
          // value below, so it is never cast.
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        // Scheme truthiness: only the Boolean.FALSE instance yields false. Boolean.TRUE, a string
        // or any other object yields true.
        this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
        arg1 = Values.empty;
        break;
      }
      // Unknown four-argument selectors fall through to ModuleBody.
      default: arg1 = super.apply4(method, arg1, arg2, arg3, arg4); } return arg1; }
  
  /**
   * Fills value1 to value4, proc and pc = 4 when the arguments are accepted. Selector 10 takes
   * anything.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) { switch (method.selector) {
      case 10: 
        context.value1 = arg1;context.value2 = arg2;context.value3 = arg3;context.value4 = arg4;context.proc = method;context.pc = 4; return 0;
      case 15:  if (arg1 instanceof INFO)
        {
          // The tests run left to right, and each slot is stored as soon as its test passes. A
          // failure therefore leaves earlier slots filled and returns a code for the failing
          // position. For example, a bad arg2 returns -786430, a bad arg3 returns -786429 and a
          // bad arg4 returns -786428.
          context.value1 = arg1; if (!(arg2 instanceof Component)) {
            return -786430;
          }
          context.value2 = arg2; if (!(arg3 instanceof String)) {
            return -786429;
          }
          context.value3 = arg3; if (!(arg4 instanceof String)) {
            return -786428;
          }
          context.value4 = arg4;context.proc = method;context.pc = 4; return 0;
        }
        return -786431;
      case 16:  if (arg1 instanceof INFO)
        {
          context.value1 = arg1; if (!(arg2 instanceof Component)) {
            return -786430;
          }
          context.value2 = arg2; if (!(arg3 instanceof String)) {
            return -786429;
          }
          // Selector 16 tests only arg1 to arg3 here. arg4 is stored unchecked and is cast only
          // later, in apply4.
          context.value3 = arg3;context.value4 = arg4;context.proc = method;context.pc = 4; return 0; }
        return -786431; }
    // Selectors not listed in match4 are left to ModuleBody to accept or reject.
    return super.match4(method, arg1, arg2, arg3, arg4, context);
  }
  
  /**
   * Zero-argument dispatch. Selector 19 calls $define on $main, and all the others call a static,
   * argument-free INFO.lambda method and return its value directly.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 18: 
        // Selector 18 is the one mapping that does not follow the offset used from 20 on.
        return INFO.lambda2();
      // $define has no result, so Values.empty is returned. This is the only zero-argument
      // selector that reads $main.
      case 19: this.$main.$define();
 
        return Values.empty;
      case 20: 
        // From selector 20 through 110, selector s calls lambda(s − 17). For example, 57 calls
        // lambda40 and 110 calls lambda93. A new lambda must keep this offset in step with its
        // entry in match0.
        return INFO.lambda3();
      case 21: 
        return INFO.lambda4();
      case 22: 
        return INFO.lambda5();
      case 23: 
        return INFO.lambda6();
      case 24: 
        return INFO.lambda7();
      case 25: 
        return INFO.lambda8();
      case 26: 
        return INFO.lambda9();
      case 27: 
        return INFO.lambda10();
      case 28: 
        return INFO.lambda11();
      case 29: 
        return INFO.lambda12();
      case 30: 
        return INFO.lambda13();
      case 31: 
        return INFO.lambda14();
      case 32: 
        return INFO.lambda15();
      case 33: 
        return INFO.lambda16();
      case 34: 
        return INFO.lambda17();
      case 35: 
        return INFO.lambda18();
      case 36: 
        return INFO.lambda19();
      case 37: 
        return INFO.lambda20();
      case 38: 
        return INFO.lambda21();
      case 39: 
        return INFO.lambda22();
      case 40: 
        return INFO.lambda23();
      case 41: 
        return INFO.lambda24();
      case 42: 
        return INFO.lambda25();
      case 43: 
        return INFO.lambda26();
      case 44: 
        return INFO.lambda27();
      case 45: 
        return INFO.lambda28();
      case 46: 
        return INFO.lambda29();
      case 47: 
        return INFO.lambda30();
      case 48: 
        return INFO.lambda31();
      case 49: 
        return INFO.lambda32();
      case 50: 
        return INFO.lambda33();
      case 51: 
        return INFO.lambda34();
      case 52: 
        return INFO.lambda35();
      case 53: 
        return INFO.lambda36();
      case 54: 
        return INFO.lambda37();
      case 55: 
        return INFO.lambda38();
      case 56: 
        return INFO.lambda39();
      case 57: 
        return INFO.lambda40();
      case 58: 
        return INFO.lambda41();
      case 59: 
        return INFO.lambda42();
      case 60: 
        return INFO.lambda43();
      case 61: 
        return INFO.lambda44();
      case 62: 
        return INFO.lambda45();
      case 63: 
        return INFO.lambda46();
      case 64: 
        return INFO.lambda47();
      case 65: 
        return INFO.lambda48();
      case 66: 
        return INFO.lambda49();
      case 67: 
        return INFO.lambda50();
      case 68: 
        return INFO.lambda51();
      case 69: 
        return INFO.lambda52();
      case 70: 
        return INFO.lambda53();
      case 71: 
        return INFO.lambda54();
      case 72: 
        return INFO.lambda55();
      case 73: 
        return INFO.lambda56();
      case 74: 
        return INFO.lambda57();
      case 75: 
        return INFO.lambda58();
      case 76: 
        return INFO.lambda59();
      case 77: 
        return INFO.lambda60();
      case 78: 
        return INFO.lambda61();
      case 79: 
        return INFO.lambda62();
      case 80: 
        return INFO.lambda63();
      case 81: 
        return INFO.lambda64();
      case 82: 
        return INFO.lambda65();
      case 83: 
        return INFO.lambda66();
      case 84: 
        return INFO.lambda67();
      case 85: 
        return INFO.lambda68();
      case 86: 
        return INFO.lambda69();
      case 87: 
        return INFO.lambda70();
      case 88: 
        return INFO.lambda71();
      case 89: 
        return INFO.lambda72();
      case 90: 
        return INFO.lambda73();
      case 91: 
        return INFO.lambda74();
      case 92: 
        return INFO.lambda75();
      case 93: 
        return INFO.lambda76();
      case 94: 
        return INFO.lambda77();
      case 95: 
        return INFO.lambda78();
      case 96: 
        return INFO.lambda79();
      case 97: 
        return INFO.lambda80();
      case 98: 
        return INFO.lambda81();
      case 99: 
        return INFO.lambda82();
      case 100: 
        return INFO.lambda83();
      case 101: 
        return INFO.lambda84();
      case 102: 
        return INFO.lambda85();
      case 103: 
        return INFO.lambda86();
      case 104: 
        return INFO.lambda87();
      case 105: 
        return INFO.lambda88();
      case 106: 
        return INFO.lambda89();
      case 107: 
        return INFO.lambda90();
      case 108: 
        return INFO.lambda91();
      case 109: 
        return INFO.lambda92();
      case 110: 
        return INFO.lambda93(); }
    // Zero-argument selectors outside 18 to 110 are left to ModuleBody.
    return super.apply0(method);
  }
  
  /**
   * Accepts each selector from 18 through 110. With no arguments to store, only proc and pc = 0
   * are set before returning 0.
   */
  public int match0(ModuleMethod method, CallContext context) {
    switch (method.selector) {
      case 18: 
        // Each case is identical, so acceptance depends only on whether the selector is listed.
        // Adding a lambda selector to apply0 without listing it here would send it to
        // ModuleBody.match0 instead.
        context.proc = method;context.pc = 0; return 0;
      case 19: 
        context.proc = method;context.pc = 0; return 0;
      case 20: 
        context.proc = method;context.pc = 0; return 0;
      case 21: 
        context.proc = method;context.pc = 0; return 0;
      case 22: 
        context.proc = method;context.pc = 0; return 0;
      case 23: 
        context.proc = method;context.pc = 0; return 0;
      case 24: 
        context.proc = method;context.pc = 0; return 0;
      case 25: 
        context.proc = method;context.pc = 0; return 0;
      case 26: 
        context.proc = method;context.pc = 0; return 0;
      case 27: 
        context.proc = method;context.pc = 0; return 0;
      case 28: 
        context.proc = method;context.pc = 0; return 0;
      case 29: 
        context.proc = method;context.pc = 0; return 0;
      case 30: 
        context.proc = method;context.pc = 0; return 0;
      case 31: 
        context.proc = method;context.pc = 0; return 0;
      case 32: 
        context.proc = method;context.pc = 0; return 0;
      case 33: 
        context.proc = method;context.pc = 0; return 0;
      case 34: 
        context.proc = method;context.pc = 0; return 0;
      case 35: 
        context.proc = method;context.pc = 0; return 0;
      case 36: 
        context.proc = method;context.pc = 0; return 0;
      case 37: 
        context.proc = method;context.pc = 0; return 0;
      case 38: 
        context.proc = method;context.pc = 0; return 0;
      case 39: 
        context.proc = method;context.pc = 0; return 0;
      case 40: 
        context.proc = method;context.pc = 0; return 0;
      case 41: 
        context.proc = method;context.pc = 0; return 0;
      case 42: 
        context.proc = method;context.pc = 0; return 0;
      case 43: 
        context.proc = method;context.pc = 0; return 0;
      case 44: 
        context.proc = method;context.pc = 0; return 0;
      case 45: 
        context.proc = method;context.pc = 0; return 0;
      case 46: 
        context.proc = method;context.pc = 0; return 0;
      case 47: 
        context.proc = method;context.pc = 0; return 0;
      case 48: 
        context.proc = method;context.pc = 0; return 0;
      case 49: 
        context.proc = method;context.pc = 0; return 0;
      case 50: 
        context.proc = method;context.pc = 0; return 0;
      case 51: 
        context.proc = method;context.pc = 0; return 0;
      case 52: 
        context.proc = method;context.pc = 0; return 0;
      case 53: 
        context.proc = method;context.pc = 0; return 0;
      case 54: 
        context.proc = method;context.pc = 0; return 0;
      case 55: 
        context.proc = method;context.pc = 0; return 0;
      case 56: 
        context.proc = method;context.pc = 0; return 0;
      case 57: 
        context.proc = method;context.pc = 0; return 0;
      case 58: 
        context.proc = method;context.pc = 0; return 0;
      case 59: 
        context.proc = method;context.pc = 0; return 0;
      case 60: 
        context.proc = method;context.pc = 0; return 0;
      case 61: 
        context.proc = method;context.pc = 0; return 0;
      case 62: 
        context.proc = method;context.pc = 0; return 0;
      case 63: 
        context.proc = method;context.pc = 0; return 0;
      case 64: 
        context.proc = method;context.pc = 0; return 0;
      case 65: 
        context.proc = method;context.pc = 0; return 0;
      case 66: 
        context.proc = method;context.pc = 0; return 0;
      case 67: 
        context.proc = method;context.pc = 0; return 0;
      case 68: 
        context.proc = method;context.pc = 0; return 0;
      case 69: 
        context.proc = method;context.pc = 0; return 0;
      case 70: 
        context.proc = method;context.pc = 0; return 0;
      case 71: 
        context.proc = method;context.pc = 0; return 0;
      case 72: 
        context.proc = method;context.pc = 0; return 0;
      case 73: 
        context.proc = method;context.pc = 0; return 0;
      case 74: 
        context.proc = method;context.pc = 0; return 0;
      case 75: 
        context.proc = method;context.pc = 0; return 0;
      case 76: 
        context.proc = method;context.pc = 0; return 0;
      case 77: 
        context.proc = method;context.pc = 0; return 0;
      case 78: 
        context.proc = method;context.pc = 0; return 0;
      case 79: 
        context.proc = method;context.pc = 0; return 0;
      case 80: 
        context.proc = method;context.pc = 0; return 0;
      case 81: 
        context.proc = method;context.pc = 0; return 0;
      case 82: 
        context.proc = method;context.pc = 0; return 0;
      case 83: 
        context.proc = method;context.pc = 0; return 0;
      case 84: 
        context.proc = method;context.pc = 0; return 0;
      case 85: 
        context.proc = method;context.pc = 0; return 0;
      case 86: 
        context.proc = method;context.pc = 0; return 0;
      case 87: 
        context.proc = method;context.pc = 0; return 0;
      case 88: 
        context.proc = method;context.pc = 0; return 0;
      case 89: 
        context.proc = method;context.pc = 0; return 0;
      case 90: 
        context.proc = method;context.pc = 0; return 0;
      case 91: 
        context.proc = method;context.pc = 0; return 0;
      case 92: 
        context.proc = method;context.pc = 0; return 0;
      case 93: 
        context.proc = method;context.pc = 0; return 0;
      case 94: 
        context.proc = method;context.pc = 0; return 0;
      case 95: 
        context.proc = method;context.pc = 0; return 0;
      case 96: 
        context.proc = method;context.pc = 0; return 0;
      case 97: 
        context.proc = method;context.pc = 0; return 0;
      case 98: 
        context.proc = method;context.pc = 0; return 0;
      case 99: 
        context.proc = method;context.pc = 0; return 0;
      case 100: 
        context.proc = method;context.pc = 0; return 0;
      case 101: 
        context.proc = method;context.pc = 0; return 0;
      case 102: 
        context.proc = method;context.pc = 0; return 0;
      case 103: 
        context.proc = method;context.pc = 0; return 0;
      case 104: 
        context.proc = method;context.pc = 0; return 0;
      case 105: 
        context.proc = method;context.pc = 0; return 0;
      case 106: 
        context.proc = method;context.pc = 0; return 0;
      case 107: 
        context.proc = method;context.pc = 0; return 0;
      case 108: 
        context.proc = method;context.pc = 0; return 0;
      case 109: 
        context.proc = method;context.pc = 0; return 0;
      case 110: 
        context.proc = method;context.pc = 0; return 0; }
    // Selectors not listed in match0 are left to ModuleBody to accept or reject.
    return super.match0(method, context);
  }
}
