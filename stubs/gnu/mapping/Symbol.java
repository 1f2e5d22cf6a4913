// Stand-in for Kawa's gnu.mapping.Symbol, which no registry serves in the form the frame needs
// (Maven Central has only Kawa 3.1.1): called members only.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** An interned name: one Symbol for each name, so Symbols compare by identity. */
public final class Symbol {
  private static final Map<String, Symbol> TABLE = new ConcurrentHashMap<>();
  private final String name;

  private Symbol(String name) {
    this.name = name;
  }

  public static Symbol valueOf(String name) {
    return TABLE.computeIfAbsent(name, Symbol::new);
  }

  @Override
  public String toString() {
    return name;
  }
}
