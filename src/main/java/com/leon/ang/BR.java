/*
 * Data binding ids: _all (0) signals a whole-object change, and viewModel identifies the bound
 * variable.
 */
package com.leon.ang;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 9;
}
