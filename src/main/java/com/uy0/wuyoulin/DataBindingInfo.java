/*
 * Declares an empty public class with no fields or methods.
 */
package com.uy0.wuyoulin;

public class DataBindingInfo {
}
