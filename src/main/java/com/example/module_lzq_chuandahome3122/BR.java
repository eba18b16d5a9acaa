/*
 * Integer ids for data binding variables: 0 for _all and 1 for data, named by these same numbers
 * in DataBinderMapperImpl.
 */
package com.example.module_lzq_chuandahome3122;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
