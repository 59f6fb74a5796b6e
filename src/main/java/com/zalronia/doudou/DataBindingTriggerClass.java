/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalronia.doudou;

public class DataBindingTriggerClass {
}
