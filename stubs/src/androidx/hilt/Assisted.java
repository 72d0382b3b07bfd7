/*
 * Stand-in for androidx.hilt:hilt-common's androidx.hilt.Assisted (not served by the registry):
 * marks a constructor parameter of a @ViewModelInject view model (its SavedStateHandle) that the
 * component passes in per instance instead of taking it from the graph.
 */
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
