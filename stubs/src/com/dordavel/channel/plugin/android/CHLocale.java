/*
 * Stand-in for the Channel.io chat SDK's CHLocale (not served by the registry).
 */
package com.dordavel.channel.plugin.android;

public enum CHLocale {
    KOREAN
}
