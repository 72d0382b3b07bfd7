/*
 * Stand-in for the Channel.io chat SDK's Profile (not served by the registry): the member's name
 * and properties sent when the chat boots.
 */
package com.dordavel.channel.plugin.android;

import java.util.HashMap;
import java.util.Map;

public final class Profile {
    private String name;
    private final Map<String, Object> properties = new HashMap<>();

    private Profile() {
    }

    public static Profile create() {
        return new Profile();
    }

    public Profile setName(String name) {
        this.name = name;
        return this;
    }

    public Profile setProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }
}
