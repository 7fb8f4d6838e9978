/*
 * Integer ids for the bound variables, used by setVariable, notifyPropertyChanged and the mapper's
 * name table.
 */
package torlebex.zephyr.mediterana;

public class BR {
  public static final int _all = 0;

  public static final int actionListener = 1;

  public static final int categoryCount = 2;

  public static final int viewModel = 3;

  public static final int categoryName = 4;
}
