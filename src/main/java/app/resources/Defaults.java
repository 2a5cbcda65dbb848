/*
 * Holds a single int constant, assigned zero in a static initializer.
 */
package app.resources;

public final class Defaults {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

}
