/*
 * No fields or methods; an instance signals only through its type.
 */
package com.valrabex.aiguzhe.eventbus;

public class UpdataSmallForest {
}
