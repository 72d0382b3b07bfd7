/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's androidx.hilt.lifecycle.ViewModelInject
 * (not served by the registry): marks the constructor the component uses to create a view model.
 */
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
