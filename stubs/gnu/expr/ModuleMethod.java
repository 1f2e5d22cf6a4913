// Stand-in for Kawa's gnu.expr.ModuleMethod, which no registry serves (Maven Central has only
// Kawa 3.1.1, without it): called members only.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** One procedure of a module: every call goes to the module with this method's selector. */
public class ModuleMethod {
  public final int selector;
  private final ModuleBody module;
  private final String name;

  public ModuleMethod(ModuleBody module, int selector, String name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable {
    return module.apply0(this);
  }

  public Object apply1(Object arg) throws Throwable {
    return module.apply1(this, arg);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return module.apply2(this, arg1, arg2);
  }

  /**
   * Applies this procedure to an argument list: the module's match method for that many arguments
   * stages the call, which is then made with the staged arguments. A code below zero but for
   * NO_MATCH names the argument of the wrong type in its low bits.
   */
  public Object applyN(Object[] args) throws Throwable {
    CallContext context = new CallContext();
    int code;
    switch (args.length) {
      case 0: code = module.match0(this, context); break;
      case 1: code = module.match1(this, args[0], context); break;
      case 2: code = module.match2(this, args[0], args[1], context); break;
      case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
      default: code = ModuleBody.NO_MATCH;
    }
    if (code == ModuleBody.NO_MATCH) {
      return module.applyN(this, args);
    }
    if (code != 0) {
      int n = code & 0xffff;
      throw new WrongType(null, name, n, args[n - 1]);
    }
    switch (context.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, context.value1);
      case 2: return module.apply2(this, context.value1, context.value2);
      default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }

  @Override
  public String toString() {
    return name;
  }
}
