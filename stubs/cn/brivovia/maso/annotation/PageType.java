/*
 * Stand-in for the API client's service annotation (not served by any registry): the paging style of a list call.
 */
package cn.brivovia.maso.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PageType {
    String value();
}
