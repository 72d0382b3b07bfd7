/*
 * Stand-in for the Channel.io chat SDK's SkipAttachChannelView (not served by the registry): marks
 * an activity on which the chat button is not attached.
 */
package com.dordavel.channel.plugin.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SkipAttachChannelView {
}
