/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.branovex.backgrounderaser;

public class DataBindingTriggerClass {
}
