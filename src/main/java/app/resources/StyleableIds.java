/*
 * Groups fixed integer attribute identifiers into four named public arrays, all set when the class
 * loads. The arrays vary in length from one element to thirteen, and the class has no methods.
 */
package app.resources;

public final class StyleableIds {

  public static final int[] cardAttrs = {
    2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684
    , 2130968685, 2130968686, 2130968687
  };

  public static final int[] badgeAttrs = {
    2130969560
  };

  public static final int[] buttonAttrs = {
    2130968907, 2130968924, 2130968967, 2130969060, 2130969062, 2130969085
  };

  public static final int[] sliderAttrs = {
    2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398
  };
}
