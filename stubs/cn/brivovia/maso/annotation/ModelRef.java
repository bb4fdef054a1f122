/*
 * Stand-in for the API client library's model marker (not served by any registry): marks a class
 * as a request / response model read and written as JSON.
 */
package cn.brivovia.maso.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModelRef {
}
