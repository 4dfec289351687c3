/*
 * Event type with no fields; receivers can tell it apart only by its class.
 */
package com.valrabex.aiguzhe.profile.event;

public class ProfileEvent{
}
