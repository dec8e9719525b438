/* Marks a service class with the type, and the extra, it is provided under. */
package com.dc.angry.base.apt.ano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ServiceProvider {
    Class<?> value();

    String extra() default "";
}
