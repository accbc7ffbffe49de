package com.norralin.iotems;

/**
 * A generated class to help keep track of resources for data binding. These IDs correspond to
 * resources which have been marked in XML with data binding expressions.
 */
public class BR {
  public static final int _all = 0;
}
