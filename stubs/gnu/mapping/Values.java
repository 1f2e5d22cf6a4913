// Stand-in for Kawa's gnu.mapping.Values, which no registry serves in the form the frame needs
// (Maven Central has only Kawa 3.1.1): called members only.
package gnu.mapping;

/** Multiple results; only the empty one, Kawa's "no values", is used here. */
public final class Values {
  public static final Values empty = new Values();

  private Values() {
  }
}
