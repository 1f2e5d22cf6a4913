// Stand-in for Kawa's gnu.expr.ModuleBody, which no registry serves in the form the frame needs
// (Maven Central has only Kawa 3.1.1, without applyN and matchN): called members only.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * A compiled module's procedures, told apart by their ModuleMethod's selector. A subclass handles
 * its own selectors and hands every other one back here, where it has no form.
 */
public abstract class ModuleBody {
  /** Returned by a match method when the procedure has no form for that many arguments. */
  public static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    return applyN(method, new Object[] {arg});
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2});
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
  }

  /** Reached only for a selector that the module does not handle with that many arguments. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalArgumentException(method + " has no form with " + args.length + " arguments");
  }

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
      CallContext context) {
    return NO_MATCH;
  }
}
