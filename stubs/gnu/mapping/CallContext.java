// Stand-in for Kawa's gnu.mapping.CallContext, which no registry serves in the form the frame needs
// (Maven Central has only Kawa 3.1.1): called members only.
package gnu.mapping;

/** A call staged by a module's match method: its arguments, its procedure and its argument count. */
public class CallContext {
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Object proc;
  public int pc;
}
