/*
 * An empty public class with no fields, constructors or methods.
 */
package net.fenvevio.droid2;

public class DataBindingTriggerClass {
}
