/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.ralvaria;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
