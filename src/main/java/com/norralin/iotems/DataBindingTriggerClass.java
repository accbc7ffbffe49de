package com.norralin.iotems;

/**
 * A sample class that Data Binding will generate a Binding for.
 */
public class DataBindingTriggerClass {
}
