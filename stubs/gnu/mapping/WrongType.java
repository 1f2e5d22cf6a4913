// Stand-in for Kawa's gnu.mapping.WrongType, which no registry serves in the form the frame needs
// (Maven Central has only Kawa 3.1.1): called members only.
package gnu.mapping;

/** An argument of the wrong type, named by its procedure and its 1-based place. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procname, int n, Object argValue) {
    super("Argument #" + n + " (" + argValue + ") to '" + procname + "' has wrong type", cause);
  }
}
