/*
 * Holds one boxed Boolean constant, ENABLED, fixed at true.
 */
package com.ixrotra.tool172;

public final class FeatureFlags {
  public static final Boolean ENABLED = true;
}
