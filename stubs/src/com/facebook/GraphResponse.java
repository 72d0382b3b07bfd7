/*
 * Stand-in for the Facebook SDK's com.facebook.GraphResponse (not served by the registry).
 */
package com.facebook;

public final class GraphResponse {
}
