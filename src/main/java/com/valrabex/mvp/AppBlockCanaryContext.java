/*
 * Declares an empty public class with no fields or methods.
 */
package com.valrabex.mvp;

public class AppBlockCanaryContext {
}
