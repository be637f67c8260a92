package com.stack.lazy.nutrition;

/**
 * Ids of the bindable variables of the app's layouts, as passed to setVariable and
 * notifyPropertyChanged. 0 stands for a change of the whole object.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewmodel = 2;

  public static final int vm = 3;
}
