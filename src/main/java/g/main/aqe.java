package g.main;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the page parameter a method parameter receives; "__all_params__" stands for the whole
 * params object.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface aqe {
    /**
     * Required: with no default, every use must name a parameter.
     */
    String value();
}
