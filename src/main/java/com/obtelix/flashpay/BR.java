package com.obtelix.flashpay;

/** The data binding ids this app's layouts use: no variables, only the whole-object id. */
public class BR {
  public static final int _all = 0;
}
