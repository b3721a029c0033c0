/*
 * Declares an empty public class with no fields or methods.
 */
package com.briravo.app;

public class DataBindingTriggerClass {
}
