package g.main;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that a web page can call through the JS bridge.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface aqd {
    /** The name the page calls. */
    String value();

    /** Call type, e.g. "SYNC". */
    String callType();

    /** Privilege the calling page needs, e.g. "public". */
    String privilege() default "protected";
}
