package net.fenvevio.droid2;

/**
 * Build glue that the Android data-binding compiler normally generates: the binding-variable ids.
 * The layouts declare one variable, activity.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;
}
